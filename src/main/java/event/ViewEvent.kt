package event

/**
 * A one-off thing a reducer tells its screen, such as to close.
 */
interface ViewEvent
