/*
 * Stand-in for Realm's io.realm.RealmObject: the base class of the stored entities. See Realm.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
