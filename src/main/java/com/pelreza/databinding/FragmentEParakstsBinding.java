/*
 * Abstract data binding base for a layout with a progress bar and a web view. It holds four
 * bindable variables: loading and url as LiveData, plus a WebViewClient and a JavaScript flag.
 * Getters return the stored fields, while the generated subclass implements the setters and drives
 * the views. The static bind methods attach this binding to a view that is already inflated.
 */
package com.pelreza.databinding;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelreza.R;

public abstract class FragmentEParakstsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Raw LiveData; the subclass reads its value as a Boolean.
   */
  @Bindable
  public LiveData mLoading;

  /**
   * Raw LiveData; the subclass reads its value as a Resource and takes the success data as the URL
   * string.
   */
  @Bindable
  public LiveData mUrl;

  @Bindable
  public WebViewClient mWebViewClient;

  @Bindable
  public Boolean mEnableJavaScript;

  public FragmentEParakstsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setLoading(@Nullable LiveData loading);

  @Nullable
  public LiveData getLoading() {
    return mLoading;
  }

  public abstract void setUrl(@Nullable LiveData url);

  @Nullable
  public LiveData getUrl() {
    return mUrl;
  }

  public abstract void setWebViewClient(@Nullable WebViewClient webViewClient);

  @Nullable
  public WebViewClient getWebViewClient() {
    return mWebViewClient;
  }

  public abstract void setEnableJavaScript(@Nullable Boolean enableJavaScript);

  @Nullable
  public Boolean getEnableJavaScript() {
    return mEnableJavaScript;
  }

  public static FragmentEParakstsBinding bind(@NonNull View view) {
    // The returned default component is discarded, and the overload below is called with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentEParakstsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for fragment_e_paraksts, and the cast assumes that layout
    // yields this class.
    return (FragmentEParakstsBinding)bind(component, view, R.layout.fragment_e_paraksts);
  }
}
