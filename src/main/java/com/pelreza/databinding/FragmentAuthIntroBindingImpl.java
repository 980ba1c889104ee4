/*
 * Data-binding implementation for the auth intro screen. It maps the layout's views into
 * base-class fields, then keeps the debug label, the action description and the other-action text
 * in step with two variables, debugInfo and viewModel, and with the view model's isLogin LiveData.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock and updates only the views whose inputs
 * changed. Clicks on the other-action text go through one callback to the view model's
 * changeAuthAction.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class FragmentAuthIntroBindingImpl extends FragmentAuthIntroBinding implements com.pelreza.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array filled by mapBindings. Slots 4
        // to 19 come from this table; slots 0 to 3 hold the views data binding tags for
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.language_switcher, 6);
        sViewsWithIds.put(R.id.icon_globe, 7);
        sViewsWithIds.put(R.id.language, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.bottomBar, 10);
        sViewsWithIds.put(R.id.main_guideline, 11);
        sViewsWithIds.put(R.id.textAuthAction, 12);
        sViewsWithIds.put(R.id.select_country_header, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.searchView, 15);
        sViewsWithIds.put(R.id.recyclerViewCountries, 16);
        sViewsWithIds.put(R.id.no_result, 17);
        sViewsWithIds.put(R.id.noResultFoundHeader, 18);
        sViewsWithIds.put(R.id.noResultFoundMessage, 19);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached in the first executeBindings; later passes
     * reattach it only after invalidateAll.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // old state
    public long mDirtyFlags = -1L;

    public FragmentAuthIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 through 19 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentAuthIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; only the isLogin
        // LiveData, as local id 0, uses it.
        super(bindingComponent, root0, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.SearchView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tags data binding used to find the expression views, now that they have been
        // mapped into fields.
        this.debugInfoLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAuthActionDescription.setTag(null);
        this.textOtherAuthAction.setTag(null);
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root0);
        // listeners
        mCallback1 = new com.pelreza.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, so the rebind it requests can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 3 alone is enough, because every mask tested in
        // executeBindings (0xd, 0xa and 0x8) includes it, so one pass refreshes all three texts
        // and the listener.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 3 from the constructor, until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDebugInfo(@Nullable java.lang.String DebugInfo) {
        // Bit 1 selects only the debug-label update (mask 0xa); the view-model texts are not
        // recomputed.
        this.mDebugInfo = DebugInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel ViewModel) {
        // Bit 2 makes the next pass read isLogin from the new view model and move the LiveData
        // observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLogin LiveData registered in executeBindings, is observed; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLogin(androidx.lifecycle.LiveData ViewModelIsLogin, int fieldId) {
        // Only fieldId 0 sets bit 0; returning true tells the base class that a rebind is needed.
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
        // Copies and clears the flags in one locked step, so bits set by setters during this pass
        // are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String debugInfo = mDebugInfo;
        com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel viewModel = mViewModel;
        java.lang.String textAuthActionDescriptionAndroidStringAuthSelectionControllerBottomTextRegisterTextAuthActionDescriptionGetResourcesGetStringRegisterVerifyViewControllerHaveAccountSection = null;
        java.lang.String textOtherAuthActionAndroidStringAuthSelectionControllerBottomButtonRegisterTextOtherAuthActionGetResourcesGetStringAuthSelectionControllerBottomButtonLogin = null;
        androidx.lifecycle.LiveData viewModelIsLogin = null;
        java.lang.Boolean viewModelIsLoginGetValue = null;
        android.content.res.Resources textAuthActionDescriptionGetResources = null;
        boolean viewModelIsLoginGetValueSafeUnbox = false;
        android.content.res.Resources textOtherAuthActionGetResources = null;

        // Mask 0xd covers an isLogin change, a new viewModel or full invalidation; a debugInfo
        // change alone (bit 1) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null viewModel, viewModelIsLogin stays null and the false texts are
                // chosen below.
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin();
                }
                // Registration must come before the value is read: it starts observing the current
                // LiveData under local id 0, and passing null stops observing the previous one.
                updateLiveDataRegistration(0, viewModelIsLogin);


                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.getValue()
                    viewModelIsLoginGetValue = (java.lang.Boolean) viewModelIsLogin.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue())
                viewModelIsLoginGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGetValue);
            // Records the branch taken in the local flag copy: bits 5 and 7 for true, bits 4 and 6
            // for false.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoginGetValueSafeUnbox) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // safeUnbox turned a null Boolean into false. If isLogin is true, the texts are
                // auth_selection_controller_bottom_text_register and
                // auth_selection_controller_bottom_button_register. If it is false or null, they
                // are register_verify_view_controller_have_account_section and
                // auth_selection_controller_bottom_button_login.
                if (viewModelIsLoginGetValueSafeUnbox) {


                    // read textAuthActionDescription.getResources()
                    textAuthActionDescriptionGetResources = textAuthActionDescription.getResources();
                    // read textAuthActionDescription.getResources().getString(R.string.auth_selection_controller_bottom_text_register)
                    textAuthActionDescriptionAndroidStringAuthSelectionControllerBottomTextRegisterTextAuthActionDescriptionGetResourcesGetStringRegisterVerifyViewControllerHaveAccountSection = textAuthActionDescriptionGetResources.getString(R.string.auth_selection_controller_bottom_text_register);
                }
                else {


                    // read textAuthActionDescription.getResources()
                    textAuthActionDescriptionGetResources = textAuthActionDescription.getResources();
                    // read textAuthActionDescription.getResources().getString(R.string.register_verify_view_controller_have_account_section)
                    textAuthActionDescriptionAndroidStringAuthSelectionControllerBottomTextRegisterTextAuthActionDescriptionGetResourcesGetStringRegisterVerifyViewControllerHaveAccountSection = textAuthActionDescriptionGetResources.getString(R.string.register_verify_view_controller_have_account_section);
                }
                // Same branch choice as above, applied to the other-action text.
                if (viewModelIsLoginGetValueSafeUnbox) {


                    // read textOtherAuthAction.getResources()
                    textOtherAuthActionGetResources = textOtherAuthAction.getResources();
                    // read textOtherAuthAction.getResources().getString(R.string.auth_selection_controller_bottom_button_register)
                    textOtherAuthActionAndroidStringAuthSelectionControllerBottomButtonRegisterTextOtherAuthActionGetResourcesGetStringAuthSelectionControllerBottomButtonLogin = textOtherAuthActionGetResources.getString(R.string.auth_selection_controller_bottom_button_register);
                }
                else {


                    // read textOtherAuthAction.getResources()
                    textOtherAuthActionGetResources = textOtherAuthAction.getResources();
                    // read textOtherAuthAction.getResources().getString(R.string.auth_selection_controller_bottom_button_login)
                    textOtherAuthActionAndroidStringAuthSelectionControllerBottomButtonRegisterTextOtherAuthActionGetResourcesGetStringAuthSelectionControllerBottomButtonLogin = textOtherAuthActionGetResources.getString(R.string.auth_selection_controller_bottom_button_login);
                }
        }
        // Mask 0xa covers a debugInfo change and full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debugInfoLabel, debugInfo);
        }
        // Both texts are written together, even when only one of their inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthActionDescription, textAuthActionDescriptionAndroidStringAuthSelectionControllerBottomTextRegisterTextAuthActionDescriptionGetResourcesGetStringRegisterVerifyViewControllerHaveAccountSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOtherAuthAction, textOtherAuthActionAndroidStringAuthSelectionControllerBottomButtonRegisterTextOtherAuthActionGetResourcesGetStringAuthSelectionControllerBottomButtonLogin);
        }
        // Only full invalidation (bit 3) attaches the listener, which happens at construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textOtherAuthAction.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1 is the only callback this class creates; a
        // null viewModel makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.changeAuthAction();
        }
    }
    // dirty flag
    // flag mapping
        // flag 0 (0x1L): viewModel.isLogin
        // flag 1 (0x2L): debugInfo
        // flag 2 (0x4L): viewModel
        // flag 3 (0x8L): null
        // flag 4 (0x10L): viewModel.isLogin
        // flag 5 (0x20L): viewModel.isLogin
    // flag mapping end
}
