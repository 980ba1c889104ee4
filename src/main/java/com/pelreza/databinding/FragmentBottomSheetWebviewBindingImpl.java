/*
 * Concrete data binding for the bottom sheet web view layout. It resolves the layout's four views
 * into the fields of its base class and tracks one Boolean loading variable. On each binding pass
 * it shows or hides the progress bar from that variable. Setters and invalidateAll mark bits in
 * mDirtyFlags under the object's lock and then ask the base class for a rebind. executeBindings
 * later takes a snapshot of those bits, clears them and applies only what they cover.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

@SuppressWarnings("unchecked")
public class FragmentBottomSheetWebviewBindingImpl extends FragmentBottomSheetWebviewBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 2 and 3 are found by view id,
     * while slots 0 and 1 are filled from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webview_container, 2);
        sViewsWithIds.put(R.id.icon_close, 3);
    }

    public FragmentBottomSheetWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 matches the slots 0 to 3 that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public FragmentBottomSheetWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. loading is a plain Boolean, so nothing is
        // registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the binding tags that were used to locate these two views, now that they are
        // resolved.
        this.progress.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. It lies inside the 0x3 mask in
                // executeBindings, so the first pass sets the progress visibility even if
                // setLoading was never called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this layout accepts. Any other id returns false so the
        // caller knows nothing was set.
        if (6 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 is also covered by the 0x3 mask, so a new loading value reaches the progress
            // bar on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                boolean loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(loadingBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // safeUnbox turns a null loading into false. For example, setLoading(null) gives
                // GONE and setLoading(true) gives VISIBLE.
                loadingViewVISIBLEViewGONE = loadingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.progress.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
