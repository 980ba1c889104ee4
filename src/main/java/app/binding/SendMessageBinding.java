/*
 * Binds the send-message screen. Its views are a constraint-layout root; a collapsing app bar and
 * toolbar with an expanded title and two subtitles; an agents header; a nested scroll view; a
 * message container, text and form; a sent-state view; a shadow; a composer bottom bar; and error
 * and loading views. inflate creates R.layout.hs_beacon_activity_send_message, and bind resolves
 * seventeen children by id, each lookup nested inside the previous one. Any missing child stops
 * the walk with a NullPointerException naming it. Only a complete set reaches the constructor,
 * which just stores the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconComposerBottomBar;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconLoadingView;
import com.melvinia.beacon.internal.presentation.common.widget.EndedView;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.internal.presentation.common.widget.MessageFormView;
import strings.StringTable;
import com.melvinia.beacon.ui.R;

/**
 * ViewBinding for R.layout.hs_beacon_activity_send_message
 */
public final class SendMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AgentsView agentsHeader;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BeaconComposerBottomBar beaconBottomBar;

  /**
   * Looked up under R.id.beaconLoading; no id named loadingView is used.
   */
  @NonNull
  public final BeaconLoadingView loadingView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final MessageFormView messageForm;

  /**
   * Typed as a plain View, so any widget class under R.id.messageScrollableContentShadow satisfies
   * the lookup.
   */
  @NonNull
  public final View messageShadow;

  /**
   * findChildViewById's generic result is assigned to EndedView, so a view of another class under
   * R.id.messageSentView fails with ClassCastException during bind.
   */
  @NonNull
  public final EndedView messageSentView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarExpandedContent;

  @NonNull
  public final TextView toolbarExpandedTitle;

  @NonNull
  public final TextView toolbarSubtitle;

  /**
   * Looked up last, so it is the id reported when every other child exists but this one does not.
   */
  @NonNull
  public final TextView toolbarSubtitle2;

  public SendMessageBinding(@NonNull ConstraintLayout root, @NonNull AgentsView agentsHeader,
      @NonNull AppBarLayout appBarLayout, @NonNull BeaconComposerBottomBar beaconBottomBar,
      @NonNull BeaconLoadingView loadingView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ErrorView errorView, @NonNull TextView message,
      @NonNull LinearLayout messageContainer, @NonNull MessageFormView messageForm,
      @NonNull View messageShadow, @NonNull EndedView messageSentView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarExpandedContent, @NonNull TextView toolbarExpandedTitle,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarSubtitle2) {
    this.root = root;
    this.agentsHeader = agentsHeader;
    this.appBarLayout = appBarLayout;
    this.beaconBottomBar = beaconBottomBar;
    this.loadingView = loadingView;
    this.collapsingToolbar = collapsingToolbar;
    this.errorView = errorView;
    this.message = message;
    this.messageContainer = messageContainer;
    this.messageForm = messageForm;
    this.messageShadow = messageShadow;
    this.messageSentView = messageSentView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarExpandedContent = toolbarExpandedContent;
    this.toolbarExpandedTitle = toolbarExpandedTitle;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarSubtitle2 = toolbarSubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller is responsible for placing getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives bind the layout root itself; an attaching
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.hs_beacon_activity_send_message, parent, false);
    // The root is added only when attachToParent is true, and that case requires parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. After a miss it keeps the failing id, because the assignment
    // always comes before the check.
    int id;
    id = R.id.agentsHeader;
    AgentsView agentsHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (agentsHeader != null) {

      // The same id name is used by the full-screen image binding. Lookups search only beneath
      // this rootView, so sharing a name across layouts does not mix their views.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout != null) {

        id = R.id.beaconBottomBar;
        BeaconComposerBottomBar beaconBottomBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (beaconBottomBar != null) {

          id = R.id.beaconLoading;
          BeaconLoadingView loadingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (loadingView != null) {

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar != null) {

              // Uses the generic R.id.errorView, unlike the screen-specific error ids in the other
              // bindings.
              id = R.id.errorView;
              ErrorView errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (errorView != null) {

                id = R.id.message;
                TextView message = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (message != null) {

                  id = R.id.messageContainer;
                  LinearLayout messageContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (messageContainer != null) {

                    id = R.id.messageForm;
                    MessageFormView messageForm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (messageForm != null) {

                      id = R.id.messageScrollableContentShadow;
                      View messageShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                      if (messageShadow != null) {

                        id = R.id.messageSentView;
                        EndedView messageSentView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (messageSentView != null) {

                          id = R.id.scrollView;
                          NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                          if (scrollView != null) {

                            id = R.id.toolbar;
                            Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {

                              id = R.id.toolbarExpandedContent;
                              LinearLayout toolbarExpandedContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                              if (toolbarExpandedContent != null) {

                                id = R.id.toolbarExpandedTitle;
                                TextView toolbarExpandedTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (toolbarExpandedTitle != null) {

                                  id = R.id.toolbarSubtitle;
                                  TextView toolbarSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                  if (toolbarSubtitle != null) {

                                    id = R.id.toolbarSubtitle2;
                                    TextView toolbarSubtitle2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarSubtitle2 != null) {

                                      // Reached only when all seventeen lookups succeed. The root
                                      // is cast to ConstraintLayout only now, so a wrong root type
                                      // surfaces after all the searches.
                                      return new SendMessageBinding((ConstraintLayout) rootView, agentsHeader, appBarLayout, beaconBottomBar, loadingView, collapsingToolbar, errorView, message, messageContainer, messageForm, messageShadow, messageSentView, scrollView, toolbar, toolbarExpandedContent, toolbarExpandedTitle, toolbarSubtitle, toolbarSubtitle2);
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
                }
              }
            }
          }
        }
      }
    }
    // Example: if only R.id.messageForm is absent, the walk stops right after messageContainer is
    // found. id then holds R.id.messageForm, and its resource name is appended to the StringTable
    // text before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2587).concat(missingId));
  }
}
