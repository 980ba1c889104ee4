/*
 * Binds an inflated article card to typed view references. bind looks up the body text, container,
 * link icon and title under the given root and stops with a NullPointerException that names the
 * first one it cannot find. If all four are found, it builds an instance holding them plus the
 * root cast to CardView. Callers must pass a CardView that contains each of the four ids.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class ArticleItemBinding implements ViewBinding {
    /**
     * This is the object passed to bind, cast to CardView, not a separate child; getRoot returns
     * it.
     */
    public final CardView root;
    public final TextView articleBody;
    public final ConstraintLayout articleContainer;
    public final ImageView articleLinkIcon;
    public final TextView articleTitle;

    public ArticleItemBinding(
            CardView root,
            TextView articleBody,
            ConstraintLayout articleContainer,
            ImageView articleLinkIcon,
            TextView articleTitle) {
        this.root = root;
        this.articleBody = articleBody;
        this.articleContainer = articleContainer;
        this.articleLinkIcon = articleLinkIcon;
        this.articleTitle = articleTitle;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order and stop at the first miss, so if both the container and the
     * title are absent, the message names only articleContainer. The text is the StringTable entry
     * for key 2609 followed by getResourceName(id), a string of the form package:id/entryName.
     */
    public static ArticleItemBinding bind(View rootView) {
        int id = R.id.articleBody;
        TextView articleBody = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (articleBody == null) {
            throw new NullPointerException(StringTable.get(2609).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.articleContainer;
        ConstraintLayout articleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (articleContainer == null) {
            throw new NullPointerException(StringTable.get(2609).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.articleLinkIcon;
        ImageView articleLinkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (articleLinkIcon == null) {
            throw new NullPointerException(StringTable.get(2609).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.articleTitle;
        TextView articleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (articleTitle == null) {
            throw new NullPointerException(StringTable.get(2609).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // rootView is cast only after every child is found, so a root that has all four children
        // but is not a CardView fails here with a ClassCastException instead of a
        // NullPointerException.
        return new ArticleItemBinding(
                (CardView) rootView,
                articleBody,
                articleContainer,
                articleLinkIcon,
                articleTitle);
    }
}
