/*
 * Wraps a view that has already been inflated, whose root is a ConstraintLayout holding a feedback
 * button. Only bind is offered, so the caller must obtain the view first. bind throws
 * NullPointerException naming the button's id if the button is missing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class FeedbackTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button feedbackText;
    public FeedbackTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button feedbackText) {
        this.rootView = rootView;
        this.feedbackText = feedbackText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The single lookup stores its id first, so the error path can name it.
            id = R.id.hs_beacon_feedbackText;
            Button feedbackText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FeedbackTextBinding((ConstraintLayout) rootView, feedbackText);
        }
        // Only reached by break; the id is turned into its resource name for the message looked up
        // from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2393).concat(missingId));
    }
}
