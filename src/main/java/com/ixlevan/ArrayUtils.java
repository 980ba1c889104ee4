/*
 * Static helpers for byte and int arrays. They provide a comparison whose running time depends on
 * lengths rather than on where bytes differ, and order-dependent hashes that fold elements from
 * last to first with the multiplier 257. They also provide null-tolerant copying and concatenation
 * of byte arrays, where concat and concat3 fall back to cloneBytes and concat when an argument is
 * null.
 */
package com.ixlevan;

public abstract class ArrayUtils {
	public static boolean constantTimeEquals(byte[] expected, byte[] actual) {
		if (expected == null) {
			return false;
		}

		if (expected == actual) {
			return true;
		}

		// len bounds the shared prefix, and seeding nonEqual with the XOR of the lengths makes any
		// length mismatch non-zero, for example lengths 3 and 5 give 3^5 = 6.
		int len = expected.length < actual.length ? expected.length : actual.length;
		int nonEqual = expected.length ^ actual.length;
		for (int i=0 ; i != len ; i++) {
			nonEqual |= expected[i] ^ actual[i];
		}
		// A byte XORed with its complement is all ones, so bytes past expected's end keep the
		// result non-zero while the loop still runs to actual's length.
		for (int i=len ; i < actual.length ; i++) {
			nonEqual |= actual[i] ^ ~actual[i];
		}

		return nonEqual == 0;
	}

	public static int hashIntArray(int[] array) {
		if (array == null) {
			return 0;
		}

		// Seeding with length+1 gives an empty array the hash 1, distinct from the 0 returned for
		// null; {5} gives 2*257 = 514, then 514^5 = 519.
		int hc = array.length + 1;
		for (int i=array.length-1 ; i>=0 ; i--) {
			hc = hc * 257 ^ array[i];
		}
		return hc;
	}

	public static int hashIntArrayPrefix(int numElts, int[] array) {
		if (array == null) {
			return 0;
		}

		// Only the first numElts entries are hashed, so numElts must not exceed array.length; 0
		// gives 1.
		int hc = numElts + 1;
		for (int i=numElts-1 ; i>=0 ; i--) {
			hc = hc * 257 ^ array[i];
		}
		return hc;
	}

	public static int hashLongArray(long[] array, int numElts) {
		if (array == null) {
			return 0;
		}

		int hc = numElts + 1;
		for (int i=numElts-1 ; i>=0; i--) {
			long u = array[i];
			// Each long feeds its low 32 bits and then its high 32 bits through one
			// multiply-by-257 step each.
			hc = (hc * 257 ^ (int)u) * 257 ^ (int)(u >>> 32);
		}
		return hc;
	}

	public static byte[] cloneBytes(byte[] a) {
		if (a == null) {
			return null;
		}

		return a.clone();
	}

	public static short[] cloneShorts(short[] a) {
		if (a == null) {
			return null;
		}

		return a.clone();
	}

	public static int hashByteArray(byte[] a) {
		if (a == null) {
			return 0;
		}

		int hc = a.length + 1;
		for (int i=a.length-1 ; i>=0 ; i--) {
			hc = hc * 257 ^ a[i];
		}
		return hc;
	}

	public static byte[] copyOfRange(byte[] original, int from, int to) {
		// A to past original's end is allowed: only the available bytes are copied and the rest
		// stay zero, so length 4, from 2, to 6 copies 2 bytes into a 4-byte result.
		int newLength = to - from;
		if (newLength < 0) {
			throw new IllegalArgumentException(from + Strings.Table.get(1444) + to);
		}
		byte[] copy = new byte[newLength];
		System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
		return copy;
	}

	public static byte[] concat(byte[] a, byte[] b) {
		// A null side yields a copy of the other, so the result never shares an input array; two
		// nulls give null.
		if (a == null) {
			return cloneBytes(b);
		}
		if (b == null) {
			return cloneBytes(a);
		}

		byte[] rv = new byte[a.length + b.length];
		System.arraycopy(a, 0, rv, 0, a.length);
		System.arraycopy(b, 0, rv, a.length, b.length);
		return rv;
	}

	public static byte[] concat3(byte[] a, byte[] b, byte[] c) {
		// With one null argument the other two go through concat, so a single non-null argument
		// comes back cloned.
		if (a == null) {
			return concat(b, c);
		}
		if (b == null){
			return concat(a, c);
		}
		if (c == null) {
			return concat(a, b);
		}

		byte[] rv = new byte[a.length + b.length + c.length];
		System.arraycopy(a, 0, rv, 0, a.length);
		System.arraycopy(b, 0, rv, a.length, b.length);
		System.arraycopy(c, 0, rv, a.length+b.length, c.length);
		return rv;
	}

	/**
	 * Sizes are summed first so that a single array is allocated; inputs and every element must be
	 * non-null or a NullPointerException is thrown.
	 */
	public static byte[] concatAll(byte[][] inputs) {
		int totalSize = 0;
		for (int i=0 ; i != inputs.length ; i++) {
			totalSize += inputs[i].length;
		}

		byte[] rv = new byte[totalSize];
		int offset = 0;
		for (int i=0 ; i != inputs.length ; i++) {
			byte[] current = inputs[i];
			System.arraycopy(current, 0, rv, offset, current.length);
			offset += inputs[i].length;
		}

		return rv;
	}
}
