/*
 * Binds the ended screen: a ConstraintLayout root with header and description texts, an icon, a
 * return-home button, a secondary button and a content LinearLayout. inflate builds the layout
 * unattached and optionally adds it to parent, then hands the root to bind. bind searches for the
 * six children in declaration order and throws NullPointerException naming the first one that is
 * absent; otherwise it casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class EndedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Button returnHomeButton;
    @NonNull
    public final Button secondaryButton;
    /**
     * This view is looked up by R.id.hs_beacon_layout, not by an id with the ended prefix like the
     * other children.
     */
    @NonNull
    public final LinearLayout contentLayout;
    public EndedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionText,
            @NonNull TextView headerText, @NonNull ImageView icon, @NonNull Button returnHomeButton,
            @NonNull Button secondaryButton, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.icon = icon;
        this.returnHomeButton = returnHomeButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so parent only provides layout params;
        // with attachToParent true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.hs_beacon_view_ended, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EndedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Order is description, header, icon, return-home button, secondary button, content
        // layout; id always holds the most recent one tried, so a break reports exactly that
        // child.
        missingId: {
            id = R.id.endedDescriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.endedHeaderText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.endedIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.endedReturnHomeButton;
            Button returnHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (returnHomeButton == null) {
                break missingId;
            }

            id = R.id.endedSecondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // This is the last check, so if only this view is missing, every earlier lookup has
            // already succeeded and the message names hs_beacon_layout.
            id = R.id.hs_beacon_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after every child is found, so a
            // wrong root type shows up as ClassCastException rather than as a missing-view error.
            return new EndedBinding((ConstraintLayout) rootView, descriptionText, headerText, icon,
                    returnHomeButton, secondaryButton, contentLayout);
        }
        // This runs only on a break; the stored id becomes a resource name appended to the message
        // looked up from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2402).concat(missingId));
    }
}
