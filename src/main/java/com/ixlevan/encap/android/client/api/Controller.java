package com.ixlevan.encap.android.client.api;

/**
 * Adds no members, so any Controller is usable wherever EncapController is expected.
 */
public interface Controller extends EncapController {}
