package com.ixlevan.encap.android.client.api

// TODO build out multiple token types, derive from it
/**
 * encapToken, needs to be expanded per language type
 */
abstract class FinishTokenResult internal constructor() : FinishResult() {
    /**
     * Stays null until a token is assigned after construction.
     */
    var encapToken : EncapToken? = null
}
