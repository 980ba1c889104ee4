/*
 * Stand-in for Realm's io.realm.RealmModel (Realm's Android store ships only native code for
 * Android and can't run on a JVM). Marks a class whose objects the in-memory Realm stores.
 */
package io.realm;

public interface RealmModel {
}
