/*
 * Holds the input bytes of a cipher operation. The four-argument constructor also sets the output
 * and the algorithm and transform names, while the one-argument form leaves them null; tag is null
 * under both constructors.
 */
package com.ixlevan;

import java.util.Arrays;

public final class CryptoResult {
    public final String algorithm;
    public final byte[] input;
    public final byte[] output;
    public final String transform;
    public final byte[] tag;

    public CryptoResult(byte[] input) {
        this.input = input;
        this.output = null;
        this.algorithm = null;
        this.transform = null;
        this.tag = null;
    }

    public CryptoResult(byte[] input, byte[] output, String algorithm, String transform) {
        this.input = input;
        this.output = output;
        this.algorithm = algorithm;
        this.transform = transform;
        this.tag = null;
    }

    public final String toString() {
        String array = Arrays.toString(this.input);
        byte[] bArr = this.output;
        String outputText;
        // A null output prints as a table string instead, e.g. input {1, 2} with no output prints
        // "[1, 2]", a space and that string.
        if (bArr == null || (outputText = Arrays.toString(bArr)) == null) {
            outputText = StringTable.lookup(3304);
        }
        return array + " " + outputText;
    }
}
