/*
 * Concrete binding for the FragmentEParakstsBinding layout. It observes the loading and url
 * LiveData through local field slots 0 and 1, and keeps the web view client and the JavaScript
 * flag as plain fields. Every change is recorded as a bit in mDirtyFlags. executeBindings turns a
 * snapshot of those bits into BindingAdapters calls. Each call is guarded by a mask that pairs one
 * variable's bit with the full-invalidate bit 0x20.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentEParakstsBindingImpl extends FragmentEParakstsBinding  {

    /**
     * Null because all three views are found through binding tags rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEParakstsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: root at slot 0, web view at slot 1, progress bar at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public FragmentEParakstsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for loading and slot 1 for url, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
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
                // 0x20 is outside every per-variable bit, and every mask in executeBindings
                // includes it, so a full invalidate reapplies all four adapters.
                mDirtyFlags = 0x20L;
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
        // Ids 6, 9, 11 and 1 route to the four setters; an unknown id returns false.
        if (6 == variableId) {
            setLoading((androidx.lifecycle.LiveData) variable);
        }
        else if (9 == variableId) {
            setUrl((androidx.lifecycle.LiveData) variable);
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
    public void setLoading(@Nullable androidx.lifecycle.LiveData Loading) {
        // Moves the observer registration in slot 0 onto the new LiveData, so its later value
        // changes arrive through onFieldChange case 0.
        updateLiveDataRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 only matches the 0x21 mask, so only the progress bar and web view visibility
            // are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable androidx.lifecycle.LiveData Url) {
        updateLiveDataRegistration(1, Url);
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0x2 only matches the 0x22 mask, so only the URL is reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWebViewClient(@Nullable android.webkit.WebViewClient WebViewClient) {
        // The client is not observed, so a new client reaches the view only through this setter:
        // bit 0x4, mask 0x24.
        this.mWebViewClient = WebViewClient;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEnableJavaScript(@Nullable java.lang.Boolean EnableJavaScript) {
        // Bit 0x8 only matches the 0x28 mask, so only the JavaScript adapter runs again.
        this.mEnableJavaScript = EnableJavaScript;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so 0 is loading and 1 is url. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeUrl((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.LiveData Loading, int fieldId) {
        // Only field id 0 counts as a change. Returning true lets the base class schedule a
        // rebind, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUrl(androidx.lifecycle.LiveData Url, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any change that arrives during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData loading = mLoading;
        com.pelreza.utils.resource.Resource urlGetValue = null;
        java.lang.Boolean enableJavaScript = mEnableJavaScript;
        androidx.lifecycle.LiveData url = mUrl;
        boolean loadingGetValueSafeUnbox = false;
        android.webkit.WebViewClient webViewClient = mWebViewClient;
        boolean enableJavaScriptSafeUnbox = false;
        java.lang.Boolean loadingGetValue = null;
        java.lang.String urlGetValueSuccessData = null;
        boolean loadingGetValueSafeUnboxNot = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // A null LiveData leaves loadingGetValue null, which safeUnbox below turns into false.
            if(loading!=null) {
                // read loading.getValue()
                loadingGetValue = (java.lang.Boolean) loading.getValue();
            }


            // The two visibility values are always opposite. Loading true shows the bar and hides
            // the web view; false or null shows the web view and hides the bar.
            if((dirtyFlags & 0x21L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
                loadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
                loadingGetValueSafeUnboxNot = !loadingGetValueSafeUnbox;
            }
        }
        // A null enableJavaScript unboxes to false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enableJavaScript)
                enableJavaScriptSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(enableJavaScript);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null url LiveData or a null value leaves urlGetValueSuccessData null, and that
            // null is still passed to loadUrl.
            if(url!=null) {
                // read url.getValue()
                urlGetValue = (com.pelreza.utils.resource.Resource) url.getValue();
            }


                // The success data is cast to String, so a Resource carrying another type throws
                // ClassCastException here.
                if(urlGetValue != null) {
                    // read url.getValue().getSuccessData()
                    urlGetValueSuccessData = (java.lang.String) urlGetValue.getSuccessData();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: a full invalidate while loading holds true gives showHide(progressBar,
            // true) and showHide(webView, false).
            com.pelreza.utils.binding.BindingAdapters.showHide(this.progressBar, loadingGetValueSafeUnbox);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.webView, loadingGetValueSafeUnboxNot);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.pelreza.utils.binding.BindingAdapters.enableJavaScript(this.webView, enableJavaScriptSafeUnbox);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.pelreza.utils.binding.BindingAdapters.loadUrl(this.webView, urlGetValueSuccessData);
        }
        // When several bits are dirty, the adapters run in this order: visibility, JavaScript,
        // URL, then client.
        if ((dirtyFlags & 0x24L) != 0) {
            com.pelreza.utils.binding.BindingAdapters.setWebViewClient(this.webView, webViewClient);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20.
     */
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
