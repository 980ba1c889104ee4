/*
 * Declares the data-binding contract for a layout holding a WebView. It has two bindable
 * variables, a WebView client and a JavaScript switch, set through abstract setters that a
 * generated subclass implements. The static bind methods return the binding created for this
 * layout id, cast to this type.
 */
package com.pelreza.databinding;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;

public abstract class FragmentAuthSsoUrlBinding extends ViewDataBinding {
  public final WebView webView;

  /** Will be set using {@link BindingAdapters#setWebViewClient(WebView, WebViewClient)} */
  @Bindable
  public WebViewClient mWebViewClient;

  /** Will be set using {@link BindingAdapters#enableJavaScript(WebView, boolean)} */
  @Bindable
  public Boolean mEnableJavaScript;

  public FragmentAuthSsoUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setWebViewClient(@Nullable WebViewClient webViewClient);

  public abstract void setEnableJavaScript(@Nullable Boolean enableJavaScript);

  /**
   * The one-argument form binds with a null binding component.
   */
  @NonNull
  public static FragmentAuthSsoUrlBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentAuthSsoUrlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding that ViewDataBinding.bind creates for fragment_auth_sso_url
    // being this type.
    return (FragmentAuthSsoUrlBinding)bind(bindingComponent, view, R.layout.fragment_auth_sso_url);
  }
}
