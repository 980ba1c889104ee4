/*
 * Binds the three state views of a data list: error, loading and recycler. These are inflated
 * directly into a given parent. inflate adds the layout to parent and passes parent to bind, so
 * the parent is the binding's root. bind can also be called on an existing parent that already
 * holds these children. The first of the three ids that is not found stops bind with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.internal.presentation.common.widget.BeaconLoadingView;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.ui.R;

public final class DataViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final BeaconLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    public DataViewBinding(@NonNull View rootView, @NonNull ErrorView errorView,
            @NonNull BeaconLoadingView loadingView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DataViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Because the annotation is not enforced, a null parent is checked explicitly and rejected
        // with a message looked up from StringTable.
        if (parent == null) {
            throw new NullPointerException(StringTable.get(2384));
        }
        // The views are attached to parent during inflation, so parent rather than the inflated
        // result is what bind searches and keeps as the root.
        inflater.inflate(R.layout.hs_beacon_view_data_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DataViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups go error, loading, recycler; for example, with only the recycler missing, id
        // ends as R.id.recyclerView and the message names it.
        missingId: {
            id = R.id.errorView;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            BeaconLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root stays an untyped View, so any parent class works here.
            return new DataViewBinding(rootView, errorView, loadingView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
