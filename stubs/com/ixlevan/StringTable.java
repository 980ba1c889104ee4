package com.ixlevan;

/**
 * Stand-in for the hidden-string lookup this package names, in every form its callers use
 * (static, and through the instance fields below). It decodes nothing: each lookup returns a
 * token made from its index ("s" + index), never the hidden text.
 */
public final class StringTable {

    public static final Lookup INSTANCE = new Lookup();
    public static final Lookup instance = INSTANCE;
    public static final Lookup StringTable = INSTANCE;
    public static final Lookup strings = INSTANCE;
    public static final Lookup table = INSTANCE;
    public static final Lookup entries = INSTANCE;
    public static final Lookup decoder = INSTANCE;
    public static final Lookup Decoder = INSTANCE;

    private StringTable() {
    }

    public static String get(int index) {
        return "s" + index;
    }

    public static String lookup(int index) {
        return get(index);
    }

    /** The same lookup, reached through an instance. */
    public static final class Lookup {

        private Lookup() {
        }

        public String get(int index) {
            return com.ixlevan.StringTable.get(index);
        }

        public String lookup(int index) {
            return get(index);
        }

        public String getString(int index) {
            return get(index);
        }

        public String decode(int index) {
            return get(index);
        }
    }
}
