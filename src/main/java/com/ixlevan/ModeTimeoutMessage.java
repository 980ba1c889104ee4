/*
 * Message type with two fields: a timeout (field 1) and a mode (field 2) that is read back as a
 * Requirement. dynamicMethod dispatches on the kind that ProtoOps derives from its argument,
 * returning schema info, new instances, builders, the shared default instance or the parser. The
 * static block creates and registers the single default instance that getDefaultInstance and
 * newBuilder hand out.
 */
package com.ixlevan;

public final class ModeTimeoutMessage extends ProtoBase {
    int mode_;
    public static final int MODE_FIELD_NUMBER = 2;

    public final Requirement getMode() {
        Requirement requirement = Requirement.forNumber(mode_);
        // Numbers with no matching Requirement constant come back as UNRECOGNIZED rather than
        // null.
        return requirement == null ? Requirement.UNRECOGNIZED : requirement;
    }

    long timeout_;
    public static final int TIMEOUT_FIELD_NUMBER = 1;

    public final long getTimeout() {
        return timeout_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (ProtoOps.getMethodKind(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Schema objects passed to RawMessageInfo along with the default instance; the
                // second one names the mode_ field.
                Object[] objects = { Strings.Table.get(1371), "mode_" };
                ModeTimeoutMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            }
            case 3:
                return new ModeTimeoutMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: because PARSER is volatile, a thread that sees it
                // non-null sees a complete parser, and the lock ensures that only one parser is
                // created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModeTimeoutMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new EmptyMessageType();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Kinds outside 0 to 6 are unsupported.
        throw new UnsupportedOperationException();
    }


    public static ModeTimeoutMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        ProtoBase o = DEFAULT_INSTANCE;
        return (Builder) o.createBuilder();
    }

    static {
        ModeTimeoutMessage defaultInstance = new ModeTimeoutMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Class<ModeTimeoutMessage> messageClass = ModeTimeoutMessage.class;
        ProtoBase.registerDefaultInstance(messageClass, defaultInstance);
    }

    private static volatile MessageParser PARSER;
    static final ModeTimeoutMessage DEFAULT_INSTANCE;
}
