/*
 * Builder whose starting message is the shared ProtoAttributes default instance.
 */
package com.ixlevan;

public final class ProtoAttributesBuilder extends CopyableWrapper {
    public ProtoAttributesBuilder() {
        super(ProtoAttributes.DEFAULT_INSTANCE);
    }
}
