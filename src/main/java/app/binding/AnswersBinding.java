/*
 * Wraps the hs_beacon_view_answers layout and holds typed references to its CoordinatorLayout root
 * and four child views. inflate always inflates without attaching, adds the view to parent itself
 * when asked, then hands the new root to bind. bind looks up each child by id in a fixed order. At
 * the first id it cannot find, it throws a NullPointerException naming that id, so a binding that
 * is returned has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvinia.beacon.internal.presentation.common.widget.ClearableEditText;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.ui.R;

import app.strings.StringTable;

public final class AnswersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView articleRecycler;

  @NonNull
  public final ErrorView messageView;

  @NonNull
  public final ClearableEditText searchView;

  public AnswersBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView articleRecycler, @NonNull ErrorView messageView,
      @NonNull ClearableEditText searchView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.articleRecycler = articleRecycler;
    this.messageView = messageView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than parent, and bind needs
    // that root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.hs_beacon_view_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswersBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, and the code after
    // the block turns it into the error message. Only the path where every lookup succeeds returns
    // from inside the block.
    missingId: {
      id = R.id.answersAppbarSearchContainer;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.answersArticleRecycler;
      RecyclerView articleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (articleRecycler == null) {
        break missingId;
      }

      id = R.id.answersMessageView;
      ErrorView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.answersSearchView;
      ClearableEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new AnswersBinding((CoordinatorLayout) rootView, appBar, articleRecycler, messageView,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by the resource name in getResourceName's
    // package:type/entry form.
    throw new NullPointerException(StringTable.get(2639) + missingId);
  }
}
