/*
 * Binds a thread row laid out in a ConstraintLayout. bind resolves ten children in order,
 * including two guidelines and a barrier that only position other views, and throws a
 * NullPointerException naming the first missing id. The root is cast once and stored as both root
 * and containerLayout. The fields are public and final, so the references cannot change once bind
 * returns.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.internal.presentation.common.widget.AvatarView;
import com.melvinia.beacon.ui.R;

public final class ThreadBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout attachmentsContainer;
    /**
     * The id behind this field is R.id.barrierAvatarParticipantDate; the field name drops part of
     * it, so search by the id when tracing the layout.
     */
    public final Barrier participantDateBarrier;
    /**
     * Guidelines and barriers are ConstraintLayout helper views, and they are bound like any other
     * child. Removing one from the layout makes bind throw.
     */
    public final Guideline endGuideline;
    public final ConstraintLayout containerLayout;
    /**
     * This is bound from R.id.messagedReceived. The id and the field name differ, so renaming the
     * id in the layout requires updating bind.
     */
    public final Button messageReceivedButton;
    public final AvatarView ownerImage;
    public final TextView ownerLabel;
    public final Guideline startGuideline;
    public final TextView threadBody;
    public final TextView threadDate;
    public final ImageView unreadIndicator;

    public ThreadBinding(
            ConstraintLayout root,
            LinearLayout attachmentsContainer,
            Barrier participantDateBarrier,
            Guideline endGuideline,
            ConstraintLayout containerLayout,
            Button messageReceivedButton,
            AvatarView ownerImage,
            TextView ownerLabel,
            Guideline startGuideline,
            TextView threadBody,
            TextView threadDate,
            ImageView unreadIndicator) {
        this.root = root;
        this.attachmentsContainer = attachmentsContainer;
        this.participantDateBarrier = participantDateBarrier;
        this.endGuideline = endGuideline;
        this.containerLayout = containerLayout;
        this.messageReceivedButton = messageReceivedButton;
        this.ownerImage = ownerImage;
        this.ownerLabel = ownerLabel;
        this.startGuideline = startGuideline;
        this.threadBody = threadBody;
        this.threadDate = threadDate;
        this.unreadIndicator = unreadIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Every miss throws with the StringTable entry for key 2632 followed by getResourceName(id).
     * The lookups follow the alphabetical order of the ids, so the reported id is the
     * alphabetically first one that is missing.
     */
    public static ThreadBinding bind(View rootView) {
        int id = R.id.attachmentsContainer;
        LinearLayout attachmentsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (attachmentsContainer == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.barrierAvatarParticipantDate;
        Barrier participantDateBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (participantDateBarrier == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.endGuideline;
        Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (endGuideline == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // rootView is cast before the button lookup. A root of the wrong type therefore throws
        // ClassCastException even if the seven views looked up after it are also missing.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        id = R.id.messagedReceived;
        Button messageReceivedButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (messageReceivedButton == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.ownerImage;
        AvatarView ownerImage = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (ownerImage == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.ownerLabel;
        TextView ownerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ownerLabel == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.startGuideline;
        Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (startGuideline == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.threadBody;
        TextView threadBody = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (threadBody == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.threadDate;
        TextView threadDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (threadDate == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.unreadIndicator;
        ImageView unreadIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (unreadIndicator == null) {
            throw new NullPointerException(StringTable.get(2632).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // Several parameters share a type: the two Guidelines, three TextViews and two
        // ConstraintLayouts. Swapping same-typed arguments compiles yet binds the wrong view, and
        // startGuideline and endGuideline sit far apart in this list.
        return new ThreadBinding(
                containerLayout,
                attachmentsContainer,
                participantDateBarrier,
                endGuideline,
                containerLayout,
                messageReceivedButton,
                ownerImage,
                ownerLabel,
                startGuideline,
                threadBody,
                threadDate,
                unreadIndicator);
    }
}
