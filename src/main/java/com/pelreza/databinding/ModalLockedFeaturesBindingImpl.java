/*
 * Connects a modal layout to a ModalViewModel by holding its views, tracking pending work in the
 * bit mask mDirtyFlags, and applying that work in executeBindings. The view model's two LiveData
 * values, a button text resource and an image resource, are observed in local slots 0 and 1. When
 * either changes, onFieldChange sets its bit. Setting the view model sets bit 0x4 and requests a
 * rebind. invalidateAll sets 0x8, which also attaches the click listeners. Clicks on the
 * call-to-action button and the close icon pass through _internalCallbackOnClick by source id to
 * the view model's handlers.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class ModalLockedFeaturesBindingImpl extends ModalLockedFeaturesBinding implements com.pelreza.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expressions:
     * handle is slot 4, header is 5 and description is 6, while slots 0 to 3 hold the tagged
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle, 4);
        sViewsWithIds.put(R.id.locked_features_header_textview, 5);
        sViewsWithIds.put(R.id.locked_features_description_textview, 6);
    }

    public ModalLockedFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, one element for each slot from 0 to 6, by walking
        // the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ModalLockedFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, textModalButton in slot 0 and modalImage
        // in slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the views that were located by tag; setRootTag then tags the root
        // with this binding.
        this.image.setTag(null);
        this.lockedFeaturesCta.setTag(null);
        this.lockedFeaturesIconClose.setTag(null);
        this.panel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pelreza.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.pelreza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x8 is set; every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8) includes 0x8, so a full pass refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted; any other id returns false so the caller can tell it
        // was not handled.
        boolean variableSet = true;
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            setViewModel((com.pelreza.presentation.features.locked_features.ModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelreza.presentation.features.locked_features.ModalViewModel ViewModel) {
        // The field is stored before the flag is raised, so a pass that sees bit 0x4 reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the button text
        // LiveData and 1 is the image LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextModalButton((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelModalImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTextModalButton(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextModalButton, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelModalImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelModalImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTextModalButtonGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelModalImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextModalButton = null;
        com.pelreza.presentation.features.locked_features.ModalViewModel viewModel = mViewModel;
        java.lang.Integer viewModelModalImageGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined: the button text is re-read when its LiveData
            // fires, when the view model is replaced, or on a full invalidate. For example,
            // setViewModel sets 0x4, which matches both 0xd and 0xe, so both values are re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textModalButton
                        viewModelTextModalButton = viewModel.getTextModalButton();
                    }

                    // Re-points observer slot 0 at the current LiveData; the value may be null
                    // when there is no view model.
                    updateLiveDataRegistration(0, viewModelTextModalButton);


                    if (viewModelTextModalButton != null) {
                        // read viewModel.textModalButton.getValue()
                        viewModelTextModalButtonGet = viewModelTextModalButton.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, the image counterpart of the text branch above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modalImage
                        viewModelModalImage = viewModel.getModalImage();
                    }

                    updateLiveDataRegistration(1, viewModelModalImage);


                    if (viewModelModalImage != null) {
                        // read viewModel.modalImage.getValue()
                        viewModelModalImageGet = viewModelModalImage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing view model or an empty LiveData
            // passes 0 to setImageResId.
            com.pelreza.utils.binding.BindingAdapters.setImageResId(this.image, androidx.databinding.ViewDataBinding.safeUnbox(viewModelModalImageGet));
        }
        // The listener objects never change, so they are attached only on a full invalidate, which
        // the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.lockedFeaturesCta.setOnClickListener(mCallback2);
            this.lockedFeaturesIconClose.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Like the image, a null text value reaches setStringRes as 0.
            com.pelreza.utils.binding.BindingAdapters.setStringRes(this.lockedFeaturesCta, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextModalButtonGet));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once so both cases test and call the same reference.
        com.pelreza.presentation.features.locked_features.ModalViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set, a click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCloseClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCta();
                }
                break;
            }
        }
    }
    // callbacks
    public final View.OnClickListener mCallback3;
    /**
     * Created once in the constructor and reused for every bind; mCallback2 carries source id 1,
     * the call-to-action button.
     */
    public final View.OnClickListener mCallback2;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.textModalButton
        0x2L: viewModel.modalImage
        0x4L: viewModel
        0x8L: all (invalidateAll)
    flag mapping end*/
}
