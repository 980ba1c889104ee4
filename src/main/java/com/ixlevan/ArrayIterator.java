/*
 * Walks a given array front to back through the Iterator interface, keeping its position in a
 * public index that next advances.
 */
package com.ixlevan;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final Object[] array;
    public int      index = 0;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final Object next() {
        // Reaching the end throws NoSuchElementException with the current index appended to a
        // table message.
        if (index == array.length) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.get(408)); sb.append(index);
            throw new NoSuchElementException(sb.toString());
        }
        return array[index++];
    }

    @Override
    public final void remove() {
        // Removal is always refused because an array's length is fixed.
        throw new UnsupportedOperationException(
            "Cannot remove element from an Array.");
    }
}
