/*
 * Immutable message that holds one int, index, with a static ADAPTER that encodes and decodes it
 * and a Parcelable CREATOR made from that adapter. Both constructors end in the two-argument one,
 * which passes ADAPTER and an s3.l_2 value to the superclass; the static block has set ADAPTER by
 * then. equals, hashCode and toString combine index with the superclass's a() value.
 */
package rentevik.proto;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ImageDirectoryProto extends j2.b_2 {
    public static final ImageDirectoryProtoAdapter ADAPTER;
    public static final Parcelable.Creator<ImageDirectoryProto> CREATOR;

    public final int index;

    static {
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(ImageDirectoryProto.class);
        String typeUrl = "type.googleapis.com/rentevik.ImageDirectoryProto";
        j2.h_2 fieldEncoding = j2.h_2.LENGTH_DELIMITED;
        j2.q_2 syntax = j2.q_2.PROTO_3;
        ImageDirectoryProtoAdapter adapter = new ImageDirectoryProtoAdapter(fieldEncoding, kotlinClass, typeUrl, syntax, null);
        ADAPTER = adapter;
        CREATOR = new j2.a_2(adapter);
    }

    public ImageDirectoryProto(int index) {
        // s3.l_2.f supplies the second argument for callers that have only an index.
        this(index, s3.l_2.f);
    }

    public ImageDirectoryProto(int index, s3.l_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.index = index;
    }

    @Override // j2.b_2
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageDirectoryProto)) {
            return false;
        }
        ImageDirectoryProto name = (ImageDirectoryProto) other;
        return Intrinsics.areEqual(a(), name.a()) && this.index == name.index;
    }

    @Override // j2.b_2
    public int hashCode() {
        // e caches the hash. A nonzero e is returned directly, but a computed value of 0 is
        // computed again on each call.
        int result = this.e;
        if (result != 0) {
            return result;
        }
        // Integer.hashCode(index) equals index, so index 2 gives 2 + 37 × a().hashCode().
        int hash = Integer.hashCode(this.index) + (a().hashCode() * 37);
        this.e = hash;
        return hash;
    }

    @Override // j2.b_2
    public String toString() {
        List elements = new ArrayList();
        elements.add("index=" + this.index);
        // The -1 limit means nothing is truncated, so index 2 prints as
        // ImageDirectoryProto{index=2}.
        return CollectionsKt.joinToString(elements, ", ", "ImageDirectoryProto{", "}", -1, "...", null);
    }
}
