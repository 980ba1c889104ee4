/*
 * Message holding a status, start response data, an authorization and one action chosen from
 * several start and finish recovery operations. actionCase_ records which action, if any, is held
 * in action_. Its dispatch method supplies the field table, new instances, a builder, the default
 * instance and a lazily created parser.
 */
package com.ixlevan;

/**
 * The recovery action
 *
 */
public final class RecoveryActionMessage extends ProtoBase {
  public static final int AUTHORIZATION_FIELD_NUMBER = 3;
  public static final int FINISH_ADD_OR_UPDATE_RECOVERY_FIELD_NUMBER = 7;
  public static final int FINISH_DELETE_RECOVERY_FIELD_NUMBER = 10;
  public static final int FINISH_PERFORM_RECOVERY_FIELD_NUMBER = 8;
  private static volatile MessageParser PARSER;
  public static final int START_ADD_OR_UPDATE_RECOVERY_FIELD_NUMBER = 4;
  public static final int START_DELETE_RECOVERY_FIELD_NUMBER = 6;
  public static final int START_PERFORM_RECOVERY_FIELD_NUMBER = 5;
  public static final int START_RESPONSE_DATA_FIELD_NUMBER = 2;
  public static final int STATUS_FIELD_NUMBER = 1;
  static final RecoveryActionMessage DEFAULT_INSTANCE = new RecoveryActionMessage();
  // field names below are referenced by name in the message info
  private Object action_;
  private AuthorizationMessage authorization_;
  private int bitField0_;
  private ResponseData startResponseData_;
  private StatusMessage status_;
  private int actionCase_ = 0;

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because it comes later in the source.
    ProtoBase.registerDefaultInstance(RecoveryActionMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * Returns the action set for case 5, or the default instance when another action is set.
   */
  public final ActivationRecoveryMessage getStartPerformRecovery() {
    if (actionCase_ == 5) {
      return (ActivationRecoveryMessage) action_;
    }
    return ActivationRecoveryMessage.getDefaultInstance();
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    switch (ProtoOps.methodKind(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // These strings name the fields by their declared names, so renaming a field breaks this
        // table.
        return new RawMessageInfo(DEFAULT_INSTANCE,
            "", new Object[] { strings.StringTable.lookup(3493),"actionCase_","bitField0_","status_","startResponseData_","authorization_",AuthorizationCase.class,ActivationRecoveryMessage.class,FieldInfo.class,FieldType.class,DefaultProtoInstance.class,Type.class});
      case 3:
        return new RecoveryActionMessage();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked creation: the volatile field is read once and then rechecked under the
        // class lock, so only one parser is ever stored.
        MessageParser builtTable = PARSER;
        if (builtTable == null) {
          synchronized (RecoveryActionMessage.class) {
            builtTable = PARSER;
            if (builtTable == null) {
              builtTable = new EmptyMessageType();
              PARSER = builtTable;
            }
          }
        }
        return builtTable;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
