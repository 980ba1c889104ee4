/*
 * Exposes a curve's order as a BigInteger and its field size as an int.
 */
package com.ixlevan;

import java.math.BigInteger;

public interface CurveInfo {
	BigInteger getOrder();
	int getFieldSize();
}
