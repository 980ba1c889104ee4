/*
 * Wraps the chat screen's inflated view tree so callers reach each widget through a typed final
 * field instead of repeated lookups. The two inflate overloads inflate
 * R.layout.hs_beacon_activity_chat, optionally add the result to a parent, and pass it to bind.
 * bind finds every id under the root and stops with a NullPointerException at the first one that
 * is absent. It builds the rating confirmation subtree through RatingConfirmationBinding, then
 * hands all views to the constructor, which only stores them. Once built, the object holds
 * references to the live views and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView;
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView;
import com.melvinia.beacon.internal.presentation.common.widget.EndedView;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.internal.presentation.common.widget.chat.ChatComposerBottomBar;
import com.melvinia.beacon.ui.R;

import strings.StringTable;

/**
 * {@link ViewBinding} wrapper for {@code layout/hs_beacon_activity_chat.xml}.
 */
public final class ChatActivityBinding implements ViewBinding {

    /**
     * Returns the root field, which is the very view bind received, cast to LinearLayout; every
     * other field is a descendant of it.
     */
    @Override
    public LinearLayout getRoot() { return root; }
    /**
     * Set once in the constructor and never reassigned; the binding keeps references to the live
     * views, so changes made through any field show on screen.
     */
    public final LinearLayout root;
    /**
     * assignedAgent and chatRatingAssignedAgent share the AvatarView type but come from separate
     * ids of the same names, so they are two distinct widgets.
     */
    public final AvatarView assignedAgent;
    public final TextView assignedAgentName;
    /**
     * bottomAnchor, bottomPadding and, further down, topSpacing are Space views, which take room
     * in the layout but draw nothing.
     */
    public final Space bottomAnchor;
    public final Space bottomPadding;
    public final ImageView btnBack;
    public final Button btnDone;
    public final ImageView btnExit;
    public final Button btnNoThanks;
    public final ChatComposerBottomBar chatBottomBar;
    public final EndedView chatEndedView;
    /**
     * Only the RecyclerView itself is bound; bind attaches no adapter, so rows appear only after
     * other code sets one.
     */
    public final RecyclerView chatHistoryRecycler;
    public final ErrorView chatMessageErrorView;
    public final MotionLayout chatMotionLayout;
    public final AvatarView chatRatingAssignedAgent;
    public final View chatRatingViewBackground;
    public final CoordinatorLayout chatSnackCoordinator;
    public final View draggableArea;
    public final View feedbackDivider;
    /**
     * Guideline is a ConstraintLayout helper that is never drawn; bind still requires all three
     * guideline ids to be present.
     */
    public final Guideline guidelineChatRatingBottom;
    public final Guideline guidelineChatRatingEnd;
    public final Guideline guidelineChatRatingStart;
    public final ImageView handle;
    public final AgentsView headerAvatars;
    public final View headerCollapsibleSection;
    public final ImageView headerCurvedSection;
    /**
     * Three LottieAnimationView fields, one per rating choice, each bound from an id of the same
     * name and checked on its own.
     */
    public final LottieAnimationView negativeRating;
    public final LottieAnimationView neutralRating;
    public final LottieAnimationView positiveRating;
    /**
     * A nested binding rather than a view: the confirmation widgets are reached through its own
     * fields, and it is built from the view with id ratingConfirmationView.
     */
    public final RatingConfirmationBinding ratingConfirmation;
    /**
     * Bound from id ratingFeedbackCharCount; the next three fields likewise come from
     * ratingFeedbackEditMode, ratingFeedbackReadOnly and ratingViewTitle, so searching the layout
     * for these field names will not find them.
     */
    public final TextView ratingCharCount;
    public final EditText ratingFeedbackEdit;
    public final TextView ratingReadOnlyText;
    public final TextView ratingTitle;
    /**
     * subtitleText is bound from id subtitle1 and titleText from id title, not from ids that match
     * their names.
     */
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView toolbarHeader;
    public final Space topSpacing;

