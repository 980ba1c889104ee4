/*
 * Concrete binding for activity_auth that keeps toolbar visibility, the error view and the toolbar
 * navigation click in step with two variables. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind, and executeBindings() takes and clears those bits and updates
 * only the matching views. Bit 0x1 marks the isVisible LiveData, 0x2 the error LiveData, 0x4 the
 * view model and 0x8 a full refresh. The methods touch mDirtyFlags only under synchronized(this).
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;
import com.pelreza.generated.callback.OnClickListener;

public class ActivityAuthBindingImpl extends ActivityAuthBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views with no binding expressions to slots 3 to 11 of the bindings array;
     * slots 0 to 2 (root, toolbar, error view) are located through their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_progress, 3);
        sViewsWithIds.put(R.id.button_verification_cancel, 4);
        sViewsWithIds.put(R.id.top_container, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.language_switcher, 7);
        sViewsWithIds.put(R.id.icon_globe, 8);
        sViewsWithIds.put(R.id.language, 9);
        sViewsWithIds.put(R.id.arrow, 10);
        sViewsWithIds.put(R.id.navHostFragment, 11);
    }
    /**
     * The only click adapter, with source id 1; toolbar navigation clicks reach
     * _internalCallbackOnClick through it.
     */
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    public ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for the isVisible and error LiveData; each cast
        // relies on its slot index matching the layout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.pelreza.presentation.features.commonviews.error_view.InformationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // These three views' tags were needed only by mapBindings to find them, so they are reset
        // to null once found.
        this.errorView.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        mCallback4 = new com.pelreza.generated.callback.OnClickListener(this, 1);
        // Sets 0x8, so the first executeBindings pass applies every view, including the navigation
        // click that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already selects every branch, because both
                // masks 0xd and 0xa include it.
                mDirtyFlags = 0x8L;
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
        if (8 == variableId) {
            setToolbarViewModel((com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel) variable);
        }
        else if (2 == variableId) {
            setError((androidx.lifecycle.LiveData<com.pelreza.presentation.features.commonviews.error_view.InfoMessageData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable androidx.lifecycle.LiveData Error) {
        // Registers first, so the observer moves from any previous LiveData to this one (or is
        // dropped for null) before executeBindings reads the value.
        updateLiveDataRegistration(1, Error);
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeError((androidx.lifecycle.LiveData<com.pelreza.presentation.features.commonviews.error_view.InfoMessageData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ToolbarViewModelIsVisible, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and reported as false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeError(androidx.lifecycle.LiveData<com.pelreza.presentation.features.commonviews.error_view.InfoMessageData> Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updating sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int toolbarViewModelIsVisibleViewVISIBLEViewGONE = 0;
        com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.lifecycle.LiveData<com.pelreza.presentation.features.commonviews.error_view.InfoMessageData> error = mError;
        java.lang.Boolean toolbarViewModelIsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> toolbarViewModelIsVisible = null;
        com.pelreza.presentation.features.commonviews.error_view.InfoMessageData errorValue = null;
        boolean errorIsNotNull = false;

        // Runs when isVisible changed (0x1), the view model changed (0x4) or on a full refresh
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.isVisible
                    toolbarViewModelIsVisible = toolbarViewModel.isVisible();
                }
                // Re-subscribes slot 0 to the current isVisible LiveData on each pass; passing
                // null when the model is null removes the old subscription.
                updateLiveDataRegistration(0, toolbarViewModelIsVisible);


                // A null model, a null LiveData or a null value all leave the Boolean null, and
                // safeUnbox turns that into false, so the toolbar is GONE; only a stored true
                // gives VISIBLE.
                if (toolbarViewModelIsVisible != null) {
                    // read toolbarViewModel.isVisible.getValue()
                    toolbarViewModelIsVisibleGetValue = toolbarViewModelIsVisible.getValue();
                }


                // read safeUnbox(toolbarViewModel.isVisible.getValue())
                boolean toolbarViewModelIsVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelIsVisibleGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(toolbarViewModelIsVisibleGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(toolbarViewModel.isVisible.getValue()) ? View.VISIBLE : View.GONE
            toolbarViewModelIsVisibleViewVISIBLEViewGONE = ((toolbarViewModelIsVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the error LiveData or its value changed (0x2) or on a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // read error.getValue()
                errorValue = (error != null) ? error.getValue() : null;

                // read (error.getValue()) != null
                errorIsNotNull = (errorValue) != (null);
        }

        // For example, posting null sets 0x2, errorValue is null, errorIsNotNull becomes false,
        // and showHide hides the view after setError has passed it the null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.pelreza.utils.binding.BindingAdapters.setError(this.errorView, errorValue);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.errorView, errorIsNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setVisibility(toolbarViewModelIsVisibleViewVISIBLEViewGONE);
        }
        // The listener never changes, so it is attached only on a full refresh; a later view model
        // is read at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pelreza.utils.binding.BindingAdapters.setToolbarNavigationClick(this.toolbar, mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;
        // toolbarViewModel.getLeftIconClick()
        androidx.lifecycle.LiveData<com.pelreza.presentation.features.commonviews.toolbar.ToolbarIconClickCallback> toolbarViewModelGetLeftIconClick = null;
        // toolbarViewModel
        com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel.getLeftIconClick().getValue()
        com.pelreza.presentation.features.commonviews.toolbar.ToolbarIconClickCallback toolbarViewModelGetLeftIconClickValue = null;


        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {


            toolbarViewModelGetLeftIconClick = toolbarViewModel.getLeftIconClick();

            if (toolbarViewModelGetLeftIconClick != null) {
                // read toolbarViewModel.getLeftIconClick().getValue()
                toolbarViewModelGetLeftIconClickValue = toolbarViewModelGetLeftIconClick.getValue();

                if (toolbarViewModelGetLeftIconClickValue != null) {

                    toolbarViewModelGetLeftIconClickValue.iconClick();

                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
