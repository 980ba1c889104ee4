/*
 * Stand-in for Realm's io.realm.RealmResults: the rows a query found, in store order. See Realm.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
