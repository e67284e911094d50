/*
 * Gives each proto store a single DataStore, made on first use, and acts as that store's
 * serializer: the adapter turns the file's bytes into the message and back, and the default
 * message stands in while no file exists yet.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/**
 * A proto DataStore delegate and its serializer; getValue builds the store once.
 */
public final class ProtoStoreDelegate implements androidx.datastore.core.Serializer {
    private final j2.l_2 adapter;
    private final Object defaultValue;
    private final String file;
    private final CoroutineScope scope;
    private volatile DataStore instance;

    public ProtoStoreDelegate(j2.l_2 adapter, Object defaultValue, String file, CoroutineScope scope) {
        this.adapter = adapter;
        this.defaultValue = defaultValue;
        this.file = file;
        this.scope = scope;
    }

    public Object getValue(Object thisRef, KProperty property) {
        // Checked twice, the second time under the lock, with a volatile field, so racing threads
        // still create only one DataStore; two active DataStores on one file are not allowed.
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    // thisRef must be a Context; taking the application context puts the file
                    // under filesDir/datastore/ whichever Context was passed.
                    File dir = ((Context) thisRef).getApplicationContext().getFilesDir();
                    instance = androidx.datastore.core.DataStoreFactory.INSTANCE.create(this, null, List.of(), scope, () -> new File(dir, "datastore/" + file));
                }
            }
        }
        return instance;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Object readFrom(InputStream input, Continuation continuation) {
        try {
            return adapter.decode(input.readAllBytes());
        } catch (IOException e) {
            // Wrapped because the override cannot declare IOException; the whole stream is read
            // before decoding.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Object writeTo(Object value, OutputStream output, Continuation continuation) {
        try {
            output.write(adapter.encode(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
