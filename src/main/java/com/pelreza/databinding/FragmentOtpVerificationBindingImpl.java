/*
 * Binds the OTP verification fragment's views to an OtpAuthViewModel through the data binding
 * framework. The static tables tell mapBindings which tagged views and id-only views fill which
 * slots of a nine-entry array. That array includes one included code-input layout, placed at slot
 * 5 inside slot 1. Setters and change callbacks only raise bits in mDirtyFlags and request a
 * rebind. Later, executeBindings takes and clears those bits under the object's lock, copies three
 * strings from the view model into a button and two text views, and then runs the included
 * binding's own pass.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import decoder.StringDecoder;

public class FragmentOtpVerificationBindingImpl extends FragmentOtpVerificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the inner container, 2 to 4 the tagged button and texts, 5
        // the included layout, and 6 to 8 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 is the container that holds the include, and the decoded string is the include's
        // tag. The included layout is inflated from layout_verification_code_input, and its
        // binding goes into slot 5.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode(3652)},
            new int[] {5},
            new int[] {com.pelreza.R.layout.layout_verification_code_input});
        // These views have ids but no binding expressions, so mapBindings locates them by id into
        // slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelreza.R.id.progress, 6);
        sViewsWithIds.put(com.pelreza.R.id.code_not_received, 7);
        sViewsWithIds.put(com.pelreza.R.id.hidden_input, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the second
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields. Field 0 is the included binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.pelreza.databinding.LayoutVerificationCodeInputBinding) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.buttonVerify.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textAuthAction.setTag(null);
        this.textFillInformation.setTag(null);
        // Registers the included binding as a child so that it follows this binding's lifecycle
        // and rebind requests.
        setContainedBinding(this.verificationFields);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the texts before the views
        // are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set here. Because executeBindings tests the mask 0x6, this still
                // rewrites all three texts, even while no view model is set.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own values are rebound too.
        verificationFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has dirty state.
        if (verificationFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id used for viewModel. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell that the value was not taken.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) records a new view model. The assignment above happens before this, so
            // the next pass reads the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so that the included layout observes with the same
        // owner.
        verificationFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included verificationFields binding.
                return onChangeVerificationFields((com.pelreza.databinding.LayoutVerificationCodeInputBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVerificationFields(LayoutVerificationCodeInputBinding VerificationFields, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records the included binding's change as flag 0 (0x1). The text step
                        // tests only 0x6, so this bit leads to a pass in which just the included
                        // binding is executed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so any flag set during this
            // pass stays recorded for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextEmailVerificationHeader = null;
        java.lang.String viewModelTextEmailVerificationDescription = null;
        java.lang.String viewModelTextCodeVerificationButton = null;
        com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel viewModel = mViewModel;

        // 0x6 covers a view-model change (0x2) and a full invalidate (0x4). For example, after
        // setViewModel alone the snapshot is 0x2, and 0x2 & 0x6 = 2, which is nonzero, so the
        // texts are read.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, the three strings stay null and the setText calls below
                // receive null.
                if (viewModel != null) {
                    // read viewModel.textEmailVerificationHeader
                    viewModelTextEmailVerificationHeader = viewModel.getTextEmailVerificationHeader();
                    // read viewModel.textEmailVerificationDescription
                    viewModelTextEmailVerificationDescription = viewModel.getTextEmailVerificationDescription();
                    // read viewModel.textCodeVerificationButton
                    viewModelTextCodeVerificationButton = viewModel.getTextCodeVerificationButton();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonVerify, viewModelTextCodeVerificationButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthAction, viewModelTextEmailVerificationHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFillInformation, viewModelTextEmailVerificationDescription);
        }
        // The included binding is executed after this binding's own views, in the same pass.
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
