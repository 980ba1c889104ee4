/*
 * Walks a ByteList by index, from 0 up to the size taken at construction, and returns each element
 * through get.
 */
package com.ixlevan;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the elements of a {@link ByteList}.
 */
public final class ElementIterator implements Iterator {

    public final ByteList source;
    public int position;
    public final int limit;

    public ElementIterator(ByteList source) {
        this.position = 0;
        this.source = source;
        // The size is read only once, so this iterator does not see later growth of the list.
        this.limit = source.size();
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }

    @Override
    public Object next() {
        int current = position;
        if (current >= limit) {
            throw new NoSuchElementException();
        }

        position = current + 1;
        return source.get(current);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
