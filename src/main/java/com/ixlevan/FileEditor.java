/*
 * Implements a preferences editor over a FilePreferences. Put, remove and clear calls only buffer
 * changes under the editor's lock. Both commit and apply call snapshot, which merges the buffer
 * into the file's in-memory map and bumps a generation counter, and then enqueueWrite, which runs
 * writeToDisk. commit blocks on the result latch and returns the success flag, while apply
 * registers a waiter and returns at once. writesInFlight, guarded by file.lock, counts outstanding
 * writes. Disk writes are serialized on file.writeLock, skip stale generations, and keep a backup
 * file until a write succeeds.
 */
package com.ixlevan;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

public final class FileEditor implements SharedPreferences.Editor {
    public final FilePreferences file;

    public final Object lock;

    /**
     * Key to new value. A value equal to this editor, or null, marks the key for removal.
     */
    public final HashMap<String, Object> pending;

    /**
     * Applied in snapshot before the pending entries, so calling clear() and then put keeps the
     * put.
     */
    public boolean clearRequested;

    public FileEditor(FilePreferences preferences){
        this.file = preferences;
        this.lock = new Object();
        this.pending = new HashMap<>();
        this.clearRequested = false;
    }

    @Override
    public final void apply() {
        final long startTime = System.currentTimeMillis();
        final CommitResult result = snapshot();
        // Blocks until this write's latch is released. It is listed in WorkQueue.finishers only
        // while the write is outstanding.
        final Runnable awaitCommit = new Runnable() {
            @Override
            public void run() {
                try {
                    result.writtenLatch.await();
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }

            }
        };
        synchronized (WorkQueue.LOCK) {
            WorkQueue.finishers.add(awaitCommit);
        }
        // A non-null post-write runnable also tells enqueueWrite that this is the apply path, so
        // it never writes inline and its write may be skipped if a newer generation exists.
        final Runnable postWriteRunnable = new Runnable() {
            @Override
            public void run() {
                FileEditor.runAndRelease(awaitCommit);
            }
        };
        enqueueWrite(result, postWriteRunnable);
    }

    @Override
    public final SharedPreferences.Editor clear() {
        synchronized (lock) {
            clearRequested = true;
            return this;
        }
    }

    @Override
    public final boolean commit() {
        CommitResult result = snapshot();
        // Passing null selects the synchronous path, where the write may run on this thread and
        // always persists a newer generation.
        enqueueWrite(result, null);
        try {
            result.writtenLatch.await();
            return result.success;
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
            // Reports failure on interrupt even though the queued write may still finish later.
            return false;
        }
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        synchronized (lock) {
            pending.put(key, Boolean.valueOf(value));
            return this;
        }
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        synchronized (lock) {
            pending.put(key, Float.valueOf(value));
            return this;
        }
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        synchronized (lock) {
            pending.put(key, Integer.valueOf(value));
            return this;
        }
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        synchronized (lock) {
            pending.put(key, Long.valueOf(value));
            return this;
        }
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        synchronized (lock) {
            pending.put(key, value);
            return this;
        }
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        synchronized (lock) {
            pending.put(key,
                    (values == null) ? null : new HashSet<String>(values));
            return this;
        }
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        synchronized (lock) {
            // The editor itself is the removal marker that snapshot checks for.
            pending.put(key, this);
            return this;
        }
    }

    /**
     * awaitCommit returns only after the latch has been released, so the runnable leaves the
     * finishers list only once its write is done.
     */
    public static void runAndRelease(Runnable runnable) {
        runnable.run();
        synchronized (WorkQueue.LOCK) {
            WorkQueue.finishers.remove(runnable);
        }
    }

    public final CommitResult snapshot() {
        CommitResult result;
        HashMap map;
        synchronized (file.lock) {
            // An earlier CommitResult still holds the current map object. Copying before mutating
            // keeps that snapshot intact: if apply queued map M with one write in flight, the next
            // snapshot edits a copy M' and the queued write still sees M.
            if (file.writesInFlight > 0) {
                file.map = new HashMap(file.map);
            }
            map = file.map;
            // Incremented before the write is scheduled; the write runnable decrements it once the
            // disk write returns.
            file.writesInFlight ++;
            synchronized (lock) {
                boolean hasModifications = false;
                if (clearRequested) {
                    // Clearing counts as a change only when the map had entries.
                    hasModifications = !map.isEmpty();
                    map.clear();
                    clearRequested = false;
                }
                for (Map.Entry<String,Object> entry : pending.entrySet()) {
                    String k = entry.getKey();
                    Object v = entry.getValue();
                    // The editor itself or null marks a removal
                    if (v == this || v == null) {
                        if (map.containsKey(k)) {
                            map.remove(k);
                            hasModifications = true;
                        }
                    } else {
                        if (map.containsKey(k)) {
                            Object existingValue = map.get(k);
                            // Putting an equal value is not a change and leaves the generation as
                            // it was.
                            if (existingValue != null && existingValue.equals(v)) {
                                continue;
                            }
                        }
                        map.put(k, v);
                        hasModifications = true;
                    }
                }
                pending.clear();
                if (hasModifications) {
                    // The generation rises only on real changes, which lets writeToDisk compare it
                    // against diskGeneration and file.generation.
                    file.generation = (file.generation + 1);
                }
                result = new CommitResult(file.generation, map);
            }

        }
        return result;
    }

