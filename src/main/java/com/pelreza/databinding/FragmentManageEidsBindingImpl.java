/*
 * Concrete binding for fragment_manage_eids with no variables and no observed fields. It resolves
 * the five views, and its dirty flags only track whether the first pass is pending. The
 * constructor's invalidateAll sets one bit and executeBindings clears it without touching any
 * view. After that, hasPendingBindings reports false until invalidateAll runs again.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

@SuppressWarnings("unchecked")
public class FragmentManageEidsBindingImpl extends FragmentManageEidsBinding  {

    /**
     * Slots 1 to 4 are found by view id. Slot 0, the LinearLayout root, is found through its
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.manage_eids_header, 1);
        sViewsWithIds.put(R.id.manage_eids_recycler_view, 2);
        sViewsWithIds.put(R.id.manage_video_eids_header, 3);
        sViewsWithIds.put(R.id.manage_video_eids_recycler_view, 4);
    }

    public FragmentManageEidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public FragmentManageEidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
