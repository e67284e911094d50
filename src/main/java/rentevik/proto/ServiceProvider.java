/*
 * Creates repositories and the settings store for a javax.inject Provider, picking one of five by
 * an index of 0 to 4. Each get() makes a new object from owner.module's Context and a coroutine
 * dispatcher. Cases 1 and 4 also take a DataStore from a DataStores delegate. Case 2 builds its
 * DataStore inline, at most once, and keeps it in DataStores.settingsStore.d for later calls.
 */
package rentevik.proto;

import android.content.Context;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import app.cache.SettingsStore;
import app.datastore.DataStores;

import dagger.internal.Preconditions;

import data.DocumentRepository;
import data.ImageFileRepository;
import data.ImageSelectionRepository;
import data.MediaRepository;

import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ServiceProvider implements Provider {
    /**
     * Provides owner.module.context, the Context that every case starts from.
     */
    public final AppComponent owner;
    public final int index;

    public ServiceProvider(AppComponent owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: {
                Context context = owner.module.context;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // checkNotNullFromProvides throws if the dispatcher is null, so the failure
                // happens here rather than inside the repository.
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                return new DocumentRepository(context, ioDispatcher);
            }

            case 1: {
                Context context = owner.module.context;
                // Each delegate is paired with its own entry of DataStores.properties: imageFileStore
                // with 0, userImagesSelectionStore with 1, settingsStore with 2; keep those pairs when
                // editing.
                DataStore dataStore = (DataStore) DataStores.userImagesSelectionStore.getValue(context, DataStores.properties[1]);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                // Only this case hands defaultDispatcher to the object it builds; the other cases
                // pass ioDispatcher alone.
                return new ImageSelectionRepository(dataStore, defaultDispatcher, ioDispatcher);
            }

            case 2: {
                Context context = owner.module.context;
                c0.a_2 settingsDataStore = DataStores.settingsStore;
                KProperty property = DataStores.properties[2];
                // The call is made only so that a null DataStores.settingsStore throws a
                // NullPointerException here.
                settingsDataStore.getClass();
                Intrinsics.checkNotNullParameter(context, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // A non-null d left by an earlier call is used directly, without taking the lock.
                app.details.TypedDelegate instance = settingsDataStore.d;
                // Create the data store only once, double-checked under the delegate's lock.
                if (instance == null) {
                    synchronized (settingsDataStore.c) {
                        if (settingsDataStore.d == null) {
                            // Only the application context, not the context passed in, reaches the
                            // migrations and the file producer.
                            Context applicationContext = context.getApplicationContext();
                            Function1 migrationsProvider = settingsDataStore.a;
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            // settingsDataStore.a turns the application context into the migration
                            // list, which is checked for null just below.
                            List migrations = (List) migrationsProvider.invoke(applicationContext);
                            CoroutineScope scope = settingsDataStore.b;
                            V1.c_2 fileProducer = new V1.c_2(applicationContext, settingsDataStore);
                            Intrinsics.checkNotNullParameter(migrations, "migrations");
                            Y.G_2 serializer = new Y.G_2(new V1.c_2(10, fileProducer));
                            // With NoOpCorruptionHandler, a corrupted file is not replaced by a
                            // default; the read error is passed on to the caller.
                            CorruptionHandler handler = new NoOpCorruptionHandler();
                            // All migrations enter through a single Y.d_2 entry that holds the
                            // whole list.
                            List dataMigrations = CollectionsKt.listOf(new Y.d_2(migrations, null, 0));
                            Y.C_2 implClass = new Y.C_2(serializer, dataMigrations, handler, scope);
                            app.details.TypedDelegate multiProcessDataStore = new app.details.TypedDelegate(3, implClass);
                            // d is assigned only after the whole chain has been built, wrapped
                            // twice in TypedDelegate.
                            settingsDataStore.d = new app.details.TypedDelegate(3, multiProcessDataStore);
                        }
                        // Read back inside the lock, so a store that another thread set in the
                        // meantime is used instead of a second one.
                        instance = settingsDataStore.d;
                        Intrinsics.checkNotNull(instance);
                    }
                }
                DataStore dataStore = (DataStore) instance;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                // Each call returns a new SettingsStore, but after the first call they all share
                // the one DataStore cached in d.
                return new SettingsStore(context, dataStore, ioDispatcher);
            }

            case 3: {
                Context context = owner.module.context;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                return new MediaRepository(context, ioDispatcher);
            }

            // Like case 1, this case gets its DataStore through a delegate's getValue instead of
            // building it inline.
            case 4: {
                Context context = owner.module.context;
                DataStore dataStore = (DataStore) DataStores.imageFileStore.getValue(context, DataStores.properties[0]);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                return new ImageFileRepository(dataStore, ioDispatcher);
            }

            default:
                // Reached for any index outside 0 to 4; the AssertionError carries the bad index.
                throw new AssertionError(index);
        }
    }
}
