package com.ixlevan;

/**
 * Stand-in for the hidden-string decoder this package names. It decodes nothing: it hands back
 * the text it is given (a lookup token or an empty string), never the hidden text.
 */
public final class StringDecoder {

    public static final StringDecoder instance = new StringDecoder();

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
