package K1;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

import rentevik.proto.ImageFileProto;
import rentevik.proto.UserImagesSelectionProto;

/**
 * The app's DataStores; a_3[i] is the property of b (0), c (1) and d (2). All share one IO scope.
 */
public final class b_2 {
    private static final CoroutineContext context = kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    private static final V2.w_2 scope = () -> context;

    public static final S2.c_2[] a_3 = {new S2.c_2("imageFileStore"), new S2.c_2("userImagesSelectionStore"), new S2.c_2("settingsStore")};
    // b holds ImageFileProto, the message picked for e2.f_2's store.
    public static final ProtoStoreDelegate b = new ProtoStoreDelegate(ImageFileProto.ADAPTER, new ImageFileProto(0), "image_file.pb", scope);
    public static final ProtoStoreDelegate c = new ProtoStoreDelegate(UserImagesSelectionProto.ADAPTER, new UserImagesSelectionProto(CollectionsKt.emptyList(), s3.l_2.f), "user_images_selection.pb", scope);
    public static final c0.a_2 d = new c0.a_2("settings", ctx -> List.of(), scope);
}
