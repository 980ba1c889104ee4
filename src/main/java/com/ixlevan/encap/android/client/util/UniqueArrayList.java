package com.ixlevan.encap.android.client.util;

import java.util.ArrayList;
import java.util.Collection;

// An ArrayList that skips elements it already contains.
public class UniqueArrayList extends ArrayList {
    public UniqueArrayList() {
        super();
    }

    public UniqueArrayList(Collection c) {
        super(c);
    }

    /**
     * contains uses equals, so an element equal to one already present is rejected and false is
     * returned without adding.
     */
    @Override
    public boolean add(Object o) {
        return !this.contains(o) && super.add(o);
    }

    /**
     * A duplicate is dropped silently; this overload returns void, so the caller gets no signal.
     */
    @Override
    public void add(int index, Object element) {
        if (!this.contains(element)) {
            super.add(index, element);
        }
    }

    @Override
    public boolean addAll(Collection collect) {
        // Works on a copy so the caller's collection stays unchanged; returns false when every
        // element was already present.
        ArrayList temp = new ArrayList(collect);
        temp.removeAll(this); // remove duplicates
        return super.addAll(temp);
    }

    @Override
    public boolean addAll(int index, Collection collect) {
        // Uses the same filtering as addAll above, inserting the remaining elements at index.
        ArrayList temp = new ArrayList(collect);
        temp.removeAll(this); // remove duplicates
        return super.addAll(index, temp);
    }
}
