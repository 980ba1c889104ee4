/*
 * Wraps an attachment-item layout with typed references to its ConstraintLayout root and its
 * required children. inflate builds the view tree and passes the root to bind. bind looks up each
 * child by id and returns a fully populated binding, or throws with the name of the first id it
 * could not find. Every field is final and set once in the constructor, so a returned binding
 * never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;
import com.melvinia.beacon.ui.R;

public final class AttachmentItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView fileName;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView fileSize;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout deleteButton;

    /**
     * Stores the views as given and checks nothing. Only bind guarantees that each argument was
     * found under the same root.
     */
    public AttachmentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView fileName, @NonNull View divider,
            @NonNull AppCompatTextView fileSize, @NonNull ImageView icon,
            @NonNull FrameLayout deleteButton) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.divider = divider;
        this.fileSize = fileSize;
        this.icon = icon;
        this.deleteButton = deleteButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false so it takes the parent's layout params
        // without being added yet. It is added only when attachToParent is true, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.hs_beacon_view_attachment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.attachmentFileName;
            AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.attachmentItemDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.attachmentItemFileSize;
            AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.attachmentItemIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.attachmentsItemDelete;
            FrameLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, after all five lookups have succeeded.
            return new AttachmentItemBinding((ConstraintLayout) rootView, fileName, divider, fileSize,
                    icon, deleteButton);
        }
        // id still holds the value set just before the lookup that failed. For example, if only
        // attachmentItemIcon is absent, that id's resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2369).concat(missingId));
    }
}
