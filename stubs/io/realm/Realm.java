/*
 * Stand-in for Realm (io.realm), the app's local store. Realm's Android library runs on native
 * code built for Android only, so it can't run on a JVM. This stand-in keeps the stored entities
 * in memory for the run, one table per entity class, shared by every instance: queries,
 * transactions that roll back when they fail, copies into and out of the store, and deletes.
 * Only the members the app calls are here.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmModel>> TABLES = new LinkedHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The app starts: a new app (a fresh install under the host, as each test has) finds its store empty. */
    public static void init(Context context) {
        synchronized (LOCK) {
            TABLES.clear();
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> rows(Class<E> clazz) {
        synchronized (LOCK) {
            List<RealmModel> table = TABLES.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            Map<Class<?>, List<RealmModel>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : TABLES.entrySet()) {
                List<RealmModel> saved = new ArrayList<>();
                for (RealmModel row : table.getValue()) {
                    saved.add(copy(row, new IdentityHashMap<>(), false));
                }
                before.put(table.getKey(), saved);
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                TABLES.clear();
                TABLES.putAll(before);
                throw e;
            }
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (LOCK) {
            TABLES.remove(clazz);
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            return copy(object, new IdentityHashMap<>(), true);
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (LOCK) {
            return copy(object, new IdentityHashMap<>(), false);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    @Override
    public void close() {
    }

    /**
     * Copies an entity with the entities and lists it holds. When store is set, each copied entity
     * is put in its class's table, replacing a row with the same @PrimaryKey value.
     */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, Map<Object, Object> copies, boolean store) {
        if (object == null) {
            return null;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        if (object instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            copies.put(object, list);
            for (Object item : (RealmList<Object>) object) {
                list.add(copy(item, copies, store));
            }
            return (E) list;
        }
        if (!(object instanceof RealmModel)) {
            return object;
        }
        try {
            Class<?> clazz = object.getClass();
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object result = constructor.newInstance();
            copies.put(object, result);
            for (Field field : fields(clazz)) {
                field.set(result, copy(field.get(object), copies, store));
            }
            if (store) {
                put((RealmModel) result);
            }
            return (E) result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(RealmModel row) throws IllegalAccessException {
        List<RealmModel> table = TABLES.get(row.getClass());
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(row.getClass(), table);
        }
        Field key = primaryKey(row.getClass());
        if (key != null) {
            Object value = key.get(row);
            for (int i = 0; i < table.size(); i++) {
                if (value != null && value.equals(key.get(table.get(i)))) {
                    table.set(i, row);
                    return;
                }
            }
        }
        table.add(row);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object readField(Object row, String name) {
        for (Field field : fields(row.getClass())) {
            if (field.getName().equals(name)) {
                try {
                    return field.get(row);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("Field not found: " + name);
    }
}
