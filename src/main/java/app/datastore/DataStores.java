/*
 * Declares the app's DataStore delegates in one place. The two proto stores are ProtoStoreDelegate
 * instances, each with its adapter, default message and file name, and the settings store is
 * created from a name. All three receive the same scope, so their work shares one dispatcher and
 * one job.
 */
package app.datastore;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import rentevik.proto.ImageFileProto;
import rentevik.proto.UserImagesSelectionProto;

/**
 * The app's DataStores; properties[i] is the property of imageFileStore (0), userImagesSelectionStore (1)
 * and settingsStore (2). All share one IO scope.
 */
public final class DataStores {
    /**
     * IO plus a SupervisorJob: a failing child does not cancel the shared job, so a failure in one
     * store leaves the others running.
     */
    private static final CoroutineContext context = kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    /**
     * CoroutineScope has one abstract method, so a lambda returning the shared context is enough.
     */
    private static final CoroutineScope scope = () -> context;

    // The delegated properties Context.imageFileStore, userImagesSelectionStore and settingsStore.
    public static final KProperty[] properties = {
        Reflection.property1(new PropertyReference1Impl(DataStores.class, "imageFileStore", "getImageFileStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
        Reflection.property1(new PropertyReference1Impl(DataStores.class, "userImagesSelectionStore", "getUserImagesSelectionStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
        Reflection.property1(new PropertyReference1Impl(DataStores.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    // imageFileStore holds ImageFileProto, the message picked for ImageFileRepository's store.
    public static final ProtoStoreDelegate imageFileStore = new ProtoStoreDelegate(ImageFileProto.ADAPTER, new ImageFileProto(0), "image_file.pb", scope);
    /**
     * Its default message holds an empty list.
     */
    public static final ProtoStoreDelegate userImagesSelectionStore = new ProtoStoreDelegate(UserImagesSelectionProto.ADAPTER, new UserImagesSelectionProto(CollectionsKt.emptyList(), s3.l_2.f), "user_images_selection.pb", scope);
    public static final c0.a_2 settingsStore = new c0.a_2("settings", ctx -> List.of(), scope);
}
