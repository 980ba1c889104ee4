/*
 * Binds the email prompt screen, whose root is a ScrollView holding an image, a text, an email
 * input with its layout, and a save button. inflate builds the tree unattached, adds it to parent
 * only on request, and passes the root to bind. bind looks up the five children in a fixed order
 * and stops at the first one it cannot find, throwing NullPointerException with that id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvinia.beacon.ui.R;

public final class EmailPromptBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TextInputEditText emailPromptEditText;
    @NonNull
    public final ImageView emailPromptImage;
    @NonNull
    public final TextInputLayout emailPromptInputLayout;
    @NonNull
    public final AppCompatTextView emailPromptText;
    @NonNull
    public final Button saveEmailButton;
    public EmailPromptBinding(@NonNull ScrollView rootView,
            @NonNull TextInputEditText emailPromptEditText, @NonNull ImageView emailPromptImage,
            @NonNull TextInputLayout emailPromptInputLayout, @NonNull AppCompatTextView emailPromptText,
            @NonNull Button saveEmailButton) {
        this.rootView = rootView;
        this.emailPromptEditText = emailPromptEditText;
        this.emailPromptImage = emailPromptImage;
        this.emailPromptInputLayout = emailPromptInputLayout;
        this.emailPromptText = emailPromptText;
        this.saveEmailButton = saveEmailButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the tree is attached by addView when attachToParent
        // is true, and that call requires parent to be non-null.
        View root = inflater.inflate(R.layout.hs_beacon_view_email_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailPromptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each lookup writes id first, so when a child is missing the break leaves its id behind.
        // For example, if the edit text and image exist but the input layout does not, id is
        // emailPromptInputLayout, and the two later children are never searched.
        missingId: {
            id = R.id.emailPromptEditText;
            TextInputEditText emailPromptEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailPromptEditText == null) {
                break missingId;
            }

            id = R.id.emailPromptImage;
            ImageView emailPromptImage = ViewBindings.findChildViewById(rootView, id);
            if (emailPromptImage == null) {
                break missingId;
            }

            id = R.id.emailPromptInputLayout;
            TextInputLayout emailPromptInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailPromptInputLayout == null) {
                break missingId;
            }

            id = R.id.emailPromptText;
            AppCompatTextView emailPromptText = ViewBindings.findChildViewById(rootView, id);
            if (emailPromptText == null) {
                break missingId;
            }

            id = R.id.saveEmailButton;
            Button saveEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (saveEmailButton == null) {
                break missingId;
            }

            // The root must be a ScrollView; any other root type raises ClassCastException at this
            // cast, after all the lookups have succeeded.
            return new EmailPromptBinding((ScrollView) rootView, emailPromptEditText, emailPromptImage,
                    emailPromptInputLayout, emailPromptText, saveEmailButton);
        }
        // Only reached by break; the missing id is resolved to its name and appended to the
        // message looked up from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2397).concat(missingId));
    }
}
