/*
 * Binds an already inflated rating confirmation layout; with no inflate method, the caller
 * supplies the root to bind. bind resolves a button, an icon and two text views in order, then
 * casts the root to ConstraintLayout and returns the binding. If a view is missing, it throws with
 * the name of the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;
import com.melvinia.beacon.ui.R;

public final class RatingConfirmationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button confirmationButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Stores the root and the four children without checks; bind is the path that guarantees each
     * one came from rootView.
     */
    public RatingConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button confirmationButton, @NonNull ImageView icon, @NonNull TextView message,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.confirmationButton = confirmationButton;
        this.icon = icon;
        this.message = message;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RatingConfirmationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.ratingConfirmationButton;
            // Button is inferred from the variable type, so a view of a different class under
            // ratingConfirmationButton throws ClassCastException rather than the missing-id
            // message.
            Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmationButton == null) {
                break missingId;
            }

            id = R.id.ratingConfirmationIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ratingConfirmationMessage;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.ratingConfirmationTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, and only after
            // all four lookups have succeeded.
            return new RatingConfirmationBinding((ConstraintLayout) rootView, confirmationButton,
                    icon, message, title);
        }
        // For example, if only ratingConfirmationMessage is absent, the first two lookups pass and
        // id keeps the message id. Its resource name then ends the text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2376).concat(missingId));
    }
}
