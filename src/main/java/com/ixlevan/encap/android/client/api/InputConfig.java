package com.ixlevan.encap.android.client.api;

import java.io.Serializable;

import strings.StringTable;

public final class InputConfig implements Serializable {
    public int minLength;
    /**
     * Defaults are minimum 0, no practical upper bound, and input type ANY.
     */
    public int maxLength = Integer.MAX_VALUE;
    public InputType inputType;

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final void setMaxLength(int max) {
        this.maxLength = max;
    }

    public final InputType getInputType() {
        return this.inputType;
    }

    public final void setInputType(InputType value) {
        this.inputType = value;
    }


    public final int getMinLength() {
        return this.minLength;
    }

    public final void setMinLength(int min) {
        this.minLength = min;
    }

    public InputConfig() {
        this.inputType = InputType.ANY;
    }

    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(InputConfig.class.getName());
        localStringBuilder.append(StringTable.get(2297));
        localStringBuilder.append(this.inputType);
        localStringBuilder.append(", minLength=");
        localStringBuilder.append(this.minLength);
        localStringBuilder.append(", maxLength=");
        localStringBuilder.append(this.maxLength);
        localStringBuilder.append(']');
        return localStringBuilder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InputConfig)) {
            return false;
        } else {
            InputConfig inputConfig = (InputConfig) other;
            return (inputConfig.inputType == this.inputType) && (inputConfig.minLength == this.minLength) && (inputConfig.maxLength == this.maxLength);
        }
    }

    /**
     * Example: min 4 and max 8 give 31*4*8 = 992, then times the input type's hash. With both at 0
     * the factor stays 31. Products can overflow int and wrap, as with the default maxLength. The
     * same three fields are compared in equals, which keeps the two consistent.
     */
    public int hashCode() {
        // Zero lengths are skipped so they do not zero out the product
        int result = 31;
        if (this.minLength != 0) {
            result = 31 * this.minLength;
        }
        if (this.maxLength != 0) {
            result = result * this.maxLength;
        }

        return this.inputType.hashCode() * result;
    }
}
