/*
 * Holds typed references to the article screen's views. inflate builds the view tree from the
 * article layout and passes its root to bind. bind finds the card stack child and wraps it
 * together with the root. bind also works on a tree inflated elsewhere, and either path throws
 * NullPointerException naming the card stack id if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.internal.presentation.common.widget.stack.CardStackRecyclerView;
import com.melvinia.beacon.ui.R;

public final class ArticleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CardStackRecyclerView cardStackView;
    public ArticleBinding(@NonNull RelativeLayout rootView,
            @NonNull CardStackRecyclerView cardStackView) {
        this.rootView = rootView;
        this.cardStackView = cardStackView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the layout's root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; the addView below does the
        // attaching, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.hs_beacon_activity_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found.
        missingId: {
            id = R.id.articleCardStackView;
            CardStackRecyclerView cardStackView = ViewBindings.findChildViewById(rootView, id);
            if (cardStackView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new ArticleBinding((RelativeLayout) rootView, cardStackView);
        }
        // Reached only through break: getResourceName turns the stored id into its full resource
        // name, which is appended to the message looked up from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2560).concat(missingId));
    }
}
