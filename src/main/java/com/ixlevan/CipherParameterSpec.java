/*
 * Holds cipher parameters: tag and block sizes and a private copy of the IV, so later changes to
 * the caller's array do not reach it; nonce and salt stay null and padding is off.
 */
package com.ixlevan;

import java.security.spec.AlgorithmParameterSpec;

public final class CipherParameterSpec implements AlgorithmParameterSpec {
	public final int tagBits;
	public final int blockBits;
	public final byte[] nonce = null;
	public final byte[] data;
	public final boolean usePadding;
	public final byte[] salt = null;

	public CipherParameterSpec(byte[] iv, int tagSize, int clearTextSize) {
		this.tagBits = tagSize;
		this.blockBits = clearTextSize;
		this.data = ArrayUtils.cloneBytes(iv);
		this.usePadding = false;
	}
}
