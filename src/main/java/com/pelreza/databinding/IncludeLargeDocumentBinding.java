/*
 * Binds a sub-layout that holds a download button, a Group and a title text under a
 * ConstraintLayout root. bind finds the three children by id in that order and constructs the
 * binding only if all of them are present; otherwise it throws NullPointerException naming the
 * first missing resource.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringTable;
import com.pelreza.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeLargeDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDownload;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView textOversizeTitle;

  public IncludeLargeDocumentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton buttonDownload, @NonNull final Group group,
      @NonNull final AppCompatTextView textOversizeTitle) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.group = group;
    this.textOversizeTitle = textOversizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLargeDocumentBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each search, so after a break out of this block it still names the view
    // that was not found.
    missingId: {
      id = R.id.button_download;
      MaterialButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.text_oversize_title;
      AppCompatTextView textOversizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOversizeTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new IncludeLargeDocumentBinding((ConstraintLayout) rootView, buttonDownload, group, textOversizeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a looked-up prefix with the full resource name of the missing id.
    throw new NullPointerException(StringTable.get(1689).concat(missingId));
  }
}
