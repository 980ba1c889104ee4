/*
 * Inflates the item_for_batch_reminders layout and keeps its root ConstraintLayout with the email
 * and name text views. bind looks up both ids in turn and throws NullPointerException naming the
 * first one missing.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class ItemForBatchRemindersBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView itemEmail;

  public final AppCompatTextView itemName;

  public ItemForBatchRemindersBinding(ConstraintLayout rootView,
      AppCompatTextView itemEmail, AppCompatTextView itemName) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemName = itemName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemForBatchRemindersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; it is added to parent only
    // when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_for_batch_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemForBatchRemindersBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.item_email;
      AppCompatTextView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemForBatchRemindersBinding((ConstraintLayout) rootView, itemEmail, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry 3790 followed by the missing id's resource name.
    throw new NullPointerException(StringTable.get(3790).concat(missingId));
  }
}
