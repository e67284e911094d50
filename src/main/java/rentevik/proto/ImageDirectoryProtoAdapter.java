/*
 * Adapter that sizes, writes and reads ImageDirectoryProto, whose single field is index under tag
 * 1. i, c and d all omit field 1 when index is 0, so a zero index costs no bytes beyond a(). b
 * decodes a missing tag 1 back to 0, keeping the round trip consistent.
 */
package rentevik.proto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ImageDirectoryProtoAdapter extends j2.l_2 {
    public ImageDirectoryProtoAdapter(j2.h_2 fieldEncoding, KClass type, String typeUrl, j2.q_2 syntax, Object defaultValue) {
        super(fieldEncoding, type, typeUrl, syntax, defaultValue);
    }

    @Override // j2.l_2
    public int i(Object value) {
        ImageDirectoryProto message = (ImageDirectoryProto) value;
        Intrinsics.checkNotNullParameter(message, "value");
        int size = message.a().d();
        int index = message.index;
        // Zero is skipped here, as in c and d, so the size agrees with the bytes those methods
        // emit.
        if (index != 0) {
            return j2.l_2.h.j(1, Integer.valueOf(index)) + size;
        }
        return size;
    }

    @Override // j2.l_2
    public void c(app.details.TypedDelegate writer, Object value) {
        ImageDirectoryProto message = (ImageDirectoryProto) value;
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
        ImageDirectoryProto message = (ImageDirectoryProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(message, "value");
        // This order is the reverse of c: a() comes before field 1.
        writer.d(message.a());
        int index = message.index;
        if (index != 0) {
            j2.l_2.h.h(writer, 1, Integer.valueOf(index));
        }
    }

    @Override // j2.l_2
    public Object b(j2.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starts at 0, which is the result when the input has no tag 1.
        int index = 0;
        // The token from reader.d() is handed to reader.e once the loop ends, and that value
        // becomes the second constructor argument.
        long token = reader.d();
        while (true) {
            int tag = reader.g();
            if (tag == -1) {
                return new ImageDirectoryProto(index, reader.e(token));
            }
            if (tag == 1) {
                // The last tag 1 wins: the inputs 7 then 2 give index 2.
                index = ((Number) j2.l_2.h.b(reader)).intValue();
            } else {
                // Tags other than 1 go to reader.m and do not touch index.
                reader.m(tag);
            }
        }
    }
}
