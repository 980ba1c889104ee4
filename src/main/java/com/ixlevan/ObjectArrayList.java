/*
 * Array-backed list of objects that can be made read-only: every mutating method calls
 * ensureMutable first, and each successful change, including set, increments the inherited
 * modCount. When the backing array is full, adds grow it to the length returned by
 * GrowthPolicy.grow with fixed arguments. EMPTY_LIST wraps the shared zero-length array and is
 * immutable.
 */
package com.ixlevan;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ELEMENTS, 0,
            /* mutable = */ false);

    /**
     * Slots 0 to size-1 of elements form the list; slots at size and beyond are spare capacity.
     */
    public int size;
    public Object[] elements;

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean add(final Object o) {
        ensureMutable();
        if (size == elements.length) {
            int newSize = GrowthPolicy.grow(elements.length, 3, 2, 1, 10);
            elements = Arrays.copyOf(elements, newSize);
        }
        elements[size++] = o;
        modCount++;
        return true;
    }

    public String outOfBoundsMessage(int index) {
        return StringTable.instance.lookup(1542) + index + ", Size:" + size;
    }

    @Override
    public RandomAccessList subListAt(final int index) {
        if (index < size) {
            throw new IllegalArgumentException();
        }
        // Accepts only index >= size; the result copies the first index slots, padded with nulls
        // past size, or uses the shared empty array for 0. It keeps this list's size and is
        // mutable. Example: size 3 and index 5 give a length-5 array holding the 3 elements and 2
        // nulls.
        Object[] subList = EMPTY_ELEMENTS;
        if (index != 0) {
            subList = Arrays.copyOf(elements, index);
        }

        return new ObjectArrayList(subList, size, /* mutable = */ true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        return elements[index];
    }

    @Override
    public Object remove(final int index) {
        ensureMutable();

        if (index >= 0 && index < size) {
            final Object[] oldElements = elements;
            final Object oldValue = oldElements[index];
            // Later elements shift left one slot, and removing the last element needs no copy.
            // Example: size 4 and index 1 move 2 elements.
            if (index < size - 1) {
                System.arraycopy(oldElements, /*srcPos=*/index + 1, oldElements,
                        /*dstPos=*/index, /*length=*/size - index - 1);
            }
            size--;
            modCount++;
            return oldValue;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public Object set(int index, Object value) {
        ensureMutable();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        Object[] oldElements = elements;
        Object oldValue = oldElements[index];
        oldElements[index] = value;
        modCount++;
        return oldValue;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object o) {
        ensureMutable();

        // An index equal to size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With spare room, size - index elements move right in place, and none move when
        // appending.
        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index,
                    /* dst= */ elements, /* dstPos= */ index + 1,
                    /* length= */ size - index);
        } else {
            // Example: with a full array of 3 and an insert at 1, element 0 is copied to slot 0
            // and elements 1-2 to slots 2-3, which leaves slot 1 for o.
            int newSize = GrowthPolicy.grow(elements.length, 3, 2, 1, 10);
            Object[] newArray = new Object[newSize];

            // Copy over prefix before index
            System.arraycopy(elements, /* srcPos= */ 0,
                    newArray, /* dstPos= */ 0, /* length= */ index);

            // Copy over rest, adding 1 to index because we are inserting a new
            // element at index.
            System.arraycopy(elements, /* srcPos= */ index,
                    newArray, /* dstPos= */ index + 1,
                    /* length= */ size - index);
            elements = newArray;
        }
        elements[index] = o;
        size++;
        modCount++;
    }
}
