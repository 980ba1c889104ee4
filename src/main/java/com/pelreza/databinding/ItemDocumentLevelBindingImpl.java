/*
 * Binds one SigningMethodRenderData onto a row layout: title and description text, an icon, a
 * switch, a manage view and two separators. setItem stores the item, sets a dirty bit and
 * schedules a rebind. executeBindings later reads and clears mDirtyFlags under the object's lock,
 * copies every item field into a local and pushes the locals to the views. Both flag bits (item
 * changed, full invalidation) lead to the same full refresh. The constructor calls invalidateAll,
 * so the views are bound once even before any item is set.
 */
package com.pelreza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelreza.R;

public class ItemDocumentLevelBindingImpl extends ItemDocumentLevelBinding  {

    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression: item_level_info goes to slot 8 and invisible_switch_click_area to slot 9,
     * matching the casts in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_level_info, 8);
        sViewsWithIds.put(R.id.invisible_switch_click_area, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDocumentLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 10 slots (0 to 9); 9 is the highest slot, taken from sViewsWithIds,
        // and the cast order in the next constructor depends on these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public ItemDocumentLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes a fixed slot: 9 is the click-area FrameLayout and 8 the info image
        // (both from sViewsWithIds), and 0, read below, is the root ConstraintLayout. The 0 passed
        // as local field count means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Tags on bound views served only to find them during mapBindings, so they are reset to
        // null once the array is filled.
        this.itemLevelDescription.setTag(null);
        this.itemLevelIcon.setTag(null);
        this.itemLevelManage.setTag(null);
        this.itemLevelSwitch.setTag(null);
        this.itemLevelTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separatorBottom.setTag(null);
        this.separatorTop.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs while mItem is still null; the views then get the
        // defaults: null text, icon 0 and false for every boolean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones starting value is replaced by just the
                // invalidate bit, which still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 3 is the binding id of the "item" variable
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 3 leaves the binding unchanged and returns false, so callers can tell
        // this layout has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            // A value of another type throws ClassCastException here; null passes the cast and is
            // stored as-is.
            setItem((com.pelreza.presentation.features.signing_method_renderer.SigningMethodRenderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.pelreza.presentation.features.signing_method_renderer.SigningMethodRenderData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR happens under the same lock executeBindings uses, so this bit cannot be lost
            // between that method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setItem arriving after this point
            // keeps its bit for the next pass rather than being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIconRes = 0;
        boolean itemManageEidsVisible = false;
        boolean itemTopSeparatorVisible = false;
        boolean itemManageEidsEnabled = false;
        boolean itemToggleChecked = false;
        java.lang.String itemTitle = null;
        boolean itemBottomSeparatorVisible = false;
        java.lang.String itemDescription = null;
        boolean itemToggleEnabled = false;
        com.pelreza.presentation.features.signing_method_renderer.SigningMethodRenderData item = mItem;

        // Mask 0x3 covers both flags. Example: after only invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 2, so the item is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null strings, icon 0, all
                // booleans false.
                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                    // read item.manageEidsVisible
                    itemManageEidsVisible = item.getManageEidsVisible();
                    // read item.topSeparatorVisible
                    itemTopSeparatorVisible = item.getTopSeparatorVisible();
                    // read item.manageEidsEnabled
                    itemManageEidsEnabled = item.getManageEidsEnabled();
                    // read item.toggleChecked
                    itemToggleChecked = item.getToggleChecked();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.bottomSeparatorVisible
                    itemBottomSeparatorVisible = item.getBottomSeparatorVisible();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.toggleEnabled
                    itemToggleEnabled = item.getToggleEnabled();
                }
        }
        // Same mask as the read block, so views are updated exactly when the locals were filled.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLevelDescription, itemDescription);
            // With no item, setImageResId receives resource id 0; what it does with that lies in
            // BindingAdapters.
            com.pelreza.utils.binding.BindingAdapters.setImageResId(this.itemLevelIcon, itemIconRes);
            // The manage view takes its enabled state and its visibility from two separate item
            // fields.
            this.itemLevelManage.setEnabled(itemManageEidsEnabled);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.itemLevelManage, itemManageEidsVisible);
            // The androidx adapter calls setChecked only when the value differs from the current
            // one, so an unchanged state fires no change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemLevelSwitch, itemToggleChecked);
            this.itemLevelSwitch.setEnabled(itemToggleEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLevelTitle, itemTitle);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.separatorBottom, itemBottomSeparatorVisible);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.separatorTop, itemTopSeparatorVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
