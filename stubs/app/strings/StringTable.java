package app.strings;

/**
 * Stand-in for the hidden-string lookup this package names. It decodes nothing: each lookup
 * returns a token made from its index ("s" + index), never the hidden text.
 */
public final class StringTable {

    private StringTable() {
    }

    public static String get(int index) {
        return "s" + index;
    }

    public static String getString(int index) {
        return get(index);
    }

    public static String lookup(int index) {
        return get(index);
    }

    public static String decode(int index) {
        return get(index);
    }
}
