/*
 * Labels an ASN.1 tag by class and number, e.g. cls 128 and tag 3 give "[CONTEXT 3" plus a table
 * suffix; any class other than 64, 128 or 192 reads UNIVERSAL.
 */
package com.ixlevan;

public abstract class AsnTagNames {
    public static String describeTag(int cls, int tag) {
        String lookup = StringTable.lookup(3244);
        switch (cls) {
            case 64:
                return "[APPLICATION " + tag + lookup;
            case 128:
                return "[CONTEXT " + tag + lookup;
            case 192:
                return "[PRIVATE " + tag + lookup;
            default:
                return "[UNIVERSAL " + tag + lookup;
        }
    }
}
