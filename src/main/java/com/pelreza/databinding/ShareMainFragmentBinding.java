/*
 * Finds a FrameLayout that holds a fragment and a ProgressBar under a ConstraintLayout root and
 * exposes them for callers. bind looks the children up in order and reports the first one that is
 * missing.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class ShareMainFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addParticipantsOverviewFragmentFragmentHolder;

  @NonNull
  public final ProgressBar shareFragmentProgressView;

  public ShareMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addParticipantsOverviewFragmentFragmentHolder,
      @NonNull ProgressBar shareFragmentProgressView) {
    this.rootView = rootView;
    this.addParticipantsOverviewFragmentFragmentHolder = addParticipantsOverviewFragmentFragmentHolder;
    this.shareFragmentProgressView = shareFragmentProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the error names the view that was not found.
    missingId: {
      id = R.id.add_participants_overview_fragment_fragment_holder;
      FrameLayout addParticipantsOverviewFragmentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsOverviewFragmentFragmentHolder == null) {
        break missingId;
      }

      id = R.id.share_fragment_progress_view;
      ProgressBar shareFragmentProgressView = ViewBindings.findChildViewById(rootView, id);
      if (shareFragmentProgressView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ShareMainFragmentBinding((ConstraintLayout) rootView,
          addParticipantsOverviewFragmentFragmentHolder, shareFragmentProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds a NullPointerException whose message is a StringTable entry followed by the full
    // resource name of the missing id.
    throw new NullPointerException(StringTable.get(2882).concat(missingId));
  }
}
