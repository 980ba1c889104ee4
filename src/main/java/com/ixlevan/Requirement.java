package com.ixlevan;

public enum Requirement implements EnumNumbered {
    UNSET(0),
    REQUIRED(1),
    OPTIONAL(2),
    OFF(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * These constants must match the constructor arguments, because fromNumber switches on them.
     */
    public static final int UNSET_VALUE = 0;

    public static final int REQUIRED_VALUE = 1;

    public static final int OPTIONAL_VALUE = 2;

    public static final int OFF_VALUE = 3;


    /**
     * UNRECOGNIZED stores -1 but has no valid number, so asking for it throws.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric value of the corresponding enum entry.
     * @return The enum associated with the given numeric value, or null if there is none.
     */
    public static Requirement fromNumber(int value) {
        // Unknown numbers such as -1 or 4 return null, not UNRECOGNIZED, so callers must handle
        // null.
        switch (value) {
            case UNSET_VALUE: return UNSET;
            case REQUIRED_VALUE: return REQUIRED;
            case OPTIONAL_VALUE: return OPTIONAL;
            case OFF_VALUE: return OFF;
            default: return null;
        }
    }

    private final int value;

    Requirement(int value) {
        this.value = value;
    }

    private static final Converter2 DEFAULT_CONVERTER = new DefaultConverter();
}
