package action

/**
 * Something the user does on a screen, handed to its reducer.
 */
interface BeaconAction