    public final void enqueueWrite(final CommitResult result, final Runnable postWriteRunnable) {
        final boolean fsync = postWriteRunnable == null;
        final Runnable writeToDiskRunnable =
                new Runnable() {
                    public void run() {
                        synchronized (file.writeLock) {
                            writeToDisk(result, fsync);
                        }
                        synchronized (file.lock) {
                            // Decremented only after writeToDisk returns, so a later commit sees
                            // this write as still in flight until then.
                            file.writesInFlight--;
                        }
                        if (postWriteRunnable != null) {
                            postWriteRunnable.run();
                        }
                    }
                };

        // #commit() path: write on the current thread when no other write is in flight.
        if (fsync) {
            boolean wasEmpty = false;
            synchronized (file.lock) {
                // A count of one means only this commit's own snapshot is outstanding, so writing
                // inline cannot reorder it with queued writes.
                wasEmpty = file.writesInFlight == 1;
            }
            if (wasEmpty) {
                writeToDiskRunnable.run();
                return;
            }
        }

        // The flag passed is true for apply and false for a commit that found other writes
        // outstanding.
        WorkQueue.queue(writeToDiskRunnable, !fsync);
    }

    public final void writeToDisk(final CommitResult result, final boolean fsync) {
        // Rename the current file so it may be used as a backup during the next read
        if (file.dataFile.exists()) {
            boolean needsWrite = false;
            // Only need to write if the disk state is older than this write
            // This ensures that all writes are recorded in order
            if (file.diskGeneration < result.generation) {
                // commit writes any generation newer than disk. apply writes only if its
                // generation is still the latest. For example, with applies at generations 5 and 6
                // queued, the write for 5 sees file.generation 6, reports success without writing,
                // and 6 is written.
                if (fsync) {
                    needsWrite = true;
                } else {
                    synchronized (file.lock) {
                        // No need to persist intermediate states. Just wait for the latest state to
                        // be persisted.
                        needsWrite = file.generation == result.generation;
                    }
                }
            }
            if (!needsWrite) {
                // No need to persist intermediate states. Just wait for the latest state to
                // be persisted.
                result.success = true;
                result.writtenLatch.countDown();
                return;
            }

            // When no data file exists, this whole block is skipped and the write always happens.
            // Otherwise the current file becomes the backup, and a failed rename ends the write
            // with failure.
            if (!file.backupFile.exists()) {
                if (!file.dataFile.renameTo(file.backupFile)) {
                    result.success = false;
                    result.writtenLatch.countDown();
                    return;
                }
            } else {
                // Backup file already exists, keep it
                file.dataFile.delete();
            }
        }
        try {
            File target = file.dataFile;
            FileOutputStream stream;
            try {
                // Opening is tried twice. If both attempts fail, stream stays null and the write
                // reports failure.
                stream = new FileOutputStream(target);
            } catch (FileNotFoundException e) {
                try {
                    stream = new FileOutputStream(target);
                } catch (FileNotFoundException e1) {
                    stream = null;
                }
            }
            if (stream == null) {
                result.success = false;
                result.writtenLatch.countDown();
                return;
            }
            try {
                // The snapshot map is written as XML, and the finally block closes the stream even
                // when writing throws.
                XmlMapWriter.writeMap(result.values, stream);
            } finally {
                stream.close();
            }
        } catch (XmlPullParserException | IOException e) {
            // Clean up an unsuccessfully written file
            if (file.dataFile.exists()) {
                // Deletes the partial file but leaves any backup in place.
                file.dataFile.delete();
            }
            result.success = false;
            result.writtenLatch.countDown();
            return;
        }

        // Writing was successful, delete the backup file if there is one.
        file.backupFile.delete();
        // Recording the persisted generation makes later writes of older or equal generations skip
        // the disk.
        file.diskGeneration = result.generation;
        result.success = true;
        result.writtenLatch.countDown();
    }

}
