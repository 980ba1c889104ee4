package conversationactions

import action.BeaconAction

internal sealed class ConversationsAction : BeaconAction {
    object LoadConversations : ConversationsAction()

    /**
     * The page of conversations after those shown.
     */
    data class LoadConversation(val id: Int) : ConversationsAction()
}

internal sealed class EmailAction : BeaconAction {
    data class SetEmail(val email: String) : EmailAction()
}
