/*
 * Binds an avatar made of a shaped image and an initials label, whose views are inflated straight
 * into a caller-supplied parent. Unlike the other bindings, inflate always attaches to that
 * parent. The binding's root is the parent itself, so bind runs against it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvinia.beacon.ui.R;

public final class AvatarBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatTextView avatarInitials;

    public AvatarBinding(@NonNull View rootView, @NonNull ShapeableImageView avatarImage,
            @NonNull AppCompatTextView avatarInitials) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.avatarInitials = avatarInitials;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // root is checked here even though the annotation marks it non-null. A null root throws
        // before anything is inflated.
        if (root == null) {
            throw new NullPointerException(StringTable.get(2378));
        }
        // The two-argument inflate attaches the inflated views to root, because root is non-null
        // at this point.
        inflater.inflate(R.layout.hs_beacon_view_avatar, root);
        return bind(root);
    }

    @NonNull
    public static AvatarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.avatarImage;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatarInitials;
            AppCompatTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
            if (avatarInitials == null) {
                break missingId;
            }

            // No cast is applied, so any View type can serve as the root.
            return new AvatarBinding(rootView, avatarImage, avatarInitials);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
