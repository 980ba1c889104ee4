/*
 * Carries one FieldElement in a final field set at construction.
 */
package com.ixlevan;

public final class ElementHolder {
    public final FieldElement element;

    public ElementHolder(FieldElement fieldElement) {
        this.element = fieldElement;
    }
}
