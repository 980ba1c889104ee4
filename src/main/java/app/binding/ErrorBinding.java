/*
 * Binds the error screen: a ScrollView root holding a title, a description, an image and an action
 * button. inflate builds the tree without attaching, optionally adds it to parent, and calls bind
 * on the root. bind finds the four children in a set order and throws NullPointerException with
 * the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class ErrorBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    public ErrorBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
            @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached lets parent set layout params without taking the view; addView then
        // attaches it only when asked, which fails if parent is null.
        View root = inflater.inflate(R.layout.hs_beacon_view_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The action button is checked first, then description, image and title; for example, a
        // layout lacking only errorImage leaves id as errorImage, and the title is never searched.
        missingId: {
            id = R.id.errorActionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.errorDescription;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.errorImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.errorTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ScrollView root; any other type throws ClassCastException once
            // all four children have been found.
            return new ErrorBinding((ScrollView) rootView, actionButton, description, image, title);
        }
        // Only reachable through break, with id still naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2391).concat(missingId));
    }
}
