package z;

/**
 * Stand-in for the hidden-string lookup this package names. It decodes nothing: each lookup
 * returns a token made from its index ("s" + index), never the hidden text.
 */
public final class j_2 {

    private j_2() {
    }

    public static String a(int index) {
        return "s" + index;
    }
}
