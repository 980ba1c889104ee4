package notification

/**
 * Makes the notification channels the beacon posts on.
 */
internal interface NotificationChannelsCreator {
    fun createChannels()
}
