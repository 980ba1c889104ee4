/*
 * Builds one Drbg at construction from a DrbgConfig of the listed components, and getParser always
 * returns that same instance.
 */
package com.ixlevan;

public final class ParserHolder {
    public final Drbg parser = new Drbg(new DrbgConfig(new ParameterHolder(), new KdfCounterMode(new DigestSource()), new HmacEngine(new DigestSource()), new EntropyAdapter(new EntropyWrapper(new EntropySource()))));

    public final Drbg getParser() {
        return this.parser;
    }
}
