/*
 * Computes a keyed hash in the HMAC construction, with a 64-byte block and a 32-byte output. write
 * takes the key, builds the inner and outer pads and primes the digest with the inner pad.
 * writeRange feeds message bytes, and read finishes the MAC into the caller's array and primes the
 * digest again for the next message. When the digest can copy its state, snapshots taken in write
 * let read restore them instead of hashing the pads again.
 */
package com.ixlevan;

import java.util.Hashtable;

public final class HMac implements Mac2 {
    public final int blockSize;
    public final byte[] inputPad;
    public final int digestSize = 32;
    public final Digest digest;
    public DigestState innerState;
    public final byte[] outputPad;
    public DigestState outerState;

    static {
        Hashtable hashtable = new Hashtable();
        Integer integer = 32;
        hashtable.put(StringTable.strings.get(922), integer);
        hashtable.put("MD2", 16);
        Integer integer2 = 64;
        hashtable.put("MD4", integer2);
        hashtable.put("MD5", integer2);
        hashtable.put("RIPEMD128", integer2);
        hashtable.put("RIPEMD160", integer2);
        hashtable.put("SHA-1", integer2);
        hashtable.put("SHA-224", integer2);
        hashtable.put("SHA-256", integer2);
        Integer integer3 = 128;
        hashtable.put("SHA-384", integer3);
        hashtable.put("SHA-512", integer3);
        hashtable.put("Tiger", integer2);
        hashtable.put("Whirlpool", integer2);
    }

    public HMac(DigestSource digestSource) {
        this.digest = digestSource;
        this.blockSize = 64;
        this.inputPad = new byte[64];
        // Holds the 64-byte outer pad followed by room for the 32-byte inner hash, so both can be
        // hashed as one 96-byte run.
        this.outputPad = new byte[96];
    }

    @Override
    public final void write(ByteStream byteStream) {
        this.digest.reset();
        byte[] bytes = byteStream.buffer;
        int length = bytes.length;
        // A key longer than one block is hashed first. For example, a 100-byte key becomes 32
        // bytes and pad bytes 32 to 63 are zeroed, while a 64-byte key is copied as is.
        if (length > this.blockSize) {
            this.digest.updateRange(bytes, 0, length);
            this.digest.finishInto(0, this.inputPad);
            length = this.digestSize;
        } else {
            System.arraycopy(bytes, 0, this.inputPad, 0, length);
        }
        byte[] bArr;
        while (true) {
            bArr = this.inputPad;
            if (length >= bArr.length) {
                break;
            }
            bArr[length] = 0;
            length++;
        }
        // The copy is made before either XOR, so both pads start from the same zero-padded key.
        System.arraycopy(bArr, 0, this.outputPad, 0, this.blockSize);
        // Inner pad (0x36) and outer pad (0x5c) of HMAC.
        byte[] bArr2 = this.inputPad;
        int i = this.blockSize;
        for (int i2 = 0; i2 < i; i2++) {
            bArr2[i2] = (byte) (bArr2[i2] ^ 54);
        }
        byte[] bArr3 = this.outputPad;
        int i3 = this.blockSize;
        for (int i4 = 0; i4 < i3; i4++) {
            bArr3[i4] = (byte) (bArr3[i4] ^ 0x5c);
        }
        // The outer snapshot is taken before the inner pad is absorbed, so it holds only the outer
        // pad.
        if (this.digest instanceof DigestState) {
            this.outerState = ((DigestState) this.digest).copy();
            ((Digest) this.outerState).updateRange(this.outputPad, 0, this.blockSize);
        }
        this.digest.updateRange(this.inputPad, 0, this.inputPad.length);
        if (this.digest instanceof DigestState) {
            this.innerState = ((DigestState) this.digest).copy();
        }
    }

    @Override
    public final int size() {
        return this.digestSize;
    }

    @Override
    public final void writeRange(byte[] bArr, int i, int i2) {
        this.digest.updateRange(bArr, i, i2);
    }

    @Override
    public final int read(byte[] bArr) {
        // Writes the inner hash into bytes 64 to 95 of outputPad, right after the outer pad.
        this.digest.finishInto(this.blockSize, this.outputPad);
        if (this.outerState != null) {
            ((DigestState) this.digest).restore(this.outerState);
            this.digest.updateRange(this.outputPad, this.blockSize, this.digestSize);
        } else {
            this.digest.updateRange(this.outputPad, 0, this.outputPad.length);
        }
        int finishInto = this.digest.finishInto(0, bArr);
        // Clears the inner hash, then primes the digest with the inner pad again so the next
        // message starts a new MAC under the same key.
        for (int i = this.blockSize; i < this.outputPad.length; i++) {
            this.outputPad[i] = 0;
        }
        if (this.innerState != null) {
            ((DigestState) this.digest).restore(this.innerState);
        } else {
            this.digest.updateRange(this.inputPad, 0, this.inputPad.length);
        }
        return finishInto;
    }
}
