package email

import action.BeaconAction

internal sealed class EmailAction : BeaconAction {
    data class SaveEmail(val email: String) : EmailAction()
}
