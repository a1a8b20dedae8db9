/*
 * Concrete database that supplies the chat DAO, an invalidation tracker for the Chat and Post
 * tables, and the open helper. It reports an empty converter list for ChatDao and no automatic
 * migrations. The DAO is created lazily, once per database instance, under a lock on this object.
 */
package ai.axon.db;

import android.content.Context;

import androidx.room.migration.Migration;

import data.ChatDao;
import data.ChatPostDao;
import data.SchemaCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import persistence.DatabaseConfiguration;
import persistence.InvalidationTracker;
import persistence.OpenHelperDelegate;

import sqlhelper.FrameworkOpenHelper;
import sqlhelper.SupportOpenHelper;

public final class Db_Impl extends Db {
    /**
     * Volatile, so a DAO published inside the synchronized block is seen fully built by threads
     * that take the unlocked fast path.
     */
    public volatile ChatPostDao chatDao;

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();

        hashMap.put(ChatDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ChatDao chatDao() {
        // Fast path without locking; the field is assigned only while it is still null.
        if (chatDao != null) {
            return chatDao;
        }
        synchronized (this) {
            // Rechecked under the lock so that two threads which both saw null build only one
            // ChatPostDao.
            if (chatDao == null) {
                this.chatDao = new ChatPostDao(this);
            }
            ChatPostDao chatPostDao = chatDao;

            return chatPostDao;
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);

        // Only these two table names are tracked, and both maps passed in are empty.
        return new InvalidationTracker(this, hashMap, hashMap2, "Chat", "Post");
    }

    @Override
    public final SupportOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {

        // The delegate pairs the configuration with a schema callback for this database and with
        // two fixed strings.
        OpenHelperDelegate openHelperDelegate = new OpenHelperDelegate(databaseConfiguration, new SchemaCallback(this, 1, 0), "546ae955e388bf67b420c61677e9b7e1", "4c23170c7c20106d045a1fb981bc0cd9");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The helper is built from the configuration's context and name, then wrapped by the
        // configuration's factory, which produces the helper that is returned.
        FrameworkOpenHelper openHelper = new FrameworkOpenHelper(context, databaseConfiguration.name, openHelperDelegate, false);
        return databaseConfiguration.factory.create(openHelper);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // The map argument is ignored and an empty list is returned, so no migration runs
        // automatically.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }
}
