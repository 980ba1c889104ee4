/*
 * Block that adds row, column and length counts to the BlockBase fields and serializes all seven
 * values into a fixed 32-byte array.
 */
package com.ixlevan;

public final class EncodedBlock extends BlockBase {
    public final int rows;
    public final int columns;
    public final int length;

    public EncodedBlock(BlockParams data) {
        super(data);
        rows = data.rows;
        columns = data.columns;
        length = data.length;
    }

    @Override
    public byte[] write() {
        // Byte layout: type at 0, sequence as a long at 4–11, count 12, rows 16, columns 20,
        // length 24, flags 28. writeLong takes the offset first, unlike writeInt.
        byte[] out = new byte[32];
        ByteUtils.writeInt(out, type, 0);
        ByteUtils.writeLong(4, sequence, out);
        ByteUtils.writeInt(out, count, 12);
        ByteUtils.writeInt(out, flags, 28);
        ByteUtils.writeInt(out, rows, 16);
        ByteUtils.writeInt(out, columns, 20);
        ByteUtils.writeInt(out, length, 24);
        return out;
    }

}
