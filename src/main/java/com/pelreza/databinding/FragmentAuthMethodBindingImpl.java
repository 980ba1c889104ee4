/*
 * Binds the authentication-method layout to an AuthIntroViewModel and shows or hides two views
 * according to the view model's isLogin LiveData. The constructor maps the inflated views into an
 * 11-slot array, passes the id-mapped ones to the superclass, clears the tags of the bound ones
 * and schedules a full rebind. Setting the view model, or a change in isLogin, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock, re-registers the LiveData observer and applies VISIBLE or GONE to cardSso and
 * mboundView1.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class FragmentAuthMethodBindingImpl extends FragmentAuthMethodBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 10 in the bindings
        // array; the constructor reads slots 0 to 3 directly for the root and the views it
        // updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_sso, 4);
        sViewsWithIds.put(R.id.country_flag, 5);
        sViewsWithIds.put(R.id.text_method_selection_header, 6);
        sViewsWithIds.put(R.id.text_method_selection_description, 7);
        sViewsWithIds.put(R.id.cards, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.recyclerViewEIDs, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView3;

    public FragmentAuthMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index 0 to 10 read in the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAuthMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass how many observable fields to track, matching the single
        // LiveData registered in slot 0 by executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[4] != null ? com.pelreza.databinding.ItemEidBinding.bind((View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags on bound views are cleared once mapBindings has read them, so those views carry no
        // leftover marker.
        this.cardSso.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings apply visibility even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies inside the 0x7 mask tested in
                // executeBindings, so a full pass always recomputes visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; notifyPropertyChanged(14) uses the same variable
            // id that setVariable matches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false, so the caller learns the
        // layout has no such variable.
        if (14 == variableId) {
            setViewModel((com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLogin LiveData registered in executeBindings; events for any
                // other slot are ignored.
                return onChangeViewModelIsLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        // Only fieldId 0 marks isLogin dirty with bit 0x1 and returns true so that a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLogin = null;
        com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLogin1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin = false;

        // 0x7 covers an isLogin change (0x1), a new view model (0x2) and full invalidation (0x4);
        // any one of them re-evaluates visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin1 = viewModel.isLogin();
                }
                // Registering the current LiveData, or null when there is no view model, replaces
                // any observer on a previous view model's isLogin.
                updateLiveDataRegistration(0, viewModelIsLogin1);


                // A missing view model or a null value unboxes to false, so both views become
                // GONE; for example, isLogin true gives VISIBLE and false gives GONE.
                if (viewModelIsLogin1 != null) {
                    // read viewModel.isLogin.getValue()
                    viewModelIsLogin = viewModelIsLogin1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLogin);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // cardSso and mboundView1 always share one visibility value computed from isLogin.
            this.cardSso.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
