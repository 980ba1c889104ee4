/*
 * Binds the composer's bottom bar. inflate builds the layout, and bind resolves the attachment
 * icon and the send button under the root. It returns a binding, or throws with the name of the
 * first missing id. The root ConstraintLayout is exposed twice, as rootView and as container, and
 * both refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;
import com.google.android.material.button.MaterialButton;
import com.melvinia.beacon.ui.R;

public final class ComposerBottomBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addAttachment;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialButton sendButton;

    public ComposerBottomBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addAttachment, @NonNull ConstraintLayout container,
            @NonNull MaterialButton sendButton) {
        this.rootView = rootView;
        this.addAttachment = addAttachment;
        this.container = container;
        this.sendButton = sendButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComposerBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so it keeps layout params from parent. When attachToParent
        // is true it is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.hs_beacon_view_composer_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposerBottomBarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.addAttachment;
            ImageView addAttachment = ViewBindings.findChildViewById(rootView, id);
            if (addAttachment == null) {
                break missingId;
            }

            // container is the root itself, not a looked-up child, so this step can never report a
            // missing id. A root that is not a ConstraintLayout throws ClassCastException here
            // instead.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.messageSend;
            // The type is inferred from the variable, so a view under messageSend that is not a
            // MaterialButton throws ClassCastException rather than the missing-id message.
            MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            return new ComposerBottomBarBinding((ConstraintLayout) rootView, addAttachment,
                    container, sendButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2377).concat(missingId));
    }
}
