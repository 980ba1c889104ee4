/*
 * Implements the nav header binding by recording pending changes as bits in mDirtyFlags and
 * applying only the affected view updates when executeBindings runs. Setting the view model, or a
 * change in one of its three LiveData values, sets a bit and requests a rebind. Those values are
 * account-switcher visibility, email and name. executeBindings snapshots and clears the bits under
 * the object lock, re-reads and re-registers the LiveData it needs, then writes visibility and
 * text. Clicks on the account switcher go through an OnClickListener callback to the view model's
 * onClickSwitcher.
 */
package com.pelreza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;
import com.pelreza.generated.callback.OnClickListener;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding implements OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids of views that carry no binding expression to their slots in the bindings array.
    // Slots 0 to 3 hold the views that do carry expressions, and the constructor clears their
    // tags.
    sViewsWithIds = new SparseIntArray();
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.navigation_drawer_logo_image_view, 4);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.header_user_layout, 5);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.separator_top, 6);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.navigation_drawer_premium_text_view, 7);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.separator_bottom, 8);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.switcher_item_icon, 9);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.switcher_item_name, 10);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.switcher_item_name2, 11);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.switcher_item_arrow, 12);
    NavHeaderMainBindingImpl.sViewsWithIds.put(R.id.separator, 13);
  }

  @Nullable
  public final View.OnClickListener mCallback3;

  public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the bindings array size: slots 0 to 13, matching the highest index 13 put into
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the local field count, one per LiveData registration slot 0 to 2 used in onFieldChange.
    // The slots are cast in the parent constructor's parameter order; for example, slot 3 becomes
    // accountSwitcher and slot 0 the header root navigationDrawerView.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.accountSwitcher.setTag(null);
    this.navigationDrawerEmailTextView.setTag(null);
    this.navigationDrawerNameTextView.setTag(null);
    this.navigationDrawerView.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    // Forces a full rebind so the first binding pass attaches the click listener and reads every
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 is the full-rebind bit. Every update mask in
        // executeBindings (0x19, 0x1a, 0x1c) includes it, so this single bit refreshes all views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 14 is the viewModel variable id, also passed to notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable does not belong to this layout.
    if (14 == variableId) {
      setViewModel((com.pelreza.presentation.features.commonviews.drawer.DrawerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelreza.presentation.features.commonviews.drawer.DrawerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is part of all three LiveData masks (0x19, 0x1a, 0x1c), so the next pass
        // re-reads every value from the new model.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for visibility, 1 for email,
    // 2 for name. A true result makes the framework schedule a rebind; any other slot returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowAccountSwitcher((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelShowAccountSwitcher(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAccountSwitcher, int fieldId) {
    // LiveData changes arrive with fieldId 0, and only then is bit 0x1 set and true returned.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAccountSwitcher = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
    java.lang.Boolean viewModelShowAccountSwitcherGetValue = null;
    boolean showAccountSwitcher = false;
    int viewModelShowAccountSwitcherViewVISIBLEViewGONE = 0;
    java.lang.String viewModelEmailGetValue = null;
    com.pelreza.presentation.features.commonviews.drawer.DrawerViewModel viewModel = mViewModel;
    java.lang.String viewModelNameGetValue = null;

    // 0x1f covers bits 0 to 4, the only bits any value read depends on. When none of them is set,
    // nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 combines showAccountSwitcher (0x1), viewModel (0x8) and full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAccountSwitcher
                    viewModelShowAccountSwitcher = viewModel.getShowAccountSwitcher();
                }
                // Registers the current LiveData in slot 0 so its changes reach onFieldChange.
                // Passing null drops any earlier registration, for example after the model is set
                // to null.
                updateLiveDataRegistration(0, viewModelShowAccountSwitcher);


                if (viewModelShowAccountSwitcher != null) {
                    // read viewModel.showAccountSwitcher.getValue()
                    viewModelShowAccountSwitcherGetValue = viewModelShowAccountSwitcher.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAccountSwitcher.getValue())
                showAccountSwitcher = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAccountSwitcherGetValue);
            // safeUnbox above turns a null value into false. A missing model, or a LiveData
            // without a value, therefore yields View.GONE.
            if((dirtyFlags & 0x19L) != 0) {
                if(showAccountSwitcher) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAccountSwitcher.getValue()) ? View.VISIBLE : View.GONE
            viewModelShowAccountSwitcherViewVISIBLEViewGONE = ((showAccountSwitcher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a combines email (0x2), viewModel (0x8) and full rebind (0x10); the same
        // read-register-get steps then run for slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        // 0x1c combines name (0x4), viewModel (0x8) and full rebind (0x10), and uses registration
        // slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

        // Runs only on a full rebind. The callback reads mViewModel at click time, so a later
        // setViewModel needs no new listener.
        this.accountSwitcher.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // For example, showAccountSwitcher holding true gives VISIBLE. A pass triggered only by an
        // email change (bits 0x2) skips this write because 0x2 & 0x19 is 0.
        this.accountSwitcher.setVisibility(viewModelShowAccountSwitcherViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // When there is no model, or the email LiveData is unset, null is handed to the adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationDrawerEmailTextView, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Written only when bit 0x4, 0x8 or 0x10 was set, so name changes do not touch the other
        // views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationDrawerNameTextView, viewModelNameGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.pelreza.presentation.features.commonviews.drawer.DrawerViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is copied to a local before the check, so the check and the call use the same
    // instance. With no model, a click does nothing. sourceId is not consulted because this
    // binding has one callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.onClickSwitcher();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showAccountSwitcher
      flag 1 (0x2L): viewModel.email
      flag 2 (0x4L): viewModel.name
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): full rebind
      flag 5 (0x20L): viewModel.showAccountSwitcher ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.showAccountSwitcher ? View.VISIBLE : View.GONE
    flag mapping end*/
}
