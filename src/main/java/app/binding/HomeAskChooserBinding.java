/*
 * Binds a chooser layout with a ConstraintLayout root, a custom AgentsView, two parallel choice
 * groups, and several text and plain views. inflate builds the tree and calls bind, which resolves
 * sixteen children in a fixed order. bind returns a binding only when all of them are found, and
 * otherwise throws with the name of the first missing id. The root is stored twice, as rootView
 * and rootContainer, and both refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView;
import com.melvinia.beacon.ui.R;

public final class HomeAskChooserBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A custom widget class. The lookup infers this type, so a view of another class under
     * homeAskAgents throws ClassCastException.
     */
    @NonNull
    public final AgentsView askAgents;

    /**
     * The chat group's LinearLayout comes from homeAskChatChooseChat and its CardView from
     * homeAskChatChooseChatContainer. The rest of the chat group uses ids that start with
     * homeAskChoose.
     */
    @NonNull
    public final LinearLayout chooseChat;

    @NonNull
    public final CardView chooseChatContainer;

    @NonNull
    public final TextView chooseChatDescription;

    @NonNull
    public final ImageView chooseChatImage;

    @NonNull
    public final TextView chooseChatTitle;

    /**
     * The email group mirrors the chat group field for field, and all of its ids start with
     * homeAskChooseEmail.
     */
    @NonNull
    public final LinearLayout chooseEmail;

    @NonNull
    public final CardView chooseEmailContainer;

    @NonNull
    public final TextView chooseEmailDescription;

    @NonNull
    public final ImageView chooseEmailImage;

    @NonNull
    public final TextView chooseEmailTitle;

    /**
     * Typed as a plain Button, so any Button subclass placed under homeAskPreviousMessagesButton
     * is accepted.
     */
    @NonNull
    public final Button previousMessagesButton;

    /**
     * subTitle and title are plain TextViews, resolved near the end of the order, after
     * previousMessagesButton.
     */
    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Both toolbar extension fields are typed as plain View, so bind accepts any view class under
     * their ids.
     */
    @NonNull
    public final View toolbarExtension;

    @NonNull
    public final View toolbarExtensionBehindMessage;

    /**
     * The same object as rootView. bind casts it from the root rather than looking it up, so no id
     * can be missing for it.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Takes eighteen views in the order bind passes them and stores them without checks. Direct
     * callers are responsible for passing non-null, matching views.
     */
    public HomeAskChooserBinding(@NonNull ConstraintLayout rootView, @NonNull AgentsView askAgents,
            @NonNull LinearLayout chooseChat, @NonNull CardView chooseChatContainer,
            @NonNull TextView chooseChatDescription, @NonNull ImageView chooseChatImage,
            @NonNull TextView chooseChatTitle, @NonNull LinearLayout chooseEmail,
            @NonNull CardView chooseEmailContainer, @NonNull TextView chooseEmailDescription,
            @NonNull ImageView chooseEmailImage, @NonNull TextView chooseEmailTitle,
            @NonNull Button previousMessagesButton, @NonNull TextView subTitle,
            @NonNull TextView title, @NonNull View toolbarExtension,
            @NonNull View toolbarExtensionBehindMessage, @NonNull ConstraintLayout rootContainer) {
        this.rootView = rootView;
        this.askAgents = askAgents;
        this.chooseChat = chooseChat;
        this.chooseChatContainer = chooseChatContainer;
        this.chooseChatDescription = chooseChatDescription;
        this.chooseChatImage = chooseChatImage;
        this.chooseChatTitle = chooseChatTitle;
        this.chooseEmail = chooseEmail;
        this.chooseEmailContainer = chooseEmailContainer;
        this.chooseEmailDescription = chooseEmailDescription;
        this.chooseEmailImage = chooseEmailImage;
        this.chooseEmailTitle = chooseEmailTitle;
        this.previousMessagesButton = previousMessagesButton;
        this.subTitle = subTitle;
        this.title = title;
        this.toolbarExtension = toolbarExtension;
        this.toolbarExtensionBehindMessage = toolbarExtensionBehindMessage;
        this.rootContainer = rootContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeAskChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so parent only supplies layout params. When attachToParent is true
        // the root is added afterwards, and parent must be non-null.
        View root = inflater.inflate(R.layout.hs_beacon_view_ask_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAskChooserBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The first lookup. If homeAskAgents is missing, no later id is checked, and its name
            // is the one the exception reports.
            id = R.id.homeAskAgents;
            AgentsView askAgents = ViewBindings.findChildViewById(rootView, id);
            if (askAgents == null) {
                break missingId;
            }

            id = R.id.homeAskChatChooseChat;
            LinearLayout chooseChat = ViewBindings.findChildViewById(rootView, id);
            if (chooseChat == null) {
                break missingId;
            }

            id = R.id.homeAskChatChooseChatContainer;
            CardView chooseChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (chooseChatContainer == null) {
                break missingId;
            }

            id = R.id.homeAskChooseChatDescription;
            TextView chooseChatDescription = ViewBindings.findChildViewById(rootView, id);
            if (chooseChatDescription == null) {
                break missingId;
            }

            id = R.id.homeAskChooseChatImage;
            ImageView chooseChatImage = ViewBindings.findChildViewById(rootView, id);
            if (chooseChatImage == null) {
                break missingId;
            }

            id = R.id.homeAskChooseChatTitle;
            TextView chooseChatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chooseChatTitle == null) {
                break missingId;
            }

            // The email-group lookups start here and follow the chat group's order: row, card,
            // description, image, title.
            id = R.id.homeAskChooseEmail;
            LinearLayout chooseEmail = ViewBindings.findChildViewById(rootView, id);
            if (chooseEmail == null) {
                break missingId;
            }

            id = R.id.homeAskChooseEmailContainer;
            CardView chooseEmailContainer = ViewBindings.findChildViewById(rootView, id);
            if (chooseEmailContainer == null) {
                break missingId;
            }

            id = R.id.homeAskChooseEmailDescription;
            TextView chooseEmailDescription = ViewBindings.findChildViewById(rootView, id);
            if (chooseEmailDescription == null) {
                break missingId;
            }

            id = R.id.homeAskChooseEmailImage;
            ImageView chooseEmailImage = ViewBindings.findChildViewById(rootView, id);
            if (chooseEmailImage == null) {
                break missingId;
            }

            id = R.id.homeAskChooseEmailTitle;
            TextView chooseEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (chooseEmailTitle == null) {
                break missingId;
            }

            id = R.id.homeAskPreviousMessagesButton;
            Button previousMessagesButton = ViewBindings.findChildViewById(rootView, id);
            if (previousMessagesButton == null) {
                break missingId;
            }

            id = R.id.homeAskSubTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.homeAskTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The two toolbar extension lookups run last among the children. A layout lacking both
            // reports only homeAskToolBarExtension.
            id = R.id.homeAskToolBarExtension;
            View toolbarExtension = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtension == null) {
                break missingId;
            }

            id = R.id.homeAskToolBarExtensionBehindMessage;
            View toolbarExtensionBehindMessage = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtensionBehindMessage == null) {
                break missingId;
            }

            // This cast and the one in the return both act on rootView. A root that is not a
            // ConstraintLayout throws ClassCastException here, after every child lookup has
            // passed.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            return new HomeAskChooserBinding((ConstraintLayout) rootView, askAgents, chooseChat,
                    chooseChatContainer, chooseChatDescription, chooseChatImage, chooseChatTitle,
                    chooseEmail, chooseEmailContainer, chooseEmailDescription, chooseEmailImage,
                    chooseEmailTitle, previousMessagesButton, subTitle, title, toolbarExtension,
                    toolbarExtensionBehindMessage, rootContainer);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2366).concat(missingId));
    }
}
