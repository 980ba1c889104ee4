/*
 * Picks a digest for an algorithm entry and fits it to a requested size i, and throws for an entry
 * that matches neither known OID.
 */
package com.ixlevan;

import strings.StringTable;

public abstract class DigestFactory {
    public static ByteWriter createHmac(int i, ProviderBase algorithmEntry) {
        ServiceMarker digestSource;
        if (algorithmEntry.matches(DigestOids.FIRST)) {
            digestSource = new DigestSource();
        } else if (algorithmEntry.matches(DigestOids.SECOND)) {
            digestSource = new SizedDigest(256);
        } else {
            throw new IllegalArgumentException(StringTable.lookup(2143) + algorithmEntry);
        }
        // A SECOND digest is always wrapped in TruncatedDigest; a FIRST digest is returned bare
        // only when its own size already equals i.
        return (!DigestOids.SECOND.matches(algorithmEntry) && digestSource.getDigestSize() == i) ? digestSource : new TruncatedDigest(digestSource, i);
    }
}
