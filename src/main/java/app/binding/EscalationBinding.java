/*
 * Binds an escalation screen that was inflated elsewhere: there is no inflate method, so callers
 * pass an existing root to bind. bind resolves eleven children in order and turns one of them into
 * a nested FeedbackTextBinding. It either returns a binding with all of them and the
 * ConstraintLayout root, or throws with the name of the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;
import com.melvinia.beacon.ui.R;

public final class EscalationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView searchCard;

    @NonNull
    public final TextView searchMessage;

    @NonNull
    public final TextView searchTitle;

    @NonNull
    public final CardView talkCard;

    @NonNull
    public final TextView talkMessage;

    @NonNull
    public final TextView talkTitle;

    /**
     * Holds a nested binding rather than a raw View; that part's own views are reached through
     * this object.
     */
    @NonNull
    public final FeedbackTextBinding feedbackThanks;

    /**
     * A ConstraintLayout helper that is found by id like any other child, and it must be present
     * for bind to succeed.
     */
    @NonNull
    public final Barrier optionsBarrier;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView talkIcon;

    @NonNull
    public final TextView title;

    /**
     * The parameter order matches the call in bind, so adding a field means extending both the
     * constructor and that call.
     */
    public EscalationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView searchCard, @NonNull TextView searchMessage, @NonNull TextView searchTitle, @NonNull CardView talkCard, @NonNull TextView talkMessage, @NonNull TextView talkTitle, @NonNull FeedbackTextBinding feedbackThanks, @NonNull Barrier optionsBarrier, @NonNull ImageView searchIcon, @NonNull ImageView talkIcon, @NonNull TextView title) {
        this.rootView = rootView;
        this.searchCard = searchCard;
        this.searchMessage = searchMessage;
        this.searchTitle = searchTitle;
        this.talkCard = talkCard;
        this.talkMessage = talkMessage;
        this.talkTitle = talkTitle;
        this.feedbackThanks = feedbackThanks;
        this.optionsBarrier = optionsBarrier;
        this.searchIcon = searchIcon;
        this.talkIcon = talkIcon;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EscalationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.escalationCardSearch;
            CardView searchCard = ViewBindings.findChildViewById(rootView, id);
            if (searchCard == null) {
                break missingId;
            }

            id = R.id.escalationCardSearchMessage;
            TextView searchMessage = ViewBindings.findChildViewById(rootView, id);
            if (searchMessage == null) {
                break missingId;
            }

            id = R.id.escalationCardSearchTitle;
            TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchTitle == null) {
                break missingId;
            }

            id = R.id.escalationCardTalk;
            CardView talkCard = ViewBindings.findChildViewById(rootView, id);
            if (talkCard == null) {
                break missingId;
            }

            id = R.id.escalationCardTalkMessage;
            TextView talkMessage = ViewBindings.findChildViewById(rootView, id);
            if (talkMessage == null) {
                break missingId;
            }

            id = R.id.escalationCardTalkTitle;
            TextView talkTitle = ViewBindings.findChildViewById(rootView, id);
            if (talkTitle == null) {
                break missingId;
            }

            id = R.id.escalationFeedbackThanks;
            // Fetched as a plain View and then handed to FeedbackTextBinding.bind, which builds
            // the nested binding from it.
            View feedbackThanks = ViewBindings.findChildViewById(rootView, id);
            if (feedbackThanks == null) {
                break missingId;
            }
            // Runs only after the null check above, so a missing escalationFeedbackThanks takes
            // the shared error path with its own id instead of being passed to the nested bind.
            FeedbackTextBinding binding_feedbackThanks = FeedbackTextBinding.bind(feedbackThanks);

            id = R.id.escalationOptionsBarrier;
            // A view of another type under this id throws ClassCastException through the inferred
            // Barrier type, not the missing-id message.
            Barrier optionsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (optionsBarrier == null) {
                break missingId;
            }

            id = R.id.escalationSearchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.escalationTalkIcon;
            ImageView talkIcon = ViewBindings.findChildViewById(rootView, id);
            if (talkIcon == null) {
                break missingId;
            }

            id = R.id.escalationTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, and this cast runs only after all eleven
            // lookups have succeeded.
            return new EscalationBinding((ConstraintLayout) rootView, searchCard, searchMessage,
                    searchTitle, talkCard, talkMessage, talkTitle, binding_feedbackThanks,
                    optionsBarrier, searchIcon, talkIcon, title);
        }
        // For example, with every view present except escalationTitle, id holds that id's value
        // and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2372).concat(missingId));
    }
}
