/*
 * Builds, once when the class is initialized, the shared algorithms map, which pairs the curve
 * info found for each registered name with the info from the registry's own parser for that name.
 * A name is looked up table by table, and the first table that yields a parser wins, so the order
 * of the checks decides what a name resolves to. After the loop, one more entry keyed by an
 * AlgorithmKeyId is added.
 */
package com.ixlevan;

import java.util.Enumeration;
import java.util.HashMap;

public abstract class AlgorithmTable {
    /**
     * Filled only in the static block below; its keys are CurveBaseType or AlgorithmKeyId values,
     * and its values are CurveBaseType.
     */
    public static final HashMap algorithms;

    static {
        CurveFactory parser;
        HashMap      algorithmTable = new HashMap();

        // Each registered name goes through the lookups below, and a name that no table knows is
        // skipped.
        for (Enumeration names = ProviderRegistry.names.elements();
             names.hasMoreElements(); )
        {
            String name      = (String)names.nextElement();
            ProviderBase oid;

            // Each step maps the name to an OID, then the OID to a factory; a null at either stage
            // leaves parser null, so the next table is tried.
            oid = (ProviderBase)SignatureOids.oidsByName.get(Base64Codec.toUpperCase(name));
            parser = oid == null ? null
                             : (CurveFactory)SignatureOids.entriesByOid.get(oid);

            if (parser == null) {
                oid = (ProviderBase)CipherOids.oidsByName.get(Base64Codec.toUpperCase(name));
                parser = oid == null ? null
                                : (CurveFactory)CipherOids.entriesByOid.get(oid);
            }

            if (parser == null) {
                // Names from this table resolve through the CipherOids entries
                oid = (ProviderBase)MacOids.oidsByName.get(Base64Codec.toLowerCase(name));
                parser = oid == null ? null
                                : (CurveFactory)CipherOids.entriesByOid.get(oid);
            }

            if (parser == null) {
                oid = (ProviderBase)DigestOids.oidsByName.get(Base64Codec.toUpperCase(name));
                parser = oid == null ? null
                                : (CurveFactory)DigestOids.entriesByOid.get(oid);
            }

            if (parser == null) {
                oid = (ProviderBase)KeyAgreementOids.oidsByName.get(Base64Codec.toUpperCase(name));
                parser = oid == null ? null
                              : (CurveFactory)KeyAgreementOids.entriesByOid.get(oid);
            }

            if (parser == null) {
                // This table is keyed by the name exactly as given, with no case folding.
                oid = (ProviderBase)AlgorithmOids.oidsByName.get(name);
                parser = oid == null ? null
                              : (CurveFactory)AlgorithmOids.entriesByOid.get(oid);
            }

            if (parser == null) {
                oid = (ProviderBase)ParamOids.oidsByName.get(Base64Codec.toUpperCase(name));
                parser = oid == null ? null
                              : (CurveFactory)ParamOids.entriesByOid.get(oid);
            }

            if (parser != null) {
                CurveBaseType alg = parser.getInfo();
                // Only entries whose OID passes the filter are stored, and a later name with an
                // equal key replaces the earlier value, as HashMap.put does.
                if (AlgorithmFilter.accepts(alg.oid)) {
                    // The value comes from the registry parser for the upper-cased name; if none
                    // is registered, getInfo is called on null and the NullPointerException fails
                    // class initialization.
                    algorithmTable.put(alg,
                            ((CurveFactory)ProviderRegistry.parsersByName.get(
                                Base64Codec.toUpperCase(name))).getInfo());
                }
            }
        }

        CurveBaseType alg = ((CurveFactory)ProviderRegistry.parsersByName.get(Base64Codec.toUpperCase(StringTable.get(402)))).getInfo();
        // The key copies the OID string, both field values as BigInteger and both flags, with true
        // as the last argument.
        AlgorithmKeyId algId = new AlgorithmKeyId(alg.oid.getId(), alg.fieldA.toBigInteger(), alg.fieldB.toBigInteger(),
                                   alg.flagA, alg.flagB, true);
        algorithmTable.put(algId, alg);

        // Assigned only after every entry is in place.
        algorithms = algorithmTable;
    }
}
