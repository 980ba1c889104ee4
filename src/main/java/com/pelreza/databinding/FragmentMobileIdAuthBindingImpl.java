/*
 * Connects a mobile-ID sign-in layout to a MobileIdAuthViewModel. The view model's eidCountry,
 * showPersonalCode and isLogin LiveData values, plus its getAuthActionHeader() result, drive a
 * logo image, three visibility toggles and a header text. Changes are recorded as bits in
 * mDirtyFlags, which are set by setViewModel, by onFieldChange when an observed LiveData emits,
 * and by invalidateAll. executeBindings then takes and clears the bits under the object's lock and
 * recomputes only the views whose bits are set. Each LiveData it reads is re-registered, so
 * observation follows whatever LiveData the current view model returns.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class FragmentMobileIdAuthBindingImpl extends FragmentMobileIdAuthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array:
     * textFillInformation to 6, input_container to 7 and editPhone to 8. Slots 0 to 5 are filled
     * from the layout's tagged views, which gives the 9 slots requested in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textFillInformation, 6);
        sViewsWithIds.put(R.id.input_container, 7);
        sViewsWithIds.put(R.id.editPhone, 8);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the superclass constructor takes no
     * parameter for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMobileIdAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 9-slot view array (indices 0 to 8) from the inflated root and hands it to the
        // main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMobileIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes, matching local field ids 0 to
        // 2 used by updateLiveDataRegistration and onFieldChange. The array indices here must line
        // up with the slot numbers in sViewsWithIds and in the layout.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.pelreza.presentation.features.commonviews.RoundedEditText) bindings[3]
            , (com.pelreza.presentation.features.commonviews.RoundedEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelreza.presentation.features.commonviews.PelrezaNavigationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that identified the bound views while the array was built; views found
        // by id through sViewsWithIds are left as they are.
        this.buttonAuthAction.setTag(null);
        this.editPersonalCode.setTag(null);
        this.imageLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationBottom.setTag(null);
        this.textAuthAction.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones and replaces it with
        // 0x10, so the first executeBindings evaluates every expression once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask in
                // executeBindings (0x19, 0x1a, 0x1c, 0x18) includes it, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x10 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthViewModel ViewModel) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to every mask in executeBindings, so a new view model (or null)
            // recomputes all four groups and re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        // property id of viewModel
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for eidCountry, 1 for
        // showPersonalCode and 2 for isLogin. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEidCountry((androidx.lifecycle.LiveData<com.pelreza.data.repository.auth.EIDCountryRelation>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPersonalCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEidCountry(androidx.lifecycle.LiveData<com.pelreza.data.repository.auth.EIDCountryRelation> ViewModelEidCountry, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets bit 0x1 and returns true to
        // report the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowPersonalCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPersonalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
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
        // Copies and clears the flags in one synchronized step, so a change arriving during the
        // rest of this method sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults such as false and 0 reach views only under the same mask that would have
        // computed them, so a group that is not dirty leaves its views untouched.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalCodeGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEidCountryGetValueIconResIdGet = 0;
        com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.pelreza.data.repository.auth.EIDCountryRelation> viewModelEidCountry = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPersonalCode = null;
        java.lang.Boolean viewModelShowPersonalCodeGetValue = null;
        com.pelreza.data.repository.auth.EIDCountryRelation viewModelEidCountryGetValue = null;
        java.lang.Integer viewModelEidCountryGetValueIconResId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalCodeGetValueViewModelIsLoginGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLogin = null;
        java.lang.Boolean viewModelIsLoginGetValue = null;
        int viewModelAuthActionHeader = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetValue = false;

        // 0x1f is the union of all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means bit 0x1 (eidCountry emitted), 0x8 (new view model) or 0x10
            // (invalidateAll). Example: eidCountry emits, so flags are 0x1. Then 0x1 & 0x19 is
            // non-zero, while 0x1 & 0x1a, 0x1c and 0x18 are all zero, so only the logo is
            // recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEidCountry().getValue().getIconResId())
                        viewModelEidCountry = null;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEidCountryGetValueIconResIdGet = 0;
                if (viewModel != null) {
                    // read viewModel.eidCountry
                    viewModelEidCountry = viewModel.getEidCountry();
                }
                // Called even when viewModelEidCountry is null, so slot 0 follows the current view
                // model's LiveData or stops observing.
                updateLiveDataRegistration(0, viewModelEidCountry);


                if (viewModelEidCountry != null) {
                    // read viewModel.eidCountry.getValue()
                    viewModelEidCountryGetValue = viewModelEidCountry.getValue();
                }


                if (viewModelEidCountryGetValue != null) {
                    // read viewModel.eidCountry.getValue().getIconResId()
                    viewModelEidCountryGetValueIconResId = viewModelEidCountryGetValue.getIconResId();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEidCountry().getValue().getIconResId())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEidCountryGetValueIconResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEidCountryGetValueIconResId);
            }
            // 0x1a means showPersonalCode emitted (0x2), a new view model arrived, or
            // invalidateAll ran.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showPersonalCode
                    viewModelShowPersonalCode = viewModel.getShowPersonalCode();
                }
                updateLiveDataRegistration(1, viewModelShowPersonalCode);


                if (viewModelShowPersonalCode != null) {
                    // read viewModel.showPersonalCode.getValue()
                    viewModelShowPersonalCodeGetValue = viewModelShowPersonalCode.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPersonalCode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPersonalCodeGetValue);
            }
            // 0x1c means isLogin emitted (0x4), a new view model arrived, or invalidateAll ran.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetValue = false;
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin();
                }
                updateLiveDataRegistration(2, viewModelIsLogin);


                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.getValue()
                    viewModelIsLoginGetValue = viewModelIsLogin.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalCodeGetValueViewModelIsLoginGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetValue;
            }
            // 0x18 has no LiveData bit because getAuthActionHeader() is a plain getter. A change
            // in its result shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read (viewModel != null) ? (viewModel.getAuthActionHeader()) : 0
                        viewModelAuthActionHeader = 0;
                if (viewModel != null) {
                    // read viewModel.getAuthActionHeader()
                    viewModelAuthActionHeader = viewModel.getAuthActionHeader();
                }
            }
        }
        // Both views depend only on isLogin, so they share the 0x1c mask used to compute it.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.pelreza.utils.binding.BindingAdapters.showHide(this.buttonAuthAction, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetValue);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.navigationBottom, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalCodeGetValueViewModelIsLoginGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.pelreza.utils.binding.BindingAdapters.showHide(this.editPersonalCode, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPersonalCodeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelreza.utils.binding.BindingAdapters.setImageResId(this.imageLogo, androidxDatabindingViewDataBindingSafeUnboxViewModelEidCountryGetValueIconResIdGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses setText(int), so the value is treated as a string resource id; it is 0 when no
            // view model is set.
            this.textAuthAction.setText(viewModelAuthActionHeader);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eidCountry
        flag 1 (0x2L): viewModel.showPersonalCode
        flag 2 (0x4L): viewModel.isLogin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
