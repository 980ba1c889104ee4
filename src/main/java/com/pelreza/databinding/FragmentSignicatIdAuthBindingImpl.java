/*
 * Applies three variables to the web view and progress bar of the layout, tracking what changed as
 * bits in mDirtyFlags. Each setter stores its value, sets its bit, announces the property change
 * and requests a rebind. The loading LiveData is also observed, so each new value sets its bit
 * again through onFieldChange. executeBindings takes and clears the bits, then calls only the
 * BindingAdapters whose inputs changed. invalidateAll sets a separate bit that makes every branch
 * run, and every read or write of mDirtyFlags happens under the object's lock.
 */
package com.pelreza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class FragmentSignicatIdAuthBindingImpl extends FragmentSignicatIdAuthBinding  {

    /**
     * Maps the toolbar, which has an id but no bound value, to slot 3 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignicatIdAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated tree. The constructor below takes the
        // root from slot 0, the web view from slot 1, the progress bar from slot 2 and the toolbar
        // from slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public FragmentSignicatIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields, matching the single registration
        // made in setLoading.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the three variable bits but inside every mask in
                // executeBindings (0x11, 0x14 and 0x12), so this bit alone triggers all three
                // branches.
                mDirtyFlags = 0x10L;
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
        if (6 == variableId) {
            setLoading((androidx.lifecycle.LiveData) variable);
        }
        else if (11 == variableId) {
            setWebViewClient((android.webkit.WebViewClient) variable);
        }
        else if (1 == variableId) {
            setEnableJavaScript((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData LoadingLiveData) {
        // Moves observation of local field 0 to the new LiveData before storing it, so that its
        // later values reach onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData) LoadingLiveData);
        this.mLoading = LoadingLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setWebViewClient(@Nullable android.webkit.WebViewClient WebViewClient) {
        this.mWebViewClient = WebViewClient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEnableJavaScript(@Nullable java.lang.Boolean EnableJavaScript) {
        this.mEnableJavaScript = EnableJavaScript;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData Loading, int fieldId) {
        // Only fieldId 0 sets the loading bit and returns true; any other fieldId from the
        // LiveData is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData loading = mLoading;
        android.webkit.WebViewClient webViewClient = mWebViewClient;
        java.lang.Boolean enableJavaScript = mEnableJavaScript;
        java.lang.Boolean loadingBoolean2 = null;
        boolean loadingBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingValue3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingValue2 = false;

        // 0x11 matches the loading bit or the invalidate-all bit. safeUnbox turns null into false,
        // so with no LiveData or no value the progress bar receives false and the web view
        // receives true. A value of true gives the reverse: true for the progress bar and false
        // for the web view.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read loading.getValue()
                    loadingBoolean2 = (loading != null) ? (java.lang.Boolean) loading.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingBoolean2);


                loadingBoolean = !androidxDatabindingViewDataBindingSafeUnboxLoadingValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxLoadingValue2 = androidx.databinding.ViewDataBinding.safeUnbox(loadingBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(enableJavaScript)
                androidxDatabindingViewDataBindingSafeUnboxLoadingValue3 = androidx.databinding.ViewDataBinding.safeUnbox(enableJavaScript);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.pelreza.utils.binding.BindingAdapters.showHide(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxLoadingValue);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.webView, androidxDatabindingViewDataBindingSafeUnboxLoadingValue2);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.pelreza.utils.binding.BindingAdapters.enableJavaScript(this.webView, androidxDatabindingViewDataBindingSafeUnboxLoadingValue3);
        }
        // 0x12 matches webViewClient or invalidate-all, and the client is passed on as it is, null
        // included.
        if ((dirtyFlags & 0x12L) != 0) {

            com.pelreza.utils.binding.BindingAdapters.setWebViewClient(this.webView, webViewClient);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): webViewClient
        flag 2 (0x4L): enableJavaScript
    flag mapping end*/
}
