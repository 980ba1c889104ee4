/*
 * Names parameter sets by pairing a name with an integer id. Three shared instances are
 * predefined: the first takes its name from the string table and the other two from literals.
 */
package com.ixlevan;

/**
 * Parameter set for a BIKE instance.
 */
public final class BikeVariant
    implements ParameterSet
{
    public static final BikeVariant DEFAULT_VARIANT = new BikeVariant(StringTable.StringTable.get(945),
        12323);

    public static final BikeVariant BIKE192 = new BikeVariant("bike192",
        24659);

    public static final BikeVariant BIKE256 = new BikeVariant("bike256",
        40973);

    public final String name;

    public final int id;

    public BikeVariant(String name, int id)
    {
        this.name = name;
        this.id = id;

        new ParameterCode(id);
    }
}
