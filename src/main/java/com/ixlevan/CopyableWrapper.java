/*
 * Keeps a fixed template ProtoBase and a working ProtoBase that starts as a duplicate of it; a
 * template whose isInfinity is true is refused at construction. copyOnWrite swaps the working
 * value for a fresh duplicate of the template merged with the old working value, using the merger
 * that SecurityInit gives for that class. normalizedPoint and clone both read the working value
 * and call normalize on it first when isInfinity is true.
 */
package com.ixlevan;

import strings.StringTable;

public abstract class CopyableWrapper extends BaseCloneable {
    public final ProtoBase template;
    public ProtoBase current;

    public CopyableWrapper(ProtoBase protoBase) {
        this.template = protoBase;
        if (!protoBase.isInfinity()) {
            this.current = protoBase.duplicate();
            return;
        }
        throw new IllegalArgumentException(StringTable.lookup(2162));
    }

    public final void copyOnWrite() {
        // Does nothing when current reports isInfinity.
        if (!this.current.isInfinity()) {
            ProtoBase duplicate = this.template.duplicate();
            ProtoBase protoBase = this.current;
            SecurityInit securityInit = SecurityInit.INSTANCE;
            securityInit.getMerger(duplicate.getClass()).merge(duplicate, protoBase);
            this.current = duplicate;
        }
    }

    public final ProtoBase normalizedPoint() {
        ProtoBase protoBase;
        if (!this.current.isInfinity()) {
            protoBase = this.current;
        } else {
            this.current.normalize();
            protoBase = this.current;
        }
        if (ProtoBase.validate(protoBase, true)) {
            return protoBase;
        }
        throw new InvalidStateException();
    }

    @Override // com.ixlevan.BaseCloneable, java.lang.Object
    public final Object clone() {
        CopyableWrapper copyableWrapper = (CopyableWrapper) this.template.newInstance(5);
        ProtoBase protoBase = this.current;
        ProtoBase protoBase2 = !protoBase.isInfinity() ? this.current : null;
        if (protoBase2 == null) {
            this.current.normalize();
            protoBase2 = this.current;
        }
        // The clone gets this wrapper's current object itself, not a duplicate, so in-place
        // changes such as normalize show through both wrappers.
        copyableWrapper.current = protoBase2;
        return copyableWrapper;
    }
}
