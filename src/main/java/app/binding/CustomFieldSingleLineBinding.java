/*
 * Binds a single-line custom field whose views are inflated straight into a parent passed in by
 * the caller. inflate attaches the layout to parent and hands parent to bind, so the parent
 * becomes the binding's root. bind looks up the input layout and then the text field, throwing
 * NullPointerException with the resource name of the first one it cannot find.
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

public final class CustomFieldSingleLineBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextInputEditText fieldText;
    @NonNull
    public final TextInputLayout inputLayout;
    public CustomFieldSingleLineBinding(@NonNull View rootView, @NonNull TextInputLayout inputLayout,
            @NonNull TextInputEditText fieldText) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.fieldText = fieldText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFieldSingleLineBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent cannot take the inflated views, so it is refused up front with a message
        // looked up from StringTable, since the annotation is not checked at runtime.
        if (parent == null) {
            throw new NullPointerException(StringTable.get(2383));
        }
        // Inflating with a non-null root and no attach flag adds the views to parent, and the
        // returned view is not needed because bind searches parent.
        inflater.inflate(R.layout.hs_beacon_view_custom_field_single_line, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomFieldSingleLineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // If customFieldInputLayout is present but customFieldText is not, id ends as
            // customFieldText and the exception reports that name.
            id = R.id.customFieldInputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.customFieldText;
            TextInputEditText fieldText = ViewBindings.findChildViewById(rootView, id);
            if (fieldText == null) {
                break missingId;
            }

            // rootView is stored uncast, so any parent view type is accepted as the root.
            return new CustomFieldSingleLineBinding(rootView, inputLayout, fieldText);
        }
        // This runs only after a break; id still identifies the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
