/*
 * Implements point arithmetic on a binary-field elliptic curve for points that hold x, a stored y
 * and one z coordinate in zs[0]. twice, add and addAffine handle infinity and a zero x first, then
 * skip multiplications wherever a z equals one. getY recovers the y coordinate from the stored
 * one. Results from twice, add, addAffine and normalize are built with this point's curve, which
 * supplies a, b and getInfinity to later steps.
 */
package com.ixlevan;

public final class BinaryPoint extends ECPointBase {
    public BinaryPoint(final CurveBaseType curveBaseType, final FieldElement x, final FieldElement y) {
        super(curveBaseType, x, y);
    }

    public BinaryPoint(final CurveBaseType curveBaseType, final FieldElement x, final FieldElement y, final FieldElement[] zs) {
        super(curveBaseType, x, y, zs);
    }

    @Override
    public final PointBase negate() {
        // The result keeps x and takes its y from getY, with no z array passed to the constructor.
        this.checkState();
        final FieldElement x = this.x;
        this.checkState();
        return new BinaryPoint(null, x, this.getY());
    }

    @Override
    public final PointBase twice() {
        // Infinity doubles to itself, and a point with zero x doubles to the curve's infinity.
        if (this.isInfinity()) {
            return this;
        }
        final CurveBaseType curve = this.curve;
        final FieldElement x = this.x;
        if (x.isZero()) {
            return curve.getInfinity();
        }
        final FieldElement o = this.y;
        final FieldElement o2 = this.zs[0];
        // b marks z == 1; then y·z, z² and a·z² reduce to y, z and a, so three multiplications are
        // skipped.
        final boolean b = o2.isOne();
        FieldElement multiply;
        if (b) {
            multiply = o;
        } else {
            multiply = o.multiply(o2);
        }
        FieldElement square;
        if (b) {
            square = o2;
        } else {
            square = o2.square();
        }
        final FieldElement a = curve.a;
        FieldElement fieldElement;
        if (b) {
            fieldElement = a;
        } else {
            fieldElement = a.multiply(square);
        }
        // A zero combine gives the point whose x is that zero and whose y is -b, before any
        // squaring is done.
        final FieldElement combine = ECPointUtil.combine(o, multiply, fieldElement);
        if (combine.isZero()) {
            return new BinaryPoint(curve, combine, curve.b.negate());
        }
        // New x is combine², new z is combine·z², and new y joins x·z, combine and y·z through
        // squareAndMultiply, then adds the new x and z; for z = 1 this uses combine itself and
        // plain x.
        final FieldElement square2 = combine.square();
        FieldElement o3;
        if (b) {
            o3 = combine;
        } else {
            o3 = combine.multiply(square);
        }
        FieldElement multiply2;
        if (b) {
            multiply2 = x;
        } else {
            multiply2 = x.multiply(o2);
        }
        return new BinaryPoint(curve, square2, multiply2.squareAndMultiply(combine, multiply).add(square2).add(o3), new FieldElement[]{o3});
    }

    @Override
    public final boolean hasDistinctY() {
        // Zero x always gives false; otherwise the result is y.isOdd() XOR x.isOdd(), so y odd
        // with x odd gives false and y odd with x even gives true.
        final FieldElement x = this.x;
        if (x.isZero()) {
            return false;
        }
        boolean b2;
        final boolean b = b2 = this.y.isOdd();
        if (x.isOdd()) {
            b2 = !b;
        }
        return b2;
    }

    @Override
    public final PointBase normalize() {
        // Infinity and zero-x points are returned unchanged; otherwise x and z are kept and the
        // stored y becomes y + z.
        if (!this.isInfinity() && !this.x.isZero()) {
            final FieldElement o = this.zs[0];
            final FieldElement[] zs = {o};
            return new BinaryPoint(this.curve, this.x, this.y.add(o), zs);
        }
        return this;
    }

    @Override
    public final PointBase addAffine(final PointBase pointBase) {
        // If this point is infinity the argument comes back; if the argument is infinity, twice()
        // of this point is returned.
        if (this.isInfinity()) {
            return pointBase;
        }
        if (pointBase.isInfinity()) {
            return this.twice();
        }
        final CurveBaseType curve = this.curve;
        final FieldElement x = this.x;
        if (x.isZero()) {
            return pointBase;
        }
        final FieldElement x2 = pointBase.x;
        final FieldElement z = pointBase.getZ();
        // The formulas below need an argument with nonzero x and z equal to one; any other
        // argument falls back to twice() followed by add.
        if (x2.isZero() || !z.isOne()) {
            return this.twice().add(pointBase);
        }
        final FieldElement o = this.y;
        final FieldElement o2 = this.zs[0];
        final FieldElement y = pointBase.y;
        final FieldElement square = x.square();
        final FieldElement square2 = o.square();
        final FieldElement square3 = o2.square();
        final FieldElement product = o.multiply(o2);
        final FieldElement sum = curve.a.multiply(square3).add(square2).add(product);
        // Half of the argument's y feeds both the intermediate term here and the final y.
        final FieldElement halve = y.halve();
        final FieldElement multiply = curve.a.add(halve).multiply(square3);
        final FieldElement multiplySubtract = multiply.add(square2).multiplySubtract(sum, square, square3);
        final FieldElement multiply2 = x2.multiply(square3);
        final FieldElement square4 = multiply2.add(sum).square();
        // Both terms zero means twice() of the argument; only square4 zero means infinity; only
        // multiplySubtract zero gives the point (0, -b).
        if (square4.isZero()) {
            if (multiplySubtract.isZero()) {
                return pointBase.twice();
            }
            return curve.getInfinity();
        } else {
            if (multiplySubtract.isZero()) {
                return new BinaryPoint(curve, multiplySubtract, curve.b.negate());
            }
            final FieldElement square5 = multiplySubtract.square();
            final FieldElement multiply3 = square5.multiply(multiply2);
            // New z is multiplySubtract·square4·z², and new x is multiplySubtract²·x2·z².
            final FieldElement multiply4 = multiplySubtract.multiply(square4).multiply(square3);
            return new BinaryPoint(curve, multiply3, multiplySubtract.add(square4).square().multiplySubtract(sum, halve, multiply4), new FieldElement[]{multiply4});
        }
    }

