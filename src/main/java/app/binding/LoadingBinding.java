/*
 * Binds the loading view, a LinearLayout root around one ProgressBar. inflate builds it
 * unattached, adds it to parent when asked, and passes the root to bind. bind finds the progress
 * bar and throws NullPointerException with the id's resource name if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar loadingBar;
    public LoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingBar) {
        this.rootView = rootView;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent contributes only layout params; the addView below
        // attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.hs_beacon_view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The bar is found by R.id.beacon_data_loading_view; id is stored first so the error
            // path can name it.
            id = R.id.beacon_data_loading_view;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // The root has to be a LinearLayout; otherwise this cast throws ClassCastException.
            return new LoadingBinding((LinearLayout) rootView, loadingBar);
        }
        // Only a break reaches this point; id names the missing bar, and its resource name follows
        // the message looked up from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2412).concat(missingId));
    }
}
