/*
 * Binds the message form, a ConstraintLayout that holds attachments, custom fields, and four text
 * inputs, each paired with its TextInputLayout: body, email, name and subject. inflate builds the
 * form unattached, optionally adds it to parent, and calls bind on the root. bind looks up all ten
 * children in a fixed order and throws NullPointerException naming the first that is absent.
 * Otherwise it casts the root and passes everything to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvinia.beacon.internal.presentation.common.widget.attachment.AttachmentsContainerView;
import com.melvinia.beacon.internal.presentation.common.widget.customfields.BeaconFormCustomFieldsView;
import com.melvinia.beacon.ui.R;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The constructor takes its parameters in the same order bind looks the views up, not in the
     * order the fields are declared.
     */
    @NonNull
    public final AttachmentsContainerView attachments;
    @NonNull
    public final TextInputEditText bodyText;
    @NonNull
    public final TextInputLayout bodyInputLayout;
    @NonNull
    public final BeaconFormCustomFieldsView customFields;
    @NonNull
    public final TextInputEditText emailText;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextInputEditText nameText;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final TextInputEditText subjectText;
    @NonNull
    public final TextInputLayout subjectInputLayout;
    public FormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AttachmentsContainerView attachments, @NonNull TextInputEditText bodyText,
            @NonNull TextInputLayout bodyInputLayout,
            @NonNull BeaconFormCustomFieldsView customFields, @NonNull TextInputEditText emailText,
            @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText nameText,
            @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText subjectText,
            @NonNull TextInputLayout subjectInputLayout) {
        this.rootView = rootView;
        this.attachments = attachments;
        this.bodyText = bodyText;
        this.bodyInputLayout = bodyInputLayout;
        this.customFields = customFields;
        this.emailText = emailText;
        this.emailInputLayout = emailInputLayout;
        this.nameText = nameText;
        this.nameInputLayout = nameInputLayout;
        this.subjectText = subjectText;
        this.subjectInputLayout = subjectInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so parent only gives layout params; when
        // attachToParent is true, addView attaches it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.hs_beacon_view_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run attachments, body, body layout, custom fields, email, email layout, name,
        // name layout, subject, subject layout. A break keeps the id last tried; for example, with
        // only messageName missing, the six earlier views are found, id is messageName, and the
        // last three are never searched.
        missingId: {
            id = R.id.messageAttachments;
            AttachmentsContainerView attachments = ViewBindings.findChildViewById(rootView, id);
            if (attachments == null) {
                break missingId;
            }

            id = R.id.messageBody;
            TextInputEditText bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            // Each text field and its TextInputLayout are separate ids, with the edit text looked
            // up before its layout, so the two can be reported missing independently.
            id = R.id.messageBodyInputLayout;
            TextInputLayout bodyInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyInputLayout == null) {
                break missingId;
            }

            id = R.id.messageCustomFields;
            BeaconFormCustomFieldsView customFields = ViewBindings.findChildViewById(rootView, id);
            if (customFields == null) {
                break missingId;
            }

            id = R.id.messageEmail;
            TextInputEditText emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.messageEmailInputLayout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.messageName;
            TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.messageNameInputLayout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            id = R.id.messageSubject;
            TextInputEditText subjectText = ViewBindings.findChildViewById(rootView, id);
            if (subjectText == null) {
                break missingId;
            }

            id = R.id.messageSubjectInputLayout;
            TextInputLayout subjectInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectInputLayout == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all ten lookups, so a wrong root type shows up
            // as ClassCastException, not as a missing-view message.
            return new FormBinding((ConstraintLayout) rootView, attachments, bodyText, bodyInputLayout,
                    customFields, emailText, emailInputLayout, nameText, nameInputLayout, subjectText,
                    subjectInputLayout);
        }
        // This runs only after a break; id names the missing child, and its resource name is
        // appended to the message looked up from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2410).concat(missingId));
    }
}
