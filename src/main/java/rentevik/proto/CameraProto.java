/*
 * Immutable message that holds one int, index, with a static ADAPTER that encodes and decodes it
 * and a Parcelable CREATOR built from that adapter. Every constructor passes ADAPTER and an s3.l_2
 * value to the superclass, so ADAPTER must be set first, which the static block does during class
 * initialization. equals, hashCode and toString combine index with the superclass's a() value.
 */
package rentevik.proto;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CameraProto extends j2.b_2 {
    public static final CameraProtoAdapter ADAPTER;
    public static final Parcelable.Creator<CameraProto> CREATOR;

    public final int index;

    static {
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(CameraProto.class);
        String typeUrl = "type.googleapis.com/rentevik.CameraProto";
        j2.h_2 fieldEncoding = j2.h_2.LENGTH_DELIMITED;
        j2.q_2 syntax = j2.q_2.PROTO_3;
        CameraProtoAdapter adapter = new CameraProtoAdapter(fieldEncoding, kotlinClass, typeUrl, syntax, null);
        ADAPTER = adapter;
        CREATOR = new j2.a_2(adapter);
    }

    public CameraProto(int index) {
        // s3.l_2.f fills the second argument, so a caller needs to supply only the index.
        this(index, s3.l_2.f);
    }

    public CameraProto(int index, s3.l_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.index = index;
    }

    @Override // j2.b_2
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CameraProto)) {
            return false;
        }
        CameraProto camera = (CameraProto) other;
        return Intrinsics.areEqual(a(), camera.a()) && this.index == camera.index;
    }

    @Override // j2.b_2
    public int hashCode() {
        // e caches the hash. A nonzero e is returned at once, while a computed value of 0 is
        // stored but worked out again on the next call.
        int result = this.e;
        if (result != 0) {
            return result;
        }
        // Integer.hashCode(index) is index itself, so index 4 gives 4 + 37 × a().hashCode().
        int hash = Integer.hashCode(this.index) + (a().hashCode() * 37);
        this.e = hash;
        return hash;
    }

    @Override // j2.b_2
    public String toString() {
        List elements = new ArrayList();
        elements.add("index=" + this.index);
        // A limit of -1 means the output is never truncated, so index 4 prints as
        // CameraProto{index=4}.
        return CollectionsKt.joinToString(elements, ", ", "CameraProto{", "}", -1, "...", null);
    }
}
