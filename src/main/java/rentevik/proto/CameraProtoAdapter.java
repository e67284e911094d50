/*
 * Adapter that sizes, writes and reads CameraProto, whose only field is index under tag 1. i, c
 * and d all leave field 1 out when index is 0, so such a message contributes only its a() part. b
 * gives back 0 when the tag is absent, so a zero index survives a round trip.
 */
package rentevik.proto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class CameraProtoAdapter extends j2.l_2 {
    public CameraProtoAdapter(j2.h_2 fieldEncoding, KClass type, String typeUrl, j2.q_2 syntax, Object defaultValue) {
        super(fieldEncoding, type, typeUrl, syntax, defaultValue);
    }

    @Override // j2.l_2
    public int i(Object value) {
        CameraProto message = (CameraProto) value;
        Intrinsics.checkNotNullParameter(message, "value");
        int size = message.a().d();
        int index = message.index;
        // Zero is skipped here for the same reason c and d skip it, so the computed size matches
        // what they write.
        if (index != 0) {
            return j2.l_2.h.j(1, Integer.valueOf(index)) + size;
        }
        return size;
    }

    @Override // j2.l_2
    public void c(app.details.TypedDelegate writer, Object value) {
        CameraProto message = (CameraProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(message, "value");
        int index = message.index;
        if (index != 0) {
            j2.l_2.h.g(writer, 1, Integer.valueOf(index));
        }
        writer.writeByteString(message.a());
    }

    @Override // j2.l_2
    public void d(j2.p_2 writer, Object value) {
        CameraProto message = (CameraProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(message, "value");
        // This runs in the reverse order of c: a() goes out before field 1.
        writer.d(message.a());
        int index = message.index;
        if (index != 0) {
            j2.l_2.h.h(writer, 1, Integer.valueOf(index));
        }
    }

    @Override // j2.l_2
    public Object b(j2.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starts at 0, which is the value a message without tag 1 decodes to.
        int index = 0;
        // The token from reader.d() goes back to reader.e when the loop ends, and that result
        // becomes the second constructor argument.
        long token = reader.d();
        while (true) {
            int tag = reader.g();
            if (tag == -1) {
                return new CameraProto(index, reader.e(token));
            }
            // A repeated tag 1 overwrites index, so the values 3 then 5 yield index 5.
            if (tag == 1) {
                index = ((Number) j2.l_2.h.b(reader)).intValue();
            } else {
                // Every tag other than 1 is passed to reader.m and leaves index unchanged.
                reader.m(tag);
            }
        }
    }
}
