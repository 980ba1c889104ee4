/*
 * Binds a validation screen's web view and progress bar to a ValidationWebViewModel by keeping a
 * bit set of what has changed and applying it on the next rebind. Setters and the showLoading
 * observable's callback OR bits into mDirtyFlags under the instance lock and then ask for a
 * rebind. executeBindings takes and clears those bits, reads the view model, and pushes
 * JavaScript, the WebViewClient and the progress visibility to the views. The constructor must run
 * mapBindings over the root first, because the views come from the array it returns.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentValidationWebBindingImpl extends FragmentValidationWebBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentValidationWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three views under root into an array indexed as 0 root layout, 1 web view and 2
        // progress bar, which the other constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public FragmentValidationWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which viewModel.showLoading uses
        // as field 0.
        super(bindingComponent, root, 1
            , (com.pelreza.presentation.features.validation.NestedWebView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        this.webviewProgress.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every value even when no view model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone falls inside both the 0x7 and 0x6
                // masks and so selects both apply branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from the moment any change sets a bit until the executeBindings pass that
        // consumes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.pelreza.presentation.features.validation.ValidationWebViewModel) variable);
        }
        else {
            // Any other id reports false, so the caller learns that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelreza.presentation.features.validation.ValidationWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches both apply branches, because a new view model also brings a new
            // showLoading observable and new web settings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that the viewModel variable has changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showLoading registration made in executeBindings, and no other
                // slot exists, so every other id falls through to false.
                return onChangeViewModelShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowLoading(androidx.databinding.ObservableBoolean ViewModelShowLoading, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean reports
        // on set; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so the next pass recomputes visibility but leaves JavaScript
                    // and the client untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelreza.presentation.features.validation.ValidationWebViewModel viewModel = mViewModel;
        android.webkit.WebViewClient viewModelWebViewClient = null;
        androidx.databinding.ObservableBoolean viewModelShowLoading = null;
        boolean viewModelEnableJavaScript = false;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelShowLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Re-registers slot 0 on every pass, so after a view model swap the old observable
                // stops driving this binding; with no view model, null is registered.
                updateRegistration(0, viewModelShowLoading);


                // With no view model or no observable the flag stays false, so the progress bar is
                // hidden.
                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.get()
                    viewModelShowLoadingGet = viewModelShowLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelShowLoadingGet ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewVISIBLEViewGONE = ((viewModelShowLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x6 mask excludes 0x1, so a showLoading toggle on its own never re-reads or
        // re-applies the web settings.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableJavaScript
                    viewModelEnableJavaScript = viewModel.getEnableJavaScript();
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.getWebViewClient();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, false and a null client are still passed, so the adapters
            // receive these defaults instead of being skipped.
            com.pelreza.utils.binding.BindingAdapters.enableJavaScript(this.webview, viewModelEnableJavaScript);
            com.pelreza.utils.binding.BindingAdapters.setWebViewClient(this.webview, viewModelWebViewClient);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setting a view model whose showLoading is true gives 0x2 and VISIBLE; a
            // later set(false) gives only 0x1, so just this call runs, with GONE.
            this.webviewProgress.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 viewModel.showLoading, 0x2 viewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
