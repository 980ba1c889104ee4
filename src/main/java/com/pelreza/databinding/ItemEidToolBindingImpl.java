/*
 * Pushes an EidItem's name, selected and enabled state into three views. setItem stores the item,
 * sets a dirty bit and schedules a rebind; executeBindings reads and clears the flags under the
 * object's lock, copies the three fields and applies them. The constructor calls invalidateAll, so
 * the views are bound once even before any item is set.
 */
package com.pelreza.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemEidToolBindingImpl extends ItemEidToolBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because all three views are reached through binding tags; none needs an id-only
        // slot.
        sViewsWithIds = null;
    }

    public ItemEidToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout used as itemBg, 1 the tick icon, 2 the name
        // text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ItemEidToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.eidName.setTag(null);
        this.iconTick.setTag(null);
        this.itemBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit, which still passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 3 is the binding id of the "item" variable
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.pelreza.presentation.features.documentview.adapters.EidItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 3, leaving the binding unchanged.
            return variableSet;
    }

    public void setItem(com.pelreza.presentation.features.documentview.adapters.EidItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock as the read-and-reset in executeBindings, so the bit cannot
            // be lost.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together keeps a later setItem's bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        java.lang.String itemName = null;
        com.pelreza.presentation.features.documentview.adapters.EidItem item = mItem;
        boolean itemEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name null and both selected and enabled false.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.eidName.setEnabled(itemEnabled);
            // Selected drives three views: the name's selected state, the tick's visibility and
            // the background's selected state; enabled drives the name and the tick.
            this.eidName.setSelected(itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eidName, itemName);
            this.iconTick.setEnabled(itemEnabled);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.iconTick, itemSelected);
            this.itemBg.setSelected(itemSelected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
