/*
 * Concrete binding for the eId activity layout that keeps the toolbar navigation icon and the
 * error view in step with three LiveData sources. Setters and LiveData change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose bits are set: 0x1 is the icon, 0x2 the icon action,
 * 0x4 the error and 0x8 a full refresh. The toolbar's navigation click is routed through
 * mCallback1 into _internalCallbackOnClick, which reads the action LiveData at click time.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class ActivityEIdBindingImpl extends ActivityEIdBinding implements com.pelreza.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the nav host container is located by id; the root, toolbar and error view at
        // indices 0 to 2 are found by their binding tags when mapBindings walks the layout.
        sViewsWithIds.put(R.id.navHostFragmentEId, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @NonNull
    public final android.view.View.OnClickListener mCallback1;

    // have a pending binding run soon
    public long mDirtyFlags = -1L;

    public ActivityEIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to hold the root, toolbar, error view and nav host
        // at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ActivityEIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots used by updateLiveDataRegistration: 0 for the
        // icon, 1 for the icon action and 2 for the error.
        super(bindingComponent, root, 3
            , (com.pelreza.presentation.features.commonviews.error_view.InformationView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.errorEId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarEId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelreza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since bit 0x8 alone is enough: every
                // update block in executeBindings also tests it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4 and 5 are the binding ids of leftToolbarIcon and leftToolbarIconAction
        boolean variableSet = true;
        if (4 == variableId) {
            setLeftToolbarIcon((androidx.lifecycle.LiveData) variable);
        }
        else if (5 == variableId) {
            setLeftToolbarIconAction((androidx.lifecycle.LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftToolbarIcon(@Nullable androidx.lifecycle.LiveData LeftToolbarIcon) {
        // Moves observation from the old LiveData to the new one in slot 0, so later value changes
        // reach onChangeLeftToolbarIcon.
        updateLiveDataRegistration(0, LeftToolbarIcon);
        this.mLeftToolbarIcon = LeftToolbarIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLeftToolbarIconAction(@Nullable androidx.lifecycle.LiveData LeftToolbarIconAction) {
        // No view depends on this value directly, so the 0x2 bit set below triggers no update
        // block in executeBindings; the click handler reads this LiveData only when clicked.
        updateLiveDataRegistration(1, LeftToolbarIconAction);
        this.mLeftToolbarIconAction = LeftToolbarIconAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateLiveDataRegistration, so each
                // case matches one observed LiveData.
                return onChangeLeftToolbarIcon((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLeftToolbarIconAction((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeError((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observed value changed
    public final boolean onChangeLeftToolbarIcon(androidx.lifecycle.LiveData LeftToolbarIcon, int fieldId) {
        // Returning true tells the base class that the change affects this binding and that a
        // rebind should be scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeftToolbarIconAction(androidx.lifecycle.LiveData LeftToolbarIconAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(androidx.lifecycle.LiveData Error, int fieldId) {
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
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer leftToolbarIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> leftToolbarIcon = mLeftToolbarIcon;
        com.pelreza.presentation.features.commonviews.error_view.InfoMessageData errorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxLeftToolbarIconGetValue = 0;
        androidx.lifecycle.LiveData<com.pelreza.presentation.features.commonviews.error_view.InfoMessageData> error = mError;
        boolean errorEIdisShow = false;

        // 0xc is the error bit (0x4) or full refresh (0x8). After construction the flags are 0x8,
        // so this block, the icon block (0x9) and the click block (0x8) all run; a later icon
        // change alone gives 0x1 and runs only the icon block.
        if ((dirtyFlags & 0xcL) != 0) {



                // The error LiveData is registered here rather than in a setter, so slot 2 follows
                // whatever mError holds at each error or full pass.
                updateLiveDataRegistration(2, error);
                if (error != null) {
                    // read error.getValue()
                    errorGetValue = error.getValue();
                }


                // read error.getValue() != null
                errorEIdisShow = (errorGetValue) != (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {





                // safeUnbox below turns a null LiveData or a null value into 0, which is then
                // passed to the toolbar as the navigation icon resource.
                if (leftToolbarIcon != null) {
                    // read leftToolbarIcon.getValue()
                    leftToolbarIconGetValue = leftToolbarIcon.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(leftToolbarIcon.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLeftToolbarIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(leftToolbarIconGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both adapters run together, so the message and the visibility stay consistent: with
            // no error value, setError gets null and showHide gets false.
            com.pelreza.utils.binding.BindingAdapters.setError(this.errorEId, errorGetValue);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.errorEId, errorEIdisShow);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.toolbarEId.setNavigationIcon(androidxDatabindingViewDataBindingSafeUnboxLeftToolbarIconGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full refresh, because it never changes; it looks up
            // the current action when clicked.
            com.pelreza.utils.binding.BindingAdapters.setToolbarNavigationClick(this.toolbarEId, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // leftToolbarIconAction.getValue()
        com.pelreza.presentation.features.commonviews.toolbar.ToolbarIconClickCallback leftToolbarIconActionGetValue = null;
        // leftToolbarIconAction
        androidx.lifecycle.LiveData<com.pelreza.presentation.features.commonviews.toolbar.ToolbarIconClickCallback> leftToolbarIconAction = mLeftToolbarIconAction;
        // leftToolbarIconAction != null
        boolean leftToolbarIconActionJavaLangObjectNull = false;



        // Both the LiveData and its value may be null, and in either case the click does nothing;
        // sourceId is not checked.
        leftToolbarIconActionJavaLangObjectNull = (leftToolbarIconAction) != (null);
        if (leftToolbarIconActionJavaLangObjectNull) {


            leftToolbarIconActionGetValue = leftToolbarIconAction.getValue();

            boolean leftToolbarIconActionGetValueJavaLangObjectNull = false;



            leftToolbarIconActionGetValueJavaLangObjectNull = (leftToolbarIconActionGetValue) != (null);
            if (leftToolbarIconActionGetValueJavaLangObjectNull) {


                leftToolbarIconActionGetValue.iconClick();
            }
        }
    }
}
