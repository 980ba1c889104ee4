/*
 * Holds a binary record of items and chain entries with a creation time, expiry and active flag,
 * and converts it to and from bytes. parse accepts an existing instance, a DataInputStream, a byte
 * array or another InputStream, and sends the last two through the DataInputStream branch.
 * getEncoded writes the fields back in the same order, clone round-trips through these two
 * methods, and equals and hashCode use the same six fields.
 */
package com.ixlevan;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
Encoded form of the SerializedBlob:
- 0
- entry count n
- created
- expiry
- active flag
- items n
- chain entries n-1
*/
public final class SerializedBlob extends AsymmetricKeyParams {
    /**
     * parse fills this with the entry count read from the stream, and getEncoded writes it back
     * after the leading 0.
     */
    public final int version;
    public final List items;
    public final List chain;
	public final boolean active;
	public final long expiry;
	/**
	 * This is the only non-final field; getEncoded reads it while synchronized on the instance.
	 */
	public long created;

    public SerializedBlob(int version, ArrayList items,
                   ArrayList chain, long created, long expiry, boolean active) {
        super(true);
		this.created = 0L;
        this.version = version;
        // Stored as unmodifiable views over the given lists.
        this.items = Collections.unmodifiableList(items);
        this.chain = Collections.unmodifiableList(chain);
        this.created = created;
        this.expiry = expiry;
        this.active = active;
    }

    public static SerializedBlob parse(Object obj) throws IOException {
        // An existing instance is returned as is, not copied.
        if (obj instanceof SerializedBlob) {
            return (SerializedBlob) obj;
        }
        // DataInputStream is tested before the general InputStream branch; otherwise it would be
        // read in full and reparsed from bytes.
        if (obj instanceof DataInputStream) {
            DataInputStream stream = (DataInputStream) obj;
            int version = stream.readInt();
            // Any leading value other than 0 is rejected with IllegalStateException.
            if (version != 0) {
                throw new IllegalStateException(z.j_2.a(802));
            }
            int cEntriesLen = stream.readInt();
            long created = stream.readLong();
            long expiry = stream.readLong();
            boolean active = stream.readBoolean();
            ArrayList cEntries = new ArrayList();
            ArrayList pEntries = new ArrayList();
            // Items and chain entries come from the same stream in sequence, n items then n-1
            // chain entries: n = 3 reads 3 and 2, and n = 0 or 1 reads no chain entries.
            for (int i = 0; i < cEntriesLen; i++) {
                cEntries.add(BlobItem.parse(obj));
            }
            for (int j = 0; j < cEntriesLen - 1; j++) {
                pEntries.add(ChainEntry.parse(obj));
            }
            return new SerializedBlob(cEntriesLen, cEntries, pEntries, created, expiry, active);
        } else if (obj instanceof byte[]) {
            DataInputStream in = null;
            try {
                in = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                return SerializedBlob.parse(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } else if (obj instanceof InputStream) {
            // The stream is read through Streams.readAll and the result is parsed again.
            return SerializedBlob.parse(Streams.readAll((InputStream) obj));
        }
        // Null and every other type end here.
        throw new IllegalArgumentException("cannot parse " + obj);
    }

    @Override
    public final synchronized byte[] getEncoded() {
        // Each long is written as its high 32 bits, then its low 32 bits; the locals named
        // version, cEntryLen and pEntryLen hold these halves. A created value of 0x100000002
        // writes 1 then 2.
        Encoder encoder = new Encoder().writeInt(0).writeInt(version);
        int num = (int) (created >>> 32);
        encoder.writeInt(num);
        int version = (int) created;
        encoder.writeInt(version);
        int cEntryLen = (int) (expiry >>> 32);
        encoder.writeInt(cEntryLen);
        int pEntryLen = (int) expiry;
        encoder.writeInt(pEntryLen);
        int active = this.active ? 1 : 0;
        // The flag is written as a single byte, 1 or 0.
        encoder.out.write(active);
        for (Object c : items)
            encoder.writeItem((BlobItem) c);
        for (Object p : chain)
            encoder.writeChainEntry((ChainEntry) p);
        return encoder.out.toByteArray();
    }

    @Override
    public final Object clone() {
        try {
            // Copies by encoding and parsing again; any failure becomes a RuntimeException with
            // the original as its cause.
            return SerializedBlob.parse(getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class clazz = o.getClass();
        Class currentClazz = SerializedBlob.class;
        if (currentClazz != clazz) {
            return false;
        }

        SerializedBlob other = (SerializedBlob) o;

        if (version != other.version) {
            return false;
        }

        if (active != other.active) {
            return false;
        }

        if (expiry != other.expiry) {
            return false;
        }

        if (created != other.created) {
            return false;
        }

        // The lists compare element by element, so BlobItem and ChainEntry equality decides the
        // result.
        if (!items.equals(other.items))
            return false;
        return chain.equals(other.chain);
    }

    @Override
    public final int hashCode() {
        int active = this.active ? 1 : 0; //bool
        // Chains fields by multiplying by 31, folding each long to an int by XORing its two
        // halves.
        int n = (version * 31 + active) * 31;
        n = (n + items.hashCode()) * 31;
        n = (n + chain.hashCode()) * 31;
        n = (n + (int) (expiry ^ expiry >>> 32)) * 31;
        return n + (int) (created ^ created >>> 32);
    }

}
