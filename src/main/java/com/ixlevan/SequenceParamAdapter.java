/*
 * Passes Asn1SequenceParam.class to ConverterBase and converts by returning the argument itself,
 * which is already an Asn1Object.
 */
package com.ixlevan;

public final class SequenceParamAdapter extends ConverterBase {
    public SequenceParamAdapter() {
        super(Asn1SequenceParam.class);
    }

    @Override // com.ixlevan.ConverterBase
    public final Asn1Object convert(Asn1SequenceParam asn1SequenceParam) {
        return asn1SequenceParam;
    }
}
