/*
 * Wraps the views of one article-details layout in final fields so callers reach them without
 * their own lookups. inflate builds the view tree from R.layout.hs_beacon_article_details and
 * hands its root to bind. bind finds eight required children by id and passes them, with the root,
 * to the constructor. A binding is produced only when every child is present; otherwise bind
 * throws, so code holding an instance can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconLoadingView;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.internal.presentation.ui.article.ArticleWebView;
import com.melvinia.beacon.internal.presentation.ui.article.rating.ArticleRatingView;
import strings.StringTable;
import com.melvinia.beacon.ui.R;

/**
 * ViewBinding for R.layout.hs_beacon_article_details
 */
public final class ArticleDetailsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it was given to FrameLayout, so this is the same
   * object the caller handed in.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView articleCardView;

  /**
   * Filled from R.id.articleClose, whose name differs from this field's name.
   */
  @NonNull
  public final FloatingActionButton articleCloseButton;

  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final BeaconLoadingView loadingView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ArticleWebView webView;

  @NonNull
  public final ArticleRatingView ratingView;

  public ArticleDetailsBinding(@NonNull FrameLayout root, @NonNull CardView articleCardView,
      @NonNull FloatingActionButton articleCloseButton, @NonNull LinearLayout articleContainer,
      @NonNull ErrorView errorView, @NonNull BeaconLoadingView loadingView,
      @NonNull TextView titleView, @NonNull ArticleWebView webView,
      @NonNull ArticleRatingView ratingView) {
    this.root = root;
    this.articleCardView = articleCardView;
    this.articleCloseButton = articleCloseButton;
    this.articleContainer = articleContainer;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.titleView = titleView;
    this.webView = webView;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from parent without
    // adding the view. Attaching is done below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hs_beacon_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a miss it names exactly the child the exception
    // message reports.
    int id;
    id = R.id.articleCardView;
    // findChildViewById searches beneath rootView. Each later lookup runs only if every earlier
    // one succeeded, so the search stops at the first missing view.
    CardView articleCardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (articleCardView != null) {

      id = R.id.articleClose;
      FloatingActionButton articleCloseButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (articleCloseButton != null) {

        id = R.id.articleContainer;
        LinearLayout articleContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (articleContainer != null) {

          id = R.id.articleErrorView;
          ErrorView errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (errorView != null) {

            id = R.id.articleLoadingView;
            BeaconLoadingView loadingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {

              id = R.id.articleTitle;
              TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (titleView != null) {

                id = R.id.articleWebView;
                ArticleWebView webView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {

                  id = R.id.ratingView;
                  ArticleRatingView ratingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (ratingView != null) {

                    // The root is cast only after all eight views are found, so a root that is not
                    // a FrameLayout fails here with ClassCastException.
                    return new ArticleDetailsBinding((FrameLayout) rootView, articleCardView, articleCloseButton, articleContainer, errorView, loadingView, titleView, webView, ratingView);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if articleCardView and articleClose are found but articleContainer is not, id still
    // holds R.id.articleContainer, and its resource name is appended to the StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2591).concat(missingId));
  }
}
