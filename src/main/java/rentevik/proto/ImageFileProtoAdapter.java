/*
 * Adapter that sizes, writes and reads ImageFileProto, whose only field is index under tag 1. i, c
 * and d leave field 1 out when index is 0, and b restores 0 when tag 1 is missing, so a zero index
 * still round-trips. c and d visit the same two parts in opposite orders.
 */
package rentevik.proto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ImageFileProtoAdapter extends j2.l_2 {
    public ImageFileProtoAdapter(j2.h_2 fieldEncoding, KClass type, String typeUrl, j2.q_2 syntax, Object defaultValue) {
        super(fieldEncoding, type, typeUrl, syntax, defaultValue);
    }

    @Override // j2.l_2
    public int i(Object value) {
        ImageFileProto message = (ImageFileProto) value;
        Intrinsics.checkNotNullParameter(message, "value");
        int size = message.a().d();
        int index = message.index;
        // Zero is left out here just as c and d leave it out, keeping the size equal to the
        // written length.
        if (index != 0) {
            return j2.l_2.h.j(1, Integer.valueOf(index)) + size;
        }
        return size;
    }

    @Override // j2.l_2
    public void c(app.details.TypedDelegate writer, Object value) {
        ImageFileProto message = (ImageFileProto) value;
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
        ImageFileProto message = (ImageFileProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(message, "value");
        // a() is written before field 1, the reverse of c.
        writer.d(message.a());
        int index = message.index;
        if (index != 0) {
            j2.l_2.h.h(writer, 1, Integer.valueOf(index));
        }
    }

    @Override // j2.l_2
    public Object b(j2.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starts at 0, the value decoded when no tag 1 is present.
        int index = 0;
        // The token from reader.d() is passed to reader.e when the loop ends, and the result
        // becomes the second constructor argument.
        long token = reader.d();
        while (true) {
            int tag = reader.g();
            if (tag == -1) {
                return new ImageFileProto(index, reader.e(token));
            }
            if (tag == 1) {
                // A later tag 1 replaces an earlier one: the inputs 3 then 9 give index 9.
                index = ((Number) j2.l_2.h.b(reader)).intValue();
            } else {
                // Any tag other than 1 is handed to reader.m and leaves index unchanged.
                reader.m(tag);
            }
        }
    }
}