    @Override
    public final PointBase add(final PointBase pointBase) {
        // Infinity on either side returns the other point unchanged.
        if (this.isInfinity()) {
            return pointBase;
        }
        if (pointBase.isInfinity()) {
            return this;
        }
        final CurveBaseType curve = this.curve;
        final FieldElement x = this.x;
        final FieldElement x2 = pointBase.x;
        // Two zero-x points sum to infinity; when only this one has zero x, the operands are
        // swapped so that the zero-x point becomes the argument and reaches the x2.isZero branch
        // below.
        if (x.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return pointBase.add(this);
        } else {
            final FieldElement o = this.y;
            final FieldElement o2 = this.zs[0];
            final FieldElement y = pointBase.y;
            final FieldElement z = pointBase.getZ();
            final boolean one = o2.isOne();
            FieldElement multiply;
            FieldElement multiply2;
            // Each point's x and y are scaled by the other's z so that both pairs share a
            // denominator, and the scaling is skipped where a z is one.
            if (one) {
                multiply = x2;
                multiply2 = y;
            } else {
                multiply = x2.multiply(o2);
                multiply2 = y.multiply(o2);
            }
            final boolean one2 = z.isOne();
            FieldElement multiply3 = x;
            FieldElement multiply4 = o;
            if (!one2) {
                multiply3 = x.multiply(z);
                multiply4 = o.multiply(z);
            }
            final FieldElement sumY = multiply4.add(multiply2);
            final FieldElement sumX = multiply3.add(multiply);
            // Equal scaled x with equal scaled y means the same point, so it is doubled; equal x
            // with differing y means opposite points, so the sum is infinity.
            if (sumX.isZero()) {
                if (sumY.isZero()) {
                    return this.twice();
                }
                return curve.getInfinity();
            }
            FieldElement multiply7;
            FieldElement y3;
            FieldElement multiply9;
            if (x2.isZero()) {
                // the other point has x == 0: work from this point's affine form
                final PointBase affine = this.toAffine();
                final FieldElement affineX = affine.x;
                final FieldElement affineY = affine.getY();
                final FieldElement slope = affineY.add(y).divide(affineX);
                multiply7 = ECPointUtil.combine(slope, slope, affineX).add(curve.a);
                if (multiply7.isZero()) {
                    return new BinaryPoint(curve, multiply7, curve.b.negate());
                }
                y3 = slope.multiply(affineX.add(multiply7)).add(multiply7).add(affineY).divide(multiply7).add(multiply7);
                // This branch works in affine values, so the result's z is set to one.
                multiply9 = curve.newElement(CurveConstants.ONE);
            } else {
                final FieldElement square = sumX.square();
                final FieldElement multiply5 = sumY.multiply(multiply3);
                final FieldElement multiply6 = sumY.multiply(multiply);
                multiply7 = multiply5.multiply(multiply6);
                if (multiply7.isZero()) {
                    return new BinaryPoint(curve, multiply7, curve.b.negate());
                }
                // General case: new z is sumY·sumX², times the argument's z when that is not one,
                // and times this point's z when that is not one.
                FieldElement multiply8 = sumY.multiply(square);
                if (!one2) {
                    multiply8 = multiply8.multiply(z);
                }
                // New y joins (multiply6 + sumX²), the new z and this point's y + z through
                // squareAndMultiply.
                y3 = multiply6.add(square).squareAndMultiply(multiply8, o.add(o2));
                if (one) {
                    multiply9 = multiply8;
                } else {
                    multiply9 = multiply8.multiply(o2);
                }
            }
            return new BinaryPoint(curve, multiply7, y3, new FieldElement[]{multiply9});
        }
    }

    @Override
    public final FieldElement getY() {
        // Infinity and zero-x points return the stored y as is; otherwise the result is (y + x)·x,
        // divided by z unless z is one, so with z = 1 it is just (y + x)·x.
        final FieldElement x = this.x;
        final FieldElement y = this.y;
        if (!this.isInfinity() && !x.isZero()) {
            final FieldElement multiply = y.add(x).multiply(x);
            final FieldElement o = this.zs[0];
            if (!o.isOne()) {
                return multiply.divide(o);
            }
            return multiply;
        }
        return y;
    }
}
