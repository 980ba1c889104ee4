/*
 * Holds direct references to the views of the sign-up screen that lists existing accounts. The
 * static bind method looks up four children of the root by id. The first of these is the included
 * register section, which is wrapped in a SectionNewAccountBinding before the other three lookups
 * run. Any missing id stops the sequence and throws a NullPointerException that names it. getRoot
 * returns the ConstraintLayout root.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;

public final class FragmentSignUpExistingAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SectionNewAccountBinding registerSection;

  @NonNull
  public final MaterialButton signUpExistingAccountAddAccountButton;

  @NonNull
  public final LinearLayoutCompat signUpExistingAccountList;

  @NonNull
  public final AppCompatTextView signUpExistingAccountSubtitle;

  public FragmentSignUpExistingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionNewAccountBinding registerSection,
      @NonNull MaterialButton signUpExistingAccountAddAccountButton,
      @NonNull LinearLayoutCompat signUpExistingAccountList,
      @NonNull AppCompatTextView signUpExistingAccountSubtitle) {
    this.rootView = rootView;
    this.registerSection = registerSection;
    this.signUpExistingAccountAddAccountButton = signUpExistingAccountAddAccountButton;
    this.signUpExistingAccountList = signUpExistingAccountList;
    this.signUpExistingAccountSubtitle = signUpExistingAccountSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpExistingAccountBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that the throw after the labelled block reports the
    // view that failed.
    int id;
    // Any null lookup breaks out of this block. Control then skips the return and goes on to build
    // the error, so a partial binding is never returned.
    missingId: {
      id = R.id.registerSection;
      View registerSection = ViewBindings.findChildViewById(rootView, id);
      if (registerSection == null) {
        break missingId;
      }
      // The nested section is bound from the view just found, and the stored field holds that
      // binding rather than the View itself.
      SectionNewAccountBinding binding_registerSection = SectionNewAccountBinding.bind(registerSection);

      id = R.id.sign_up_existing_account_add_account_button;
      MaterialButton signUpExistingAccountAddAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpExistingAccountAddAccountButton == null) {
        break missingId;
      }

      id = R.id.sign_up_existing_account_list;
      LinearLayoutCompat signUpExistingAccountList = ViewBindings.findChildViewById(rootView, id);
      if (signUpExistingAccountList == null) {
        break missingId;
      }

      id = R.id.sign_up_existing_account_subtitle;
      AppCompatTextView signUpExistingAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpExistingAccountSubtitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; a root of another type fails with
      // ClassCastException.
      return new FragmentSignUpExistingAccountBinding((ConstraintLayout) rootView,
          binding_registerSection, signUpExistingAccountAddAccountButton, signUpExistingAccountList,
          signUpExistingAccountSubtitle);
    }
    // getResourceName converts the failing id, for example sign_up_existing_account_list, into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The string from StringDecoder.decode(4760) is placed before the resource name to form the
    // exception text.
    throw new NullPointerException(StringDecoder.decode(4760) + missingId);
  }
}
