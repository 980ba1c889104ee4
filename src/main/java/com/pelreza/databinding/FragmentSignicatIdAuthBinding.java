/*
 * Declares a data-binding holder for a layout with a progress bar, a toolbar and a web view, plus
 * three bindable variables: a JavaScript switch, a LiveData loading state and a WebViewClient. The
 * setters are abstract and left to a subclass, while the getters only return the stored fields.
 * Both bind overloads end in ViewDataBinding's bind for this layout id.
 */
package com.pelreza.databinding;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelreza.R;

public abstract class FragmentSignicatIdAuthBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * These fields are written by the subclass setters, and the getters below read them without
   * taking a lock.
   */
  @Bindable
  public Boolean mEnableJavaScript;

  @Bindable
  public LiveData mLoading;

  @Bindable
  public WebViewClient mWebViewClient;

  public FragmentSignicatIdAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setEnableJavaScript(@Nullable Boolean enableJavaScript);

  public abstract void setLoading(@Nullable LiveData loading);

  public abstract void setWebViewClient(@Nullable WebViewClient webViewClient);

  @Nullable
  public Boolean getEnableJavaScript() {
    return mEnableJavaScript;
  }

  @Nullable
  public LiveData getLoading() {
    return mLoading;
  }

  @Nullable
  public WebViewClient getWebViewClient() {
    return mWebViewClient;
  }

  /**
   * Delegates with the default binding component.
   */
  public static FragmentSignicatIdAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSignicatIdAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the binding produced for this layout id must extend it.
    return (FragmentSignicatIdAuthBinding)bind(component, view, R.layout.fragment_signicat_id_auth);
  }
}