    public ChatActivityBinding(
            @NonNull LinearLayout root,
            @NonNull AvatarView assignedAgent,
            @NonNull TextView assignedAgentName,
            @NonNull Space bottomAnchor,
            @NonNull Space bottomPadding,
            @NonNull ImageView btnBack,
            @NonNull Button btnDone,
            @NonNull ImageView btnExit,
            @NonNull Button btnNoThanks,
            @NonNull ChatComposerBottomBar chatBottomBar,
            @NonNull EndedView chatEndedView,
            @NonNull RecyclerView chatHistoryRecycler,
            @NonNull ErrorView chatMessageErrorView,
            @NonNull MotionLayout chatMotionLayout,
            @NonNull AvatarView chatRatingAssignedAgent,
            @NonNull View chatRatingViewBackground,
            @NonNull CoordinatorLayout chatSnackCoordinator,
            @NonNull View draggableArea,
            @NonNull View feedbackDivider,
            @NonNull Guideline guidelineChatRatingBottom,
            @NonNull Guideline guidelineChatRatingEnd,
            @NonNull Guideline guidelineChatRatingStart,
            @NonNull ImageView handle,
            @NonNull AgentsView headerAvatars,
            @NonNull View headerCollapsibleSection,
            @NonNull ImageView headerCurvedSection,
            @NonNull LottieAnimationView negativeRating,
            @NonNull LottieAnimationView neutralRating,
            @NonNull LottieAnimationView positiveRating,
            @NonNull RatingConfirmationBinding ratingConfirmation,
            @NonNull TextView ratingCharCount,
            @NonNull EditText ratingFeedbackEdit,
            @NonNull TextView ratingReadOnlyText,
            @NonNull TextView ratingTitle,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText,
            @NonNull ImageView toolbarHeader,
            @NonNull Space topSpacing) {
        // Each field is assigned from its parameter in declaration order; nothing is derived or
        // validated.
        this.root = root;
        this.assignedAgent = assignedAgent;
        this.assignedAgentName = assignedAgentName;
        this.bottomAnchor = bottomAnchor;
        this.bottomPadding = bottomPadding;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.btnExit = btnExit;
        this.btnNoThanks = btnNoThanks;
        this.chatBottomBar = chatBottomBar;
        this.chatEndedView = chatEndedView;
        this.chatHistoryRecycler = chatHistoryRecycler;
        this.chatMessageErrorView = chatMessageErrorView;
        this.chatMotionLayout = chatMotionLayout;
        this.chatRatingAssignedAgent = chatRatingAssignedAgent;
        this.chatRatingViewBackground = chatRatingViewBackground;
        this.chatSnackCoordinator = chatSnackCoordinator;
        this.draggableArea = draggableArea;
        this.feedbackDivider = feedbackDivider;
        this.guidelineChatRatingBottom = guidelineChatRatingBottom;
        this.guidelineChatRatingEnd = guidelineChatRatingEnd;
        this.guidelineChatRatingStart = guidelineChatRatingStart;
        this.handle = handle;
        this.headerAvatars = headerAvatars;
        this.headerCollapsibleSection = headerCollapsibleSection;
        this.headerCurvedSection = headerCurvedSection;
        this.negativeRating = negativeRating;
        this.neutralRating = neutralRating;
        this.positiveRating = positiveRating;
        this.ratingConfirmation = ratingConfirmation;
        this.ratingCharCount = ratingCharCount;
        this.ratingFeedbackEdit = ratingFeedbackEdit;
        this.ratingReadOnlyText = ratingReadOnlyText;
        this.ratingTitle = ratingTitle;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbarHeader = toolbarHeader;
        this.topSpacing = topSpacing;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it lends its layout parameters to the root during inflation, and
     * attachToParent decides whether the root is then added to it; passing true therefore also
     * calls for a non-null parent.
     */
    @NonNull
    public static ChatActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed to the inflater so that it returns the layout root itself rather
        // than parent; attaching is done by the explicit addView below, which appends the root as
        // parent's last child.
        View root = inflater.inflate(R.layout.hs_beacon_activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, because its lookups only search
        // beneath that root.
        return bind(root);
    }

    /**
     * Looks up each id beneath root in a fixed sequence and throws NullPointerException at the
     * first one that is absent, so a layout missing both btnBack and handle reports btnBack, which
     * is checked earlier. A view whose id exists but whose class differs fails with
     * ClassCastException instead, because the generic lookup result is cast on assignment.
     */
    @NonNull
    public static ChatActivityBinding bind(@NonNull View root) {
        // Reused for each lookup so that the exception message can name, through getResourceName,
        // the id that just failed.
        int viewId;

        viewId = R.id.assignedAgent;
        // findChildViewById returns null rather than throwing when the id is absent, which is why
        // every lookup is followed by an explicit check.
        AvatarView assignedAgent = ViewBindings.findChildViewById(root, viewId);
        if (assignedAgent == null) {
            // The message is the StringTable entry at index 2565 followed by the full resource
            // name, in package:id/assignedAgent form; every check in this class uses that same
            // index.
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.assignedAgentName;
        TextView assignedAgentName = ViewBindings.findChildViewById(root, viewId);
        if (assignedAgentName == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.bottomAnchor;
        Space bottomAnchor = ViewBindings.findChildViewById(root, viewId);
        if (bottomAnchor == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.bottomPadding;
        Space bottomPadding = ViewBindings.findChildViewById(root, viewId);
        if (bottomPadding == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(root, viewId);
        if (btnBack == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnDone;
        Button btnDone = ViewBindings.findChildViewById(root, viewId);
        if (btnDone == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnExit;
        ImageView btnExit = ViewBindings.findChildViewById(root, viewId);
        if (btnExit == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnNoThanks;
        Button btnNoThanks = ViewBindings.findChildViewById(root, viewId);
        if (btnNoThanks == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatBottomBar;
        ChatComposerBottomBar chatBottomBar = ViewBindings.findChildViewById(root, viewId);
        if (chatBottomBar == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatEndedView;
        EndedView chatEndedView = ViewBindings.findChildViewById(root, viewId);
        if (chatEndedView == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatHistoryRecycler;
        RecyclerView chatHistoryRecycler = ViewBindings.findChildViewById(root, viewId);
        if (chatHistoryRecycler == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatMessageErrorView;
        ErrorView chatMessageErrorView = ViewBindings.findChildViewById(root, viewId);
        if (chatMessageErrorView == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatMotionLayout;
        MotionLayout chatMotionLayout = ViewBindings.findChildViewById(root, viewId);
        if (chatMotionLayout == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatRatingAssignedAgent;
        AvatarView chatRatingAssignedAgent = ViewBindings.findChildViewById(root, viewId);
        if (chatRatingAssignedAgent == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatRatingViewBackground;
        View chatRatingViewBackground = ViewBindings.findChildViewById(root, viewId);
        if (chatRatingViewBackground == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatSnackCoordinator;
        CoordinatorLayout chatSnackCoordinator = ViewBindings.findChildViewById(root, viewId);
        if (chatSnackCoordinator == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.draggableArea;
        View draggableArea = ViewBindings.findChildViewById(root, viewId);
        if (draggableArea == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.feedbackDivider;
        View feedbackDivider = ViewBindings.findChildViewById(root, viewId);
        if (feedbackDivider == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.guidelineChatRatingBottom;
        Guideline guidelineChatRatingBottom = ViewBindings.findChildViewById(root, viewId);
        if (guidelineChatRatingBottom == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.guidelineChatRatingEnd;
        Guideline guidelineChatRatingEnd = ViewBindings.findChildViewById(root, viewId);
        if (guidelineChatRatingEnd == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.guidelineChatRatingStart;
        Guideline guidelineChatRatingStart = ViewBindings.findChildViewById(root, viewId);
        if (guidelineChatRatingStart == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.handle;
        ImageView handle = ViewBindings.findChildViewById(root, viewId);
        if (handle == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.headerAvatars;
        AgentsView headerAvatars = ViewBindings.findChildViewById(root, viewId);
        if (headerAvatars == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.headerCollapsibleSection;
        View headerCollapsibleSection = ViewBindings.findChildViewById(root, viewId);
        if (headerCollapsibleSection == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.headerCurvedSection;
        ImageView headerCurvedSection = ViewBindings.findChildViewById(root, viewId);
        if (headerCurvedSection == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.negativeRating;
        LottieAnimationView negativeRating = ViewBindings.findChildViewById(root, viewId);
        if (negativeRating == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.neutralRating;
        LottieAnimationView neutralRating = ViewBindings.findChildViewById(root, viewId);
        if (neutralRating == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.positiveRating;
        LottieAnimationView positiveRating = ViewBindings.findChildViewById(root, viewId);
        if (positiveRating == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.ratingConfirmationView;
        // Fetched as a plain View because only RatingConfirmationBinding.bind, below, needs to
        // look at its children; the null check here still reports a missing container with the
        // same message.
        android.view.View ratingConfirmationRoot = ViewBindings.findChildViewById(root, viewId);
        if (ratingConfirmationRoot == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }
        // Whatever RatingConfirmationBinding.bind returns or throws passes straight through. It
        // runs before the remaining lookups, so a problem inside the confirmation subtree is
        // reported ahead of a missing ratingFeedbackCharCount.
        RatingConfirmationBinding ratingConfirmation = RatingConfirmationBinding.bind(ratingConfirmationRoot);

        // The field is named ratingCharCount, but the id looked up here is
        // ratingFeedbackCharCount.
        viewId = R.id.ratingFeedbackCharCount;
        TextView ratingCharCount = ViewBindings.findChildViewById(root, viewId);
        if (ratingCharCount == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.ratingFeedbackEditMode;
        EditText ratingFeedbackEdit = ViewBindings.findChildViewById(root, viewId);
        if (ratingFeedbackEdit == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.ratingFeedbackReadOnly;
        TextView ratingReadOnlyText = ViewBindings.findChildViewById(root, viewId);
        if (ratingReadOnlyText == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.ratingViewTitle;
        TextView ratingTitle = ViewBindings.findChildViewById(root, viewId);
        if (ratingTitle == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.subtitle1;
        TextView subtitleText = ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.title;
        TextView titleText = ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.toolbarHeader;
        ImageView toolbarHeader = ViewBindings.findChildViewById(root, viewId);
        if (toolbarHeader == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        // topSpacing is the last of 37 child lookups; reaching the return below means every one of
        // them was found.
        viewId = R.id.topSpacing;
        Space topSpacing = ViewBindings.findChildViewById(root, viewId);
        if (topSpacing == null) {
            throw new NullPointerException(StringTable.get(2565).concat(root.getResources().getResourceName(viewId)));
        }

        // The root is cast only after every lookup has succeeded, so a root that is not a
        // LinearLayout fails here with ClassCastException. The argument order must match the
        // constructor's parameter list exactly.
        return new ChatActivityBinding(
                (LinearLayout) root,
                assignedAgent,
                assignedAgentName,
                bottomAnchor,
                bottomPadding,
                btnBack,
                btnDone,
                btnExit,
                btnNoThanks,
                chatBottomBar,
                chatEndedView,
                chatHistoryRecycler,
                chatMessageErrorView,
                chatMotionLayout,
                chatRatingAssignedAgent,
                chatRatingViewBackground,
                chatSnackCoordinator,
                draggableArea,
                feedbackDivider,
                guidelineChatRatingBottom,
                guidelineChatRatingEnd,
                guidelineChatRatingStart,
                handle,
                headerAvatars,
                headerCollapsibleSection,
                headerCurvedSection,
                negativeRating,
                neutralRating,
                positiveRating,
                ratingConfirmation,
                ratingCharCount,
                ratingFeedbackEdit,
                ratingReadOnlyText,
                ratingTitle,
                subtitleText,
                titleText,
                toolbarHeader,
                topSpacing);
    }

}
