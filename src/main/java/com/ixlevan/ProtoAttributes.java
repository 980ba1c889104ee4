/*
 * Defines a message type with one field, number 1, whose storage starts as ProtoEmpty.EMPTY, plus
 * a default instance registered at class load. Its dynamicMethod answers the base class's opcodes:
 * opcode 2 describes the field by a name from the string table, and opcodes 3 and 4 create a fresh
 * message or a ProtoAttributesBuilder. Opcode 6 returns a parser that is created on first use.
 */
package com.ixlevan;

public final class ProtoAttributes extends ProtoBase {
    public static final int ATTRIBUTES_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    /**
     * Static and final, so every instance shares this one converter.
     */
    private static final AttributeConverter attributes_converter_ = new ExtraMarker();
    static final ProtoAttributes DEFAULT_INSTANCE;
    private int attributesMemoizedSerializedSize;
    private ProtocolExtension attributes_ = ProtoEmpty.EMPTY;

    static {
        ProtoAttributes protoAttributes = new ProtoAttributes();
        DEFAULT_INSTANCE = protoAttributes;
        registerDefault(ProtoAttributes.class, protoAttributes);
    }

    @Override 
    public final Object dynamicMethod(int i) {
        int opcode = ProtoOps.opcode(i);
        switch (opcode) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringTable.lookup(3276)});
            case 3:
                return new ProtoAttributes();
            case 4:
                return new ProtoAttributesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read plus a second check under the class lock ensure that only one
                // parser is created and published.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoAttributes.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new EmptyMessageType();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
