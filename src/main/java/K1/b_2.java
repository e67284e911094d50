package K1;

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
 * The app's DataStores; a_3[i] is the property of b (0), c (1) and d (2). All share one IO scope.
 */
public final class b_2 {
    private static final CoroutineContext context = kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    private static final CoroutineScope scope = () -> context;

    // The delegated properties Context.imageFileStore, userImagesSelectionStore and settingsStore.
    public static final KProperty[] a_3 = {
        Reflection.property1(new PropertyReference1Impl(b_2.class, "imageFileStore", "getImageFileStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
        Reflection.property1(new PropertyReference1Impl(b_2.class, "userImagesSelectionStore", "getUserImagesSelectionStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
        Reflection.property1(new PropertyReference1Impl(b_2.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    // b holds ImageFileProto, the message picked for e2.f_2's store.
    public static final ProtoStoreDelegate b = new ProtoStoreDelegate(ImageFileProto.ADAPTER, new ImageFileProto(0), "image_file.pb", scope);
    public static final ProtoStoreDelegate c = new ProtoStoreDelegate(UserImagesSelectionProto.ADAPTER, new UserImagesSelectionProto(CollectionsKt.emptyList(), s3.l_2.f), "user_images_selection.pb", scope);
    public static final c0.a_2 d = new c0.a_2("settings", ctx -> List.of(), scope);
}
