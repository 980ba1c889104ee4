/*
 * Fills the OTP info modal from a single OtpModalInfo value. Its title, description and three
 * bullet texts go into text views, and its itemVisible flag drives both the third bullet icon and
 * the third bullet text. Nothing is observed, so the only triggers are setModalData (bit 0x1) and
 * invalidateAll (bit 0x2). executeBindings takes and clears these bits under the lock and rewrites
 * every bound view whenever either bit is set.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreza.R;

public class FragmentModalOtpInfoBindingImpl extends FragmentModalOtpInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * handle, bullet1, bullet2, button_close and icon_close are found by id into slots 7 to 11.
     * Slots 0 to 6 come from tagged views, for 12 slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.handle, 7);
        sViewsWithIds.put(R.id.bullet1, 8);
        sViewsWithIds.put(R.id.bullet2, 9);
        sViewsWithIds.put(R.id.button_close, 10);
        sViewsWithIds.put(R.id.icon_close, 11);
    }

    public FragmentModalOtpInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentModalOtpInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable fields are bound, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only views filled from tagged slots have their tags cleared; the five views located by
        // id are left as found.
        this.bullet3.setTag(null);
        this.otpInfoBullet1.setTag(null);
        this.otpInfoBullet2.setTag(null);
        this.otpInfoBullet3.setTag(null);
        this.otpInfoSubtitle.setTag(null);
        this.otpInfoTitle.setTag(null);
        this.panel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass binds
        // whatever modalData holds, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 9 is the modalData property id, the same one setModalData notifies. Any other id returns
        // false and changes nothing.
        if (9 == variableId) {
            setModalData((com.pelreza.presentation.features.authentication.onboarding.otp.OtpModalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModalData(@Nullable com.pelreza.presentation.features.authentication.onboarding.otp.OtpModalInfo ModalData) {
        // The field is assigned outside the lock; only the dirty bit is set under it.
        this.mModalData = ModalData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of modalData
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setModalData call during binding leaves a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modalDataItemVisible = false;
        java.lang.String modalDataDescription = null;
        java.lang.String modalDataBulletPoint2 = null;
        java.lang.String modalDataBulletPoint3 = null;
        java.lang.String modalDataBulletPoint1 = null;
        java.lang.String modalDataTitle = null;
        com.pelreza.presentation.features.authentication.onboarding.otp.OtpModalInfo modalData = mModalData;

        // 0x3 covers both bits, so a new value and a full invalidation do the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null modalData all texts stay null and itemVisible stays false. The text
                // views then receive null and both third-bullet views get false.
                if (modalData != null) {
                    // read modalData.itemVisible
                    modalDataItemVisible = modalData.getItemVisible();
                    // read modalData.description
                    modalDataDescription = modalData.getDescription();
                    // read modalData.bulletPoint2
                    modalDataBulletPoint2 = modalData.getBulletPoint2();
                    // read modalData.bulletPoint3
                    modalDataBulletPoint3 = modalData.getBulletPoint3();
                    // read modalData.bulletPoint1
                    modalDataBulletPoint1 = modalData.getBulletPoint1();
                    // read modalData.title
                    modalDataTitle = modalData.getTitle();
                }
        }
        // Uses the same mask as the read block, so the locals above always hold values computed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // bullet3 and otpInfoBullet3 are driven by the same itemVisible value, so the icon and
            // text of the third bullet move together.
            com.pelreza.utils.binding.BindingAdapters.showHide(this.bullet3, modalDataItemVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInfoBullet1, modalDataBulletPoint1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInfoBullet2, modalDataBulletPoint2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInfoBullet3, modalDataBulletPoint3);
            com.pelreza.utils.binding.BindingAdapters.showHide(this.otpInfoBullet3, modalDataItemVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInfoSubtitle, modalDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInfoTitle, modalDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modalData
        flag 1 (0x2L): null
    flag mapping end*/
}
