/*
 * Concrete data binding for the WebView layout. Setting either variable records a dirty bit and
 * requests a rebind, and executeBindings later applies only the changed values to the WebView
 * through BindingAdapters. mDirtyFlags, guarded by synchronized(this), is the state shared by the
 * setters and executeBindings; bit 0x4 means everything must be reapplied. The constructor ends
 * with invalidateAll, so the first pass applies both variables.
 */
package com.pelreza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelreza.utils.binding.BindingAdapters;

public class FragmentAuthSsoUrlBindingImpl extends FragmentAuthSsoUrlBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentAuthSsoUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout's tagged views: slot 0 the root
        // ConstraintLayout, slot 1 the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public FragmentAuthSsoUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The view tags served only to locate views during mapping, so they are cleared;
        // setRootTag then marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 11 and 1 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and sets nothing.
        if (11 == variableId) {
            setWebViewClient((WebViewClient) variable);
        }
        else if (1 == variableId) {
            setEnableJavaScript((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewClient(@Nullable WebViewClient WebViewClient) {
        this.mWebViewClient = WebViewClient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEnableJavaScript(@Nullable Boolean EnableJavaScript) {
        this.mEnableJavaScript = EnableJavaScript;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count is 0, so there is never
     * anything to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared in one synchronized step, so a setter that runs during this
        // pass marks a fresh dirty bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewClient webViewClient = mWebViewClient;
        Boolean enableJavaScript = mEnableJavaScript;
        boolean androidXDatabindingViewDataBindingSafeUnboxEnableJavaScript = false;

        // Mask 0x6 is the JavaScript bit or invalidate-all, and a null Boolean unboxes to false.
        // Example: after only setEnableJavaScript(true), dirty is 0x2, so 0x2 & 0x6 is non-zero
        // and JavaScript is applied, while 0x2 & 0x5 is zero and the client is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
                androidXDatabindingViewDataBindingSafeUnboxEnableJavaScript = ViewDataBinding.safeUnbox(enableJavaScript);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.enableJavaScript(this.webView, androidXDatabindingViewDataBindingSafeUnboxEnableJavaScript);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setWebViewClient(this.webView, webViewClient);
        }
    }
    // dirty flags: 0x1 webViewClient, 0x2 enableJavaScript, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
