/*
 * Binds the home screen layout: its tab strip, static pager, answers and ask pages, error and
 * loading views, and an app-bar container with an exit button. inflate turns
 * R.layout.hs_beacon_activity_home into a view tree, and bind walks ten ids in a fixed order,
 * giving up at the first absent one. Only when all ten are found is the root cast to LinearLayout
 * and every view handed to the constructor, so an instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconLoadingView;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.internal.presentation.common.widget.StaticViewPager;
import com.melvinia.beacon.internal.presentation.ui.home.AnswersView;
import com.melvinia.beacon.internal.presentation.ui.home.AskChooserView;
import strings.StringTable;
import com.melvinia.beacon.ui.R;

/**
 * ViewBinding for R.layout.hs_beacon_activity_home
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Unlike the other children, its id has no home prefix: it is looked up as R.id.askPage.
   */
  @NonNull
  public final ScrollView askPage;

  @NonNull
  public final AnswersView answersView;

  @NonNull
  public final FrameLayout appBarContainer;

  @NonNull
  public final ImageView appBarExitButton;

  @NonNull
  public final AskChooserView askChooserView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Looked up as R.id.homeLoading.
   */
  @NonNull
  public final BeaconLoadingView loadingView;

  @NonNull
  public final TextView noTabsTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final StaticViewPager viewPager;

  public HomeBinding(@NonNull LinearLayout root, @NonNull ScrollView askPage,
      @NonNull AnswersView answersView, @NonNull FrameLayout appBarContainer,
      @NonNull ImageView appBarExitButton, @NonNull AskChooserView askChooserView,
      @NonNull ErrorView errorView, @NonNull BeaconLoadingView loadingView,
      @NonNull TextView noTabsTitle, @NonNull TabLayout tabs, @NonNull StaticViewPager viewPager) {
    this.root = root;
    this.askPage = askPage;
    this.answersView = answersView;
    this.appBarContainer = appBarContainer;
    this.appBarExitButton = appBarExitButton;
    this.askChooserView = askChooserView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.noTabsTitle = noTabsTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached tree that the caller
    // must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches here. The inflater returns parent rather than the layout root when it
    // attaches, so attaching is a separate addView and bind always gets the root; that addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hs_beacon_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id; each lookup overwrites it before its null check.
    int id;
    id = R.id.askPage;
    // Every lookup is nested inside the previous success, so at most ten searches run, and the
    // remaining ones are skipped after a miss.
    ScrollView askPage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (askPage != null) {

      id = R.id.homeAnswersView;
      AnswersView answersView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answersView != null) {

        id = R.id.homeAppBarContainer;
        FrameLayout appBarContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (appBarContainer != null) {

          id = R.id.homeAppBarExitButton;
          ImageView appBarExitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (appBarExitButton != null) {

            id = R.id.homeAskChooserView;
            AskChooserView askChooserView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (askChooserView != null) {

              id = R.id.homeErrorView;
              ErrorView errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (errorView != null) {

                id = R.id.homeLoading;
                BeaconLoadingView loadingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {

                  id = R.id.homeNoTabsTitle;
                  TextView noTabsTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (noTabsTitle != null) {

                    id = R.id.homeTabs;
                    TabLayout tabs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tabs != null) {

                      id = R.id.homeViewPager;
                      StaticViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                      if (viewPager != null) {

                        // Example: when all ten views are found, the root is cast here. A root of
                        // another type throws ClassCastException at this point instead of the
                        // NullPointerException below.
                        return new HomeBinding((LinearLayout) rootView, askPage, answersView, appBarContainer, appBarExitButton, askChooserView, errorView, loadingView, noTabsTitle, tabs, viewPager);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its resource name. For example, it names homeTabs
    // when only the tab layout is missing, so the message identifies the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2572).concat(missingId));
  }
}
