/*
 * Implements the document photo arrange binding. The constructor maps seven views into slots.
 * setItem and setPosition mark dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings
 * clears the flags under the lock and runs only the blocks whose masks match. Those blocks pass
 * item to an image adapter for documentPhoto and write position into pageNumberText. No observable
 * fields are tracked, so onFieldChange returns false.
 */
package com.pelreza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;

public class ItemDocumentPhotoArrangeBindingImpl extends ItemDocumentPhotoArrangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views with an id but no expression take slots 3 to 6. Slots 0 to 2 are the tagged
        // container, photo and page number text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_card, 3);
        sViewsWithIds.put(R.id.pageNumberBackground, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.removePageButton, 6);
    }

    public ItemDocumentPhotoArrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDocumentPhotoArrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The casts follow the superclass parameter order; for
        // example, bindings[5] is border and bindings[0] is photoContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding markers that mapBindings read from these views' tags.
        this.documentPhoto.setTag(null);
        this.pageNumberText.setTag(null);
        this.photoContainer.setTag(null);
        setRootTag(root);
        // Forces the first pass to run both blocks, with null values if nothing was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so it alone refreshes the image and the
                // text.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is item and 10 is position, the same ids the setters send to notifyPropertyChanged.
        // Unknown ids return false, and a value that is not a String fails the cast.
        if (5 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        // null is accepted here and reaches the adapters on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        // Only bit 0x2 is marked, so a position change does not trigger a reload of the image.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.String position = mPosition;

        // 0x5 is item (0x1) or invalidation (0x4). After setPosition alone, flags are 0x2: 0x2 &
        // 0x5 = 0 skips the image, and 0x2 & 0x6 = 0x2 updates only the text.
        if ((dirtyFlags & 0x5L) != 0) {

            // The item string goes through the app's setImageURI adapter rather than being set on
            // the ImageView directly.
            com.pelreza.utils.binding.BindingAdapters.setImageURI(this.documentPhoto, item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageNumberText, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
