/*
 * Message type with one attributes field, reached through a single dispatch method that returns
 * new instances, builders, metadata, the default instance or a shared parser, chosen by operation
 * code. Class setup builds the default instance and then registers it, so registration sees a
 * non-null instance.
 */
package com.ixlevan;

import strings.StringTable;

public final class AttributeSet2 extends ProtoBase {
    public static final int ATTRIBUTES_FIELD_NUMBER = 1;
    /**
     * Created on first request in dispatch; volatile so the unsynchronized first read sees a fully
     * built parser.
     */
    private static volatile MessageParser PARSER = null;
    private static final Converter2 attributes_converter_ = new EmptyAuthenticator();
    private ProtocolExtension attributes_ = ExtensionDefaults.EMPTY;
    static final AttributeSet2 DEFAULT_INSTANCE = new AttributeSet2();
    private int attributesMemoizedSerializedSize;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        ProtoBase.registerDefaultInstance(AttributeSet2.class, DEFAULT_INSTANCE);
    }

    @Override // com.ixlevan.ProtoBase
    public final Object dispatch(int methodToInvoke) {
        MessageParser parser;
        switch (ProtoOps.getMethodToInvoke(methodToInvoke)) {
            case 3: // new mutable instance
                return new AttributeSet2();
            case 4: // new builder
                return new MessageBuilder();
            case 2: // message info
                Object[] objects = {StringTable.get(793)};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // lazily created parser
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    // Double-checked: recheck under the class lock so concurrent first calls
                    // create just one parser.
                    synchronized (AttributeSet2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new EmptyMessageType();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case 0: // memoized "is initialized"
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
