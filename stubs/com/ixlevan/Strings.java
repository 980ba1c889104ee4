package com.ixlevan;

/**
 * Stand-in for the hidden-string lookup this package names as Strings.Table. It decodes nothing:
 * each lookup returns a token made from its index ("s" + index), never the hidden text.
 */
public final class Strings {

    private Strings() {
    }

    public static final class Table {

        private Table() {
        }

        public static String get(int index) {
            return "s" + index;
        }
    }
}
