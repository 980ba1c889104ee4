/*
 * Implements group operations for points on a curve y² = x³ + ax + b, with formulas chosen by
 * curve.coordinateSystem: 0 stores affine x and y, 1 keeps one Z that divides both, 2 and 4 keep Z
 * with x scaled by Z² and y by Z³, and 4 also caches a·Z⁴ in zs[1]. add2 adds two points and
 * threeTimes doubles one. twice returns 3P, subtract returns 2P+Q and multiply(e) doubles e times,
 * and in the projective systems twice and subtract are built from those two. Infinity inputs
 * return early, and a zero y makes doubling yield infinity, which the doubling-based methods check
 * before any arithmetic.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class BinaryCurvePoint extends AbstractPointOnCurve {
    @Override
    public final PointBase detach() {
        normalize();
        FieldElement affineX = this.x;
        normalize();
        return new BinaryCurvePoint(null, affineX, this.y);
    }
    @Override
    public final PointBase negate() {
        if (isInfinity()) {
            return this;
        }
        CurveBaseType curveBaseType = this.curve;
        // Only non-affine systems carry the receiver's zs over; affine points are rebuilt from x
        // and y alone.
        if (curveBaseType.coordinateSystem != 0) {
            return new BinaryCurvePoint(curveBaseType, this.x, this.y.twice(), this.zs);
        }
        return new BinaryCurvePoint(curveBaseType, this.x, this.y.twice());
    }
    // W = a * Z^4, kept as the second z-coordinate in coordinate system 4
    public final FieldElement calculateW(FieldElement z, FieldElement zSquared) {
        FieldElement a = this.curve.a;
        // With a zero a or a Z equal to one, a·Z⁴ is just a, so no multiplication is needed.
        if (a.isZero() || z.isOne()) {
            return a;
        }
        // Callers that already hold Z² pass it in to save a squaring; null means it is squared
        // here.
        if (zSquared == null) {
            zSquared = z.square();
        }
        FieldElement zPow4 = zSquared.square();
        FieldElement otherA = a.twice();
        // Multiplies by whichever of a and a.twice() has the smaller bitLength2, and applies
        // twice() to the product in the second case.
        return (otherA.bitLength2() < a.bitLength2()) ? zPow4.multiply(otherA).twice() : zPow4.multiply(a);
    }
    public BinaryCurvePoint(CurveBaseType curveBaseType, FieldElement x, FieldElement y) {
        super(curveBaseType, x, y);
    }
    public BinaryCurvePoint(CurveBaseType curveBaseType, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curveBaseType, x, y, zs);
    }
    /**
     * Doubles a system-4 point, using the cached W = a·Z⁴ so no multiplication by a is needed: m =
     * 3X² + W, x3 = m² − 8XY², y3 = m(4XY² − x3) − 8Y⁴ and z3 = 2YZ. With computeW set, the new W
     * is 16Y⁴·W, which equals a·(2YZ)⁴ and so stays consistent with z3; without it, zs[1] of the
     * result is null.
     */
    public final BinaryCurvePoint twiceWithZ(boolean computeW) {
        FieldElement x1 = this.x;
        FieldElement y1 = this.y;
        FieldElement[] zs = this.zs;
        FieldElement z1 = zs[0];
        FieldElement w1 = zs[1];
        FieldElement w3 = null;
        // A missing W is computed and stored back into the receiver's zs, so later calls on this
        // point reuse it.
        if (w1 == null) {
            w1 = calculateW(z1, null);
            zs[1] = w1;
        }
        FieldElement x1Squared = x1.square();
        FieldElement m = x1Squared.add(x1Squared).add(x1Squared).add(w1);
        FieldElement twoY1 = y1.add(y1);
        FieldElement twoY1Squared = twoY1.multiply(y1);
        FieldElement s = x1.multiply(twoY1Squared);
        FieldElement twoS = s.add(s);
        FieldElement x3 = m.square().subtract(twoS.add(twoS));
        FieldElement t = twoY1Squared.square();
        FieldElement twoT = t.add(t);
        FieldElement y3 = m.multiply(twoS.subtract(x3)).subtract(twoT);
        if (computeW) {
            FieldElement product = twoT.multiply(w1);
            w3 = product.add(product);
        }
        FieldElement z3 = !z1.isOne() ? twoY1.multiply(z1) : twoY1;
        return new BinaryCurvePoint(this.curve, x3, y3, new FieldElement[]{z3, w3});
    }
    @Override
    public final PointBase subtract(PointBase pointBase) {
        if (this == pointBase) {
            return twice();
        }
        if (isInfinity()) {
            return pointBase;
        }
        if (pointBase.isInfinity()) {
            return threeTimes();
        }
        FieldElement y1 = this.y;
        // A zero y makes 2·this the point at infinity, so the sum is just pointBase.
        if (y1.isZero()) {
            return pointBase;
        }
        CurveBaseType curveBaseType = this.curve;
        int coord = curveBaseType.coordinateSystem;
        // Projective systems double first and then add; system 4 skips computing W for the double
        // because add2 recomputes W for its own result.
        if (coord != 0) {
            if (coord != 4) {
                return threeTimes().add2(pointBase);
            }
            return twiceWithZ(false).add2(pointBase);
        }
        FieldElement x1 = this.x;
        FieldElement x2 = pointBase.x;
        FieldElement y2 = pointBase.y;
        // Affine case: forms 2P+Q with a single field inversion and never builds the intermediate
        // point 2P.
        FieldElement dx = x2.subtract(x1);
        FieldElement dy = y2.subtract(y1);
        // Equal x: the same point gives 3P through twice(), while an opposite point (same x,
        // different y) gives 2P − P = P.
        if (dx.isZero()) {
            if (dy.isZero()) {
                return twice();
            }
            return this;
        }
        FieldElement dxSquared = dx.square();
        FieldElement dySquared = dy.square();
        FieldElement d = dxSquared.multiply(x1.add(x1).add(x2)).subtract(dySquared);
        // A zero d means the result is the point at infinity, and this check also keeps zero out
        // of the inversion below.
        if (d.isZero()) {
            return curveBaseType.infinity();
        }
        // d·dInverse equals 1/dx, so lambda1 is dy/dx, the chord slope from this point to
        // pointBase.
        FieldElement dInverse = d.multiply(dx).invert();
        FieldElement lambda1 = d.multiply(dInverse).multiply(dy);
        FieldElement lambda2 = y1.add(y1).multiply(dxSquared).multiply(dx).multiply(dInverse).subtract(lambda1);
        FieldElement x4 = lambda2.subtract(lambda1).multiply(lambda1.add(lambda2)).add(x2);
        FieldElement y4 = x1.subtract(x4).multiply(lambda2).subtract(y1);
        return new BinaryCurvePoint(curveBaseType, x4, y4);
    }
    @Override
    public final PointBase add2(PointBase pointBase) {
        if (isInfinity()) {
            return pointBase;
        }
        if (pointBase.isInfinity()) {
            return this;
        }
        if (this == pointBase) {
            return threeTimes();
        }
        CurveBaseType curveBaseType = this.curve;
        int coord = curveBaseType.coordinateSystem;
        FieldElement x1 = this.x;
        FieldElement y1 = this.y;
        FieldElement x2 = pointBase.x;
        FieldElement y2 = pointBase.y;
        if (coord != 0) {
            if (coord != 1) {
                if (coord != 2 && coord != 4) {
                    throw new IllegalStateException("unsupported coordinate system");
                }
                FieldElement z1 = this.zs[0];
                FieldElement z2 = pointBase.zs[0];
                boolean z1IsOne = z1.isOne();
                FieldElement x3;
                FieldElement y3;
                FieldElement z3;
                FieldElement z3Squared;
                // When Z is shared and not one, differences can be taken directly, and z3 is dx·Z1
                // with no cross-scaling.
                if (!z1IsOne && z1.equals(z2)) {
                    // both points share the same Z
                    FieldElement dx = x1.subtract(x2);
                    FieldElement dy = y1.subtract(y2);
                    // Zero dx with zero dy means equal points, which are doubled; zero dx alone
                    // means opposite points, whose sum is infinity.
                    if (dx.isZero()) {
                        if (dy.isZero()) {
                            return threeTimes();
                        }
                        return curveBaseType.infinity();
                    }
                    FieldElement c = dx.square();
                    FieldElement w1 = x1.multiply(c);
                    FieldElement w2 = x2.multiply(c);
                    FieldElement a1 = w1.subtract(w2).multiply(y1);
                    x3 = dy.square().subtract(w1).subtract(w2);
                    y3 = w1.subtract(x3).multiply(dy).subtract(a1);
                    z3 = dx.multiply(z1);
                    z3Squared = null;
                } else {
                    // Cross-scales each point by the other's Z² and Z³ so both share one scale; a
                    // Z equal to one needs no scaling.
                    if (!z1IsOne) {
                        FieldElement z1Squared = z1.square();
                        x2 = z1Squared.multiply(x2);
                        y2 = z1Squared.multiply(z1).multiply(y2);
                    }
                    boolean z2IsOne = z2.isOne();
                    if (!z2IsOne) {
                        FieldElement z2Squared = z2.square();
                        x1 = z2Squared.multiply(x1);
                        y1 = z2Squared.multiply(z2).multiply(y1);
                    }
                    FieldElement h = x1.subtract(x2);
                    FieldElement r = y1.subtract(y2);
                    if (h.isZero()) {
                        if (r.isZero()) {
                            return threeTimes();
                        }
                        return curveBaseType.infinity();
                    }
                    z3Squared = h.square();
                    FieldElement g = z3Squared.multiply(h);
                    FieldElement v = z3Squared.multiply(x1);
                    x3 = r.square().add(g).subtract(v.add(v));
                    y3 = v.subtract(x3).multiplyAdd(r, g, y1);
                    if (!z1IsOne) {
                        z3 = h.multiply(z1);
                    } else {
                        z3 = h;
                    }
                    if (!z2IsOne) {
                        z3 = z3.multiply(z2);
                    }
                    // Z3² equals h² only when both input Z were one and z3 is h itself; otherwise
                    // it is dropped and calculateW squares z3.
                    if (z3 != h) {
                        z3Squared = null;
                    }
                }
                // Only system 4 results carry the second entry, recomputed from z3.
                FieldElement[] zs = coord == 4 ? new FieldElement[]{z3, calculateW(z3, z3Squared)} : new FieldElement[]{z3};
                return new BinaryCurvePoint(curveBaseType, x3, y3, zs);
            }
            // System 1 keeps x = X/Z and y = Y/Z; u and v are the cross-multiplied y and x
            // differences.
            FieldElement z1 = this.zs[0];
            FieldElement z2 = pointBase.zs[0];
            boolean z1IsOne = z1.isOne();
            boolean z2IsOne = z2.isOne();
            if (!z1IsOne) {
                y2 = y2.multiply(z1);
            }
            if (!z2IsOne) {
                y1 = y1.multiply(z2);
            }
            FieldElement u = y2.subtract(y1);
            if (!z1IsOne) {
                x2 = x2.multiply(z1);
            }
            if (!z2IsOne) {
                x1 = x1.multiply(z2);
            }
            FieldElement v = x2.subtract(x1);
            if (v.isZero()) {
                if (u.isZero()) {
                    return threeTimes();
                }
                return curveBaseType.infinity();
            }
            // w is Z1·Z2, and the multiplication is skipped when either factor is one.
            FieldElement w = z1;
            if (z1IsOne) {
                w = z2;
            } else if (!z2IsOne) {
                w = z1.multiply(z2);
            }
            FieldElement vSquared = v.square();
            FieldElement vCubed = vSquared.multiply(v);
            FieldElement vSquaredX1 = vSquared.multiply(x1);
            FieldElement a = u.square().multiply(w).subtract(vCubed).subtract(vSquaredX1.add(vSquaredX1));
            FieldElement x3 = v.multiply(a);
            FieldElement y3 = vSquaredX1.subtract(a).multiplyAdd(u, y1, vCubed);
            FieldElement z3 = vCubed.multiply(w);
            return new BinaryCurvePoint(curveBaseType, x3, y3, new FieldElement[]{z3});
        }
        // The zero checks run before the division, so divide never receives a zero dx.
        FieldElement dx = x2.subtract(x1);
        FieldElement dy = y2.subtract(y1);
        if (dx.isZero()) {
            if (dy.isZero()) {
                return threeTimes();
            }
            return curveBaseType.infinity();
        }
        FieldElement gamma = dy.divide(dx);
        FieldElement x3 = gamma.square().subtract(x1).subtract(x2);
        FieldElement y3 = gamma.multiply(x1.subtract(x3)).subtract(y1);
        return new BinaryCurvePoint(curveBaseType, x3, y3);
    }
    @Override
    public final PointBase multiply(int e) {
        if (e < 0) {
            throw new IllegalArgumentException("'e' cannot be negative");
        }
        if (e != 0 && !isInfinity()) {
            if (e == 1) {
                return threeTimes();
            }
            CurveBaseType curveBaseType = this.curve;
            FieldElement y1 = this.y;
            if (y1.isZero()) {
                return curveBaseType.infinity();
            }
            int coord = curveBaseType.coordinateSystem;
            FieldElement w1 = curveBaseType.a;
            FieldElement x1 = this.x;
            FieldElement[] zs = this.zs;
            // Affine points may have no zs, so Z is then taken as the field's one.
            FieldElement z1 = (zs.length < 1) ? curveBaseType.fromBigInteger(Constants.ONE) : zs[0];
            // Brings the start point to X/Z², Y/Z³ form and finds W = a·Z⁴, so the loop runs the
            // same doubling for every system.
            if (!z1.isOne() && coord != 0) {
                // From system 1, X·Z and Y·Z² over Z² and Z³ give the same x = X/Z and y = Y/Z.
                if (coord == 1) {
                    FieldElement z1Squared = z1.square();
                    x1 = x1.multiply(z1);
                    y1 = y1.multiply(z1Squared);
                    w1 = calculateW(z1, z1Squared);
                } else if (coord == 2) {
                    w1 = calculateW(z1, null);
                } else if (coord == 4) {
                    // System 4 reuses its cached W, computing and storing it back if it is absent.
                    w1 = zs[1];
                    if (w1 == null) {
                        w1 = calculateW(zs[0], null);
                        zs[1] = w1;
                    }
                } else {
                    throw new IllegalStateException("unsupported coordinate system");
                }
            }
            for (int i = 0; i < e; i++) {
                // A zero y mid-loop means the last doubling reached infinity, and every further
                // doubling stays there.
                if (y1.isZero()) {
                    return curveBaseType.infinity();
                }
                FieldElement x1Squared = x1.square();
                FieldElement m = x1Squared.add(x1Squared).add(x1Squared);
                FieldElement twoY1 = y1.add(y1);
                FieldElement twoY1Squared = twoY1.multiply(y1);
                FieldElement s = x1.multiply(twoY1Squared);
                FieldElement twoS = s.add(s);
                FieldElement t = twoY1Squared.square();
                FieldElement twoT = t.add(t);
                // A zero W (zero a) stays zero, so both the m term and its update are skipped;
                // otherwise W becomes 16Y⁴·W, which keeps W = a·Z⁴ as Z doubles to 2YZ.
                if (!w1.isZero()) {
                    m = m.add(w1);
                    FieldElement product = twoT.multiply(w1);
                    w1 = product.add(product);
                }
                x1 = m.square().subtract(twoS.add(twoS));
                y1 = m.multiply(twoS.subtract(x1)).subtract(twoT);
                z1 = z1.isOne() ? twoY1 : twoY1.multiply(z1);
            }
            // Converts back to the curve's own system: affine divides by Z² and Z³ with one
            // inversion, system 1 uses X·Z, Y and Z³, and system 4 also returns the tracked W.
            if (coord == 0) {
                FieldElement zInverse = z1.invert();
                FieldElement zInverse2 = zInverse.square();
                FieldElement zInverse3 = zInverse2.multiply(zInverse);
                return new BinaryCurvePoint(curveBaseType, x1.multiply(zInverse2), y1.multiply(zInverse3));
            } else if (coord == 1) {
                return new BinaryCurvePoint(curveBaseType, x1.multiply(z1), y1, new FieldElement[]{z1.multiply(z1.square())});
            } else if (coord == 2) {
                return new BinaryCurvePoint(curveBaseType, x1, y1, new FieldElement[]{z1});
            } else if (coord == 4) {
                return new BinaryCurvePoint(curveBaseType, x1, y1, new FieldElement[]{z1, w1});
            } else {
                throw new IllegalStateException("unsupported coordinate system");
            }
        }
        return this;
    }
    @Override
    public final PointBase threeTimes() {
        if (isInfinity()) {
            return this;
        }
        CurveBaseType curveBaseType = this.curve;
        FieldElement y1 = this.y;
        if (y1.isZero()) {
            return curveBaseType.infinity();
        }
        int coord = curveBaseType.coordinateSystem;
        FieldElement x1 = this.x;
        if (coord == 0) {
            FieldElement x1Squared = x1.square();
            FieldElement gamma = x1Squared.add(x1Squared).add(x1Squared).add(curveBaseType.a).divide(y1.add(y1));
            FieldElement x3 = gamma.square().subtract(x1.add(x1));
            FieldElement y3 = gamma.multiply(x1.subtract(x3)).subtract(y1);
            return new BinaryCurvePoint(curveBaseType, x3, y3);
        } else if (coord == 1) {
            // System 1 doubling: w = 3X² + a·Z², s = YZ, t = Y²Z and b = 4X·t, giving x3 = h·2s
            // and z3 = 8s³.
            FieldElement z1 = this.zs[0];
            boolean z1IsOne = z1.isOne();
            FieldElement a = curveBaseType.a;
            FieldElement w = !a.isZero() && !z1IsOne ? a.multiply(z1.square()) : a;
            FieldElement x1Squared = x1.square();
            w = w.add(x1Squared.add(x1Squared).add(x1Squared));
            FieldElement s = z1IsOne ? y1 : y1.multiply(z1);
            FieldElement t = z1IsOne ? y1.square() : s.multiply(y1);
            FieldElement xt = x1.multiply(t);
            FieldElement twoXt = xt.add(xt);
            FieldElement b = twoXt.add(twoXt);
            FieldElement h = w.square().subtract(b.add(b));
            FieldElement twoS = s.add(s);
            FieldElement x3 = h.multiply(twoS);
            FieldElement twoT = t.add(t);
            FieldElement y3Base = b.subtract(h).multiply(w);
            FieldElement twoTSquared = twoT.square();
            FieldElement y3 = y3Base.subtract(twoTSquared.add(twoTSquared));
            // With Z equal to one, s is y1 and t is y1², so 2·twoT = 4y1² equals (2s)² and the
            // squaring is skipped.
            FieldElement zBase = z1IsOne ? twoT.add(twoT) : twoS.square();
            FieldElement z3 = zBase.add(zBase).multiply(s);
            return new BinaryCurvePoint(curveBaseType, x3, y3, new FieldElement[]{z3});
        } else if (coord == 2) {
            FieldElement z1 = this.zs[0];
            boolean z1IsOne = z1.isOne();
            FieldElement y1Squared = y1.square();
            FieldElement t = y1Squared.square();
            FieldElement a = curveBaseType.a;
            FieldElement otherA = a.twice();
            FieldElement m;
            FieldElement s;
            // When a.twice() equals 3, m is 3·(x1 + Z²)(x1 − Z²) = 3x1² − 3Z⁴, which needs no
            // multiplication by a.
            if (otherA.toBigInteger().equals(BigInteger.valueOf(3L))) {
                FieldElement z1Squared = z1IsOne ? z1 : z1.square();
                FieldElement product = x1.add(z1Squared).multiply(x1.subtract(z1Squared));
                m = product.add(product).add(product);
                FieldElement y1SquaredX1 = y1Squared.multiply(x1);
                FieldElement doubled = y1SquaredX1.add(y1SquaredX1);
                s = doubled.add(doubled);
            } else {
                FieldElement x1Squared = x1.square();
                m = x1Squared.add(x1Squared).add(x1Squared);
                // Otherwise m is 3x1² plus an a·Z⁴ term, using the same smaller-bitLength2
                // multiplier choice as calculateW; with Z equal to one the term is plain a.
                if (z1IsOne) {
                    m = m.add(a);
                } else if (!a.isZero()) {
                    FieldElement z1Pow4 = z1.square().square();
                    if (otherA.bitLength2() < a.bitLength2()) {
                        m = m.subtract(z1Pow4.multiply(otherA));
                    } else {
                        m = m.add(z1Pow4.multiply(a));
                    }
                }
                FieldElement x1Y1Squared = x1.multiply(y1Squared);
                FieldElement doubled = x1Y1Squared.add(x1Y1Squared);
                s = doubled.add(doubled);
            }
            // Then x3 = m² − 2s, y3 = m(s − x3) − 8Y⁴ and z3 = 2YZ.
            FieldElement x3 = m.square().subtract(s.add(s));
            FieldElement mTimesDiff = s.subtract(x3).multiply(m);
            FieldElement twoT = t.add(t);
            FieldElement fourT = twoT.add(twoT);
            FieldElement y3 = mTimesDiff.subtract(fourT.add(fourT));
            FieldElement twoY1 = y1.add(y1);
            FieldElement z3 = !z1IsOne ? twoY1.multiply(z1) : twoY1;
            return new BinaryCurvePoint(curveBaseType, x3, y3, new FieldElement[]{z3});
        } else if (coord == 4) {
            // System 4 keeps W for its result, because later doublings read it from zs[1].
            return twiceWithZ(true);
        } else {
            throw new IllegalStateException(StringTable.instance.lookup(2803));
        }
    }
    @Override
    public final PointBase twice() {
        if (!isInfinity()) {
            FieldElement y1 = this.y;
            if (!y1.isZero()) {
                CurveBaseType curveBaseType = this.curve;
                int coord = curveBaseType.coordinateSystem;
                if (coord == 0) {
                    // Affine tripling with one inversion: d folds the tangent slope into the chord
                    // step, and a zero d means 3P is infinity.
                    FieldElement x1 = this.x;
                    FieldElement twoY1 = y1.add(y1);
                    FieldElement twoY1Squared = twoY1.square();
                    FieldElement x1Squared = x1.square();
                    FieldElement m = x1Squared.add(x1Squared).add(x1Squared).add(curveBaseType.a);
                    FieldElement mSquared = m.square();
                    FieldElement d = x1.add(x1).add(x1).multiply(twoY1Squared).subtract(mSquared);
                    if (d.isZero()) {
                        return curveBaseType.infinity();
                    }
                    FieldElement dInverse = d.multiply(twoY1).invert();
                    FieldElement lambda1 = d.multiply(dInverse).multiply(m);
                    FieldElement lambda2 = twoY1Squared.square().multiply(dInverse).subtract(lambda1);
                    FieldElement x4 = lambda2.subtract(lambda1).multiply(lambda1.add(lambda2)).add(x1);
                    FieldElement y4 = x1.subtract(x4).multiply(lambda2).subtract(y1);
                    return new BinaryCurvePoint(curveBaseType, x4, y4);
                } else if (coord != 4) {
                    return threeTimes().add2(this);
                } else {
                    return twiceWithZ(false).add2(this);
                }
            }
        }
        return this;
    }
}
