/*
 * An abstract data-binding base for the session-expired screen. It holds the two buttons, the
 * content container, the image and the two texts. Its static bind methods hand a view to the data
 * binding framework, which creates the concrete binding for fragment_session_expired, and the
 * result is cast to this type.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSessionExpiredBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonCancel;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final ConstraintLayout containerContent;

    @NonNull
    public final AppCompatImageView imageSessionExpired;

    @NonNull
    public final AppCompatTextView textSessionExpired;

    @NonNull
    public final AppCompatTextView textSessionExpiredDescription;

    /**
     * _localFieldCount is passed up so that the framework can size its tracking of observed
     * fields, and the view fields are assigned after super returns.
     */
    public FragmentSessionExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonCancel
        , MaterialButton buttonContinue
        , ConstraintLayout containerContent
        , AppCompatImageView imageSessionExpired
        , AppCompatTextView textSessionExpired
        , AppCompatTextView textSessionExpiredDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonContinue = buttonContinue;
        this.containerContent = containerContent;
        this.imageSessionExpired = imageSessionExpired;
        this.textSessionExpired = textSessionExpired;
        this.textSessionExpiredDescription = textSessionExpiredDescription;
    }

    public static FragmentSessionExpiredBinding bind(@NonNull android.view.View view) {
        // After the getDefaultComponent call, this overload always forwards null as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentSessionExpiredBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The framework picks the binding generated for the given layout id, so the cast assumes
        // the view was inflated from fragment_session_expired.
        return (FragmentSessionExpiredBinding)bind(component, view, com.pelreza.R.layout.fragment_session_expired);
    }
}
