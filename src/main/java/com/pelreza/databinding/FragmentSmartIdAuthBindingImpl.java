/*
 * Binds the smart-id authentication layout to a DigitalIdAuthViewModel and switches between a
 * login and a registration variant according to the view model's isLogin LiveData. Construction
 * collects the layout's views into an array by slot, passes them to the superclass and marks
 * everything dirty, so the first rebind applies all values. Setting the view model or a change in
 * isLogin sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, reads isLogin again and updates the action button, the bottom
 * navigation and the title text.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class FragmentSmartIdAuthBindingImpl extends FragmentSmartIdAuthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 4 to 7. Slots 0 to 3 hold the root and the three views that
     * executeBindings updates.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLogo, 4);
        sViewsWithIds.put(R.id.input_container, 5);
        sViewsWithIds.put(R.id.dropdownCountry, 6);
        sViewsWithIds.put(R.id.editPersonalCode, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSmartIdAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array that mapBindings fills, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSmartIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed field: isLogin, registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.pelreza.presentation.features.commonviews.RoundedDropDown) bindings[6]
            , (com.pelreza.presentation.features.commonviews.RoundedEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelreza.presentation.features.commonviews.PelrezaNavigationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags on the bound views once the array has been built, so those views no
        // longer carry them.
        this.buttonAuthAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationBottom.setTag(null);
        this.textAuthAction.setTag(null);
        // Links the root view to this binding object before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and 0x7 covers all three bits, so assigning it
                // here forces a full re-evaluation in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one of the bits 0x1, 0x2 or 0x4 is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel) variable);
        }
        else {
            // Any id other than 14 leaves the binding unchanged and returns false, so the caller
            // knows this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a view model change. The flag is updated under the same lock that
            // executeBindings uses to read it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 14 before the rebind is scheduled through requestRebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLogin LiveData, is observed; every other id returns false and
        // sets no dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1. Any other fieldId returns false and
        // leaves the flags unchanged.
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoginGetValue = false;
        boolean viewModelIsLoginGetValueInverse = false;
        java.lang.String textAuthActionAndroidStringRegisterWithViewControllerSmartidTitleTextAuthActionAndroidStringLoginWithViewControllerSmartidTitle = null;
        com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLogin = null;
        java.lang.Boolean viewModelIsLoginGetValueBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLogin()
                    viewModelIsLogin = viewModel.isLogin();
                }
            // Points local field 0 at the current view model's isLogin LiveData, or at null when
            // there is no view model, so later changes come from the view model that is set now.
            updateLiveDataRegistration(0, viewModelIsLogin);


            // When there is no view model or no value yet, the Boolean stays null and safeUnbox
            // turns it into false, which selects the registration variant.
            if (viewModelIsLogin != null) {
                // read viewModel.isLogin().getValue()
                viewModelIsLoginGetValueBoolean = viewModelIsLogin.getValue();
            }


                // read safeUnbox(viewModel.isLogin().getValue())
                viewModelIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGetValueBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoginGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // login title when logging in, registration title otherwise
                textAuthActionAndroidStringRegisterWithViewControllerSmartidTitleTextAuthActionAndroidStringLoginWithViewControllerSmartidTitle = ((viewModelIsLoginGetValue)) ? (textAuthAction.getResources().getString(R.string.login_with_view_controller_smartid_title)) : (textAuthAction.getResources().getString(R.string.register_with_view_controller_smartid_title));
                // Holds the opposite of isLogin. safeUnbox has no effect on a value that is
                // already a primitive.
                viewModelIsLoginGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With isLogin true, showHide gets true for the action button and false for the bottom
            // navigation, and the title uses the login string; with false, each of these is
            // reversed.
            com.pelreza.utils.binding.BindingAdapters.showHide(this.buttonAuthAction, viewModelIsLoginGetValue);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.navigationBottom, viewModelIsLoginGetValueInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthAction, textAuthActionAndroidStringRegisterWithViewControllerSmartidTitleTextAuthActionAndroidStringLoginWithViewControllerSmartidTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
