/*
 * Immutable message that holds one int, index, with a static ADAPTER for encoding and decoding and
 * a Parcelable CREATOR wrapping that adapter. Each constructor ends by passing ADAPTER and an
 * s3.l_2 value to the superclass, relying on the static block having set ADAPTER first. equals,
 * hashCode and toString combine index with the superclass's a() value.
 */
package rentevik.proto;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ImageFileProto extends j2.b_2 {
    public static final ImageFileProtoAdapter ADAPTER;
    public static final Parcelable.Creator<ImageFileProto> CREATOR;

    public final int index;

    static {
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(ImageFileProto.class);
        String typeUrl = "type.googleapis.com/rentevik.ImageFileProto";
        j2.h_2 fieldEncoding = j2.h_2.LENGTH_DELIMITED;
        j2.q_2 syntax = j2.q_2.PROTO_3;
        ImageFileProtoAdapter adapter = new ImageFileProtoAdapter(fieldEncoding, kotlinClass, typeUrl, syntax, null);
        ADAPTER = adapter;
        CREATOR = new j2.a_2(adapter);
    }

    public ImageFileProto(int index) {
        // s3.l_2.f fills the second argument, so only an index is needed.
        this(index, s3.l_2.f);
    }

    public ImageFileProto(int index, s3.l_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.index = index;
    }

    @Override // j2.b_2
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageFileProto)) {
            return false;
        }
        ImageFileProto file = (ImageFileProto) other;
        return Intrinsics.areEqual(a(), file.a()) && this.index == file.index;
    }

    @Override // j2.b_2
    public int hashCode() {
        // e caches the hash. A nonzero e is returned as is, while a result of 0 is recomputed
        // every time.
        int result = this.e;
        if (result != 0) {
            return result;
        }
        // Integer.hashCode(index) is index, so index 1 gives 1 + 37 × a().hashCode().
        int hash = Integer.hashCode(this.index) + (a().hashCode() * 37);
        this.e = hash;
        return hash;
    }

    @Override // j2.b_2
    public String toString() {
        List elements = new ArrayList();
        elements.add("index=" + this.index);
        // A limit of -1 disables truncation, so index 1 prints as ImageFileProto{index=1}.
        return CollectionsKt.joinToString(elements, ", ", "ImageFileProto{", "}", -1, "...", null);
    }
}
