package com.ixlevan.encap.android.client.api;

/**
 * The purpose a token is asked for; UNSET_PURPOSE asks for none.
 */
public enum TokenPurpose {
    UNSET_PURPOSE
}
