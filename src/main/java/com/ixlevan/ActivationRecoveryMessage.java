/*
 * Defines a message type with seven fields numbered 1 to 7, a shared default instance registered
 * at class load, and one dynamicMethod entry point. The base class calls that method with an
 * opcode to get field metadata, a new instance, the default instance or a parser that is created
 * on first use. Unset message fields are read through getters that fall back to default instances,
 * and both string fields start from the same table string.
 */
package com.ixlevan;

public final class ActivationRecoveryMessage extends ProtoBase {
    public static final int ATTESTATION_FIELD_NUMBER = 5;
    public static final int GEOFENCING_FIELD_NUMBER = 6;
    private static volatile MessageParser PARSER = null;
    public static final int RECOVERY_CHALLENGE_FIELD_NUMBER = 1;
    public static final int RECOVERY_CODE_DETAILS_FIELD_NUMBER = 2;
    public static final int REGISTRATION_ID_FIELD_NUMBER = 4;
    public static final int SERVER_SIDE_FACE_INIT_DATA_FIELD_NUMBER = 7;
    public static final int START_ACTIVATION_RESPONSE_FIELD_NUMBER = 3;
    /**
     * Created and registered once in the static block, and opcode 5 returns this same object.
     */
    static final ActivationRecoveryMessage DEFAULT_INSTANCE;
    private AttestationMessage attestation_;
    private int bitField0_;
    private ModeTimeoutMessage geofencing_;
    private RecoveryCodeDetails recoveryCodeDetails_;
    private ByteList recoveryChallenge_ = ByteList.EMPTY;
    private StartActivationResponse startActivationResponse_;
    private String registrationId_;
    private String serverSideFaceInitData_;

    static {
        ActivationRecoveryMessage activationRecoveryMessage = new ActivationRecoveryMessage();
        DEFAULT_INSTANCE = activationRecoveryMessage;
        registerDefault(ActivationRecoveryMessage.class, activationRecoveryMessage);
    }

    public ActivationRecoveryMessage() {
        String lookup = StringTable.lookup(3268);
        this.registrationId_ = lookup;
        this.serverSideFaceInitData_ = lookup;
    }

    public static ActivationRecoveryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: an unset geofencing_ yields ModeTimeoutMessage's default instance
     * instead.
     */
    public final ModeTimeoutMessage getGeofencing() {
        ModeTimeoutMessage modeTimeoutMessage = this.geofencing_;
        return modeTimeoutMessage == null ? ModeTimeoutMessage.getDefaultInstance() : modeTimeoutMessage;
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
                // The names list bitField0_ first and then the fields in field-number order, e.g.
                // recoveryChallenge_ is 1 and serverSideFaceInitData_ is 7, so reordering this
                // array breaks that mapping.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "recoveryChallenge_", "recoveryCodeDetails_", "startActivationResponse_", "registrationId_", "attestation_", "geofencing_", "serverSideFaceInitData_"});
            case 3:
                return new ActivationRecoveryMessage();
            case 4:
                return new PrimaryMessageWrapper();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one
                // EmptyMessageType, even when the first calls arrive at the same time.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ActivationRecoveryMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new EmptyMessageType();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any opcode outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
