/*
 * Point base class whose addition returns this point unchanged when the other point is at
 * infinity, and otherwise delegates to addPoint. Its validity check runs checkState, normalizes
 * the point, and then tests the curve equation.
 */
package com.ixlevan;

public abstract class AbstractPointOnCurve extends PointBase {
    public AbstractPointOnCurve(CurveBaseType curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    public AbstractPointOnCurve(CurveBaseType curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final PointBase add(PointBase b) {
        if (b.isInfinity()) {
            return this;
        }
        return addPoint(b);
    }

    @Override
    public final boolean isValid() {
        checkState();
        PointBase normalized = normalize();
        return normalized.checkCurveEquation();
    }

    /**
      * Test whether the fixed coordinates satisfy the equation for this curve.
      * @return true if the fixed coordinates satisfy the equation for this curve, false otherwise.
      */
    @Override
    public final boolean checkCurveEquation() {
        FieldElement X = x, Y = y;
        FieldElement A = curve.a, B = curve.b;
        FieldElement lhs = Y.square();
        FieldElement rhs;

        switch (coordinateSystem()) {
        // In these systems the stored X and Y satisfy Y² = X³ + A·Z⁴·X + B·Z⁶, so A and B are
        // scaled rather than dividing X and Y. When Z is one, the plain equation is left.
        case 2:
        case 3:
        case 4:
                FieldElement Z = zs[0];
                if (!Z.isOne()) {
                    FieldElement Z2 = Z.square();
                    FieldElement Z4 = Z2.square();
                    FieldElement Z6 = Z2.multiply(Z4);
                    A = A.multiply(Z4);
                    B = B.multiply(Z6);
                }
            break;
        // Here the relation is Y²·Z = X³ + A·Z²·X + B·Z³, so the left side also gains a factor of
        // Z.
        case 1:
            Z = zs[0];
            if (!Z.isOne()) {
                FieldElement Z2 = Z.square();
                FieldElement Z3 = Z.multiply(Z2);
                lhs = lhs.multiply(Z);
                A = A.multiply(Z2);
                B = B.multiply(Z3);
            }
            break;
        case 0:
            break;
        default:
            throw new IllegalStateException(StringTable.StringTable.get(850));
        }

        // Evaluates (X² + A)·X + B, which equals X³ + A·X + B but uses one multiplication fewer
        // than computing X³ and A·X separately.
        rhs = X.square().add(A).multiply(X).add(B);

        return lhs.equals(rhs);
    }

}
