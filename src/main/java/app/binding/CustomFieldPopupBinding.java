/*
 * Binds the custom field popup views into a parent supplied by the caller rather than into a
 * separate root. inflate adds the layout's views to parent, and bind then finds the input layout
 * and its text field beneath it. The binding's root is the parent itself. A missing child makes
 * bind throw NullPointerException naming that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvinia.beacon.ui.R;

public final class CustomFieldPopupBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText popupText;
    public CustomFieldPopupBinding(@NonNull View rootView, @NonNull TextInputLayout inputLayout,
            @NonNull TextInputEditText popupText) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.popupText = popupText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFieldPopupBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here with a message
        // looked up from StringTable, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException(StringTable.get(2390));
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind
        // receives parent and not the returned view.
        inflater.inflate(R.layout.hs_beacon_view_custom_field_popup, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomFieldPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The input layout is checked before the text field, and id keeps the last id tried,
            // so the error names the first child that is missing.
            id = R.id.customFieldInputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.customFieldPopupText;
            TextInputEditText popupText = ViewBindings.findChildViewById(rootView, id);
            if (popupText == null) {
                break missingId;
            }

            // No cast is made: rootView is kept as a plain View, so a parent of any type is
            // accepted.
            return new CustomFieldPopupBinding(rootView, inputLayout, popupText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
