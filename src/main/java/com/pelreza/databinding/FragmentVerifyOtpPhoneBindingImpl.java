/*
 * Binds the phone OTP verification screen to an OtpAuthViewModel and to an included code-input
 * layout. The static tables tell mapBindings where each view goes in a 12-slot array. The array
 * constructor hands those slots to the superclass and registers the included binding as local
 * field 0. Setters and field changes only set bits in mDirtyFlags and request a rebind: 0x1 means
 * the included binding changed, 0x2 the view model and 0x4 a full invalidation. executeBindings
 * later snapshots and clears those bits under the object lock, copies three view-model strings
 * into the button, title and description, and then rebinds the included layout.
 */
package com.pelreza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelreza.R;

import strings.StringDecoder;

public class FragmentVerifyOtpPhoneBindingImpl extends FragmentVerifyOtpPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 12 binding slots, 0 to 11, that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include inside slot 1 (mboundView1) is inflated from layout_verification_code_input
        // and stored in slot 5, which the constructor casts to LayoutVerificationCodeInputBinding.
        // Its tag name comes from StringDecoder.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode(1249)},
            new int[] {5},
            new int[] {R.layout.layout_verification_code_input});
        // Views that have an id but no expression get slots 6 to 11 so the superclass can expose
        // them as fields. Slots 0 to 4 are the tagged views the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollMain, 6);
        sViewsWithIds.put(R.id.image_verification_a, 7);
        sViewsWithIds.put(R.id.image_verification_b, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.code_not_received, 10);
        sViewsWithIds.put(R.id.hidden_input, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Builds the 12-slot view array from the inflated root and delegates to the array constructor.
     */
    public FragmentVerifyOtpPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentVerifyOtpPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which is the single observed included binding that
        // onFieldChange handles as id 0. The casts must follow the superclass parameter order. For
        // example, bindings[4] becomes buttonSubmit and bindings[2] becomes textVerificationTitle.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.pelreza.utils.BottomOffsetNestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.pelreza.databinding.LayoutVerificationCodeInputBinding) bindings[5]
            );
        // Clears the binding markers that mapBindings read from the tags of the bound views.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textVerificationDescription.setTag(null);
        this.textVerificationTitle.setTag(null);
        // Attaches the included binding as a child so that it shares this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.verificationFields);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass writes every text, even null ones
        // before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because the only guarded blocks
                // test the mask 0x6, which contains it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout too, so both refresh in the same pass.
        verificationFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included binding still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verificationFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id this binding accepts for the view model, the same id passed to
        // notifyPropertyChanged below. Any other id returns false so the caller knows it was not
        // consumed. A value of the wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setViewModel((com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel ViewModel) {
        // Stores the reference before marking bit 0x2; executeBindings reads mViewModel only after
        // taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        verificationFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included verificationFields binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVerificationFields((com.pelreza.databinding.LayoutVerificationCodeInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerificationFields(LayoutVerificationCodeInputBinding VerificationFields, int fieldId) {
            // A fieldId of 0 marks bit 0x1, and returning true makes the framework schedule a
            // rebind. No block below tests 0x1 on its own; the included layout is rebound at the
            // end of every pass.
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
        // Copying and zeroing the flags in one locked step means bits set by setters during this
        // pass stay set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextCodeVerificationButton = null;
        java.lang.String viewModelTextPhoneVerificationHeader = null;
        java.lang.String viewModelTextPhoneVerificationDescription = null;
        // The local copy makes all three getters read the same view model even if setViewModel
        // runs meanwhile.
        com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel viewModel = mViewModel;

        // 0x6 covers the view model (0x2) and full invalidation (0x4). After setViewModel alone,
        // flags 0x2 & 0x6 = 0x2, so the texts refresh. With a null view model the three strings
        // stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textCodeVerificationButton
                    viewModelTextCodeVerificationButton = viewModel.getTextCodeVerificationButton();
                    // read viewModel.textPhoneVerificationHeader
                    viewModelTextPhoneVerificationHeader = viewModel.getTextPhoneVerificationHeader();
                    // read viewModel.textPhoneVerificationDescription
                    viewModelTextPhoneVerificationDescription = viewModel.getTextPhoneVerificationDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The button, description and title are written only in this guarded block, so they
            // change only when the view model changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSubmit, viewModelTextCodeVerificationButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVerificationDescription, viewModelTextPhoneVerificationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVerificationTitle, viewModelTextPhoneVerificationHeader);
        }
        // Runs the included layout's pending bindings after this layout's own views are set.
        executeBindingsOn(verificationFields);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verificationFields
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
