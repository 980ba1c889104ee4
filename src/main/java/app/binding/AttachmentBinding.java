/*
 * Binds the row for one attachment. bind resolves the icon, the name text and a progress bar under
 * the root, throwing a NullPointerException that names the first missing id. It then wraps them
 * with the root cast to RelativeLayout. ChatItemAttachmentBinding calls bind on its nested
 * attachment view, so a failure raised here also ends that caller's binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class AttachmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView attachmentIcon;
    public final AppCompatTextView attachmentName;
    public final ProgressBar downloadingLoader;

    public AttachmentBinding(
            RelativeLayout root,
            ImageView attachmentIcon,
            AppCompatTextView attachmentName,
            ProgressBar downloadingLoader) {
        this.root = root;
        this.attachmentIcon = attachmentIcon;
        this.attachmentName = attachmentName;
        this.downloadingLoader = downloadingLoader;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Each failure message is the StringTable entry for key 2604 followed by getResourceName(id).
     * The icon is checked first, so a layout lacking all three children reports attachmentIcon.
     */
    public static AttachmentBinding bind(View rootView) {
        int id = R.id.attachmentIcon;
        ImageView attachmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (attachmentIcon == null) {
            throw new NullPointerException(StringTable.get(2604).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.attachmentName;
        AppCompatTextView attachmentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (attachmentName == null) {
            throw new NullPointerException(StringTable.get(2604).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The field is named downloadingLoader, but the id looked up is
        // R.id.downloadingAttachmentLoader, so renaming either one means keeping this line in
        // step.
        id = R.id.downloadingAttachmentLoader;
        ProgressBar downloadingLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (downloadingLoader == null) {
            throw new NullPointerException(StringTable.get(2604).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // rootView is cast last, so a root of another type throws ClassCastException only after
        // all three children resolve.
        return new AttachmentBinding(
                (RelativeLayout) rootView,
                attachmentIcon,
                attachmentName,
                downloadingLoader);
    }
}
