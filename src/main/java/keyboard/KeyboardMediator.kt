package keyboard

/**
 * Follows the soft keyboard for a screen.
 */
class KeyboardMediator
