/*
 * Binds the toolbar indicator layout with the caller's container as its root. inflate adds the
 * layout's views to parent through the two-argument LayoutInflater.inflate, which attaches when a
 * parent is given, and then binds against parent itself. bind requires the indicators and title
 * children and otherwise throws a NullPointerException naming the first missing id.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

public final class ToolbarIndicatorWithTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final TextView title;

  public ToolbarIndicatorWithTextBinding(@NonNull View rootView,
      @NonNull LinearLayout indicators, @NonNull TextView title) {
    this.rootView = rootView;
    this.indicators = indicators;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarIndicatorWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating, since the views are attached to parent and parent becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_indicator_with_text, parent);
    // bind receives parent, not a separately inflated view, so the lookups search all of parent's
    // descendants, including any children it already had.
    return bind(parent);
  }

  @NonNull
  public static ToolbarIndicatorWithTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarIndicatorWithTextBinding(rootView, indicators, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Same failure path as the other bindings: the text from StringDecoder.decode(3502) followed
    // by the resource name of the first missing child.
    throw new NullPointerException(StringDecoder.decode(3502).concat(missingId));
  }
}
