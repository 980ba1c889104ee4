/*
 * Binds a row made of a FrameLayout root around a single text view. bind finds
 * chatItemLineItemText and throws a NullPointerException with that resource name if it is missing.
 * It then passes the root, cast to FrameLayout, as both root and containerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class ChatItemLineItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView lineItemText;
    public final FrameLayout containerLayout;

    public ChatItemLineItemBinding(
            FrameLayout root,
            AppCompatTextView lineItemText,
            FrameLayout containerLayout) {
        this.root = root;
        this.lineItemText = lineItemText;
        this.containerLayout = containerLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ChatItemLineItemBinding bind(View rootView) {
        int id = R.id.chatItemLineItemText;
        AppCompatTextView lineItemText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (lineItemText == null) {
            throw new NullPointerException(StringTable.get(2614).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // rootView is cast twice to the same FrameLayout. A root of another type throws
        // ClassCastException here, after the text lookup has already succeeded.
        return new ChatItemLineItemBinding(
                (FrameLayout) rootView,
                lineItemText,
                (FrameLayout) rootView);
    }
}
