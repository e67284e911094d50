/*
 * Sizes, writes and reads UserImageSelectionProto through the j2.l_2 adapter base. A field at its
 * default, an empty path or a false flag, is left out of the size from i and out of the bytes from
 * c and d. b falls back to the same defaults, so an omitted field reads back unchanged. c writes
 * field 1, then field 2, then the bytes from a(); d emits the same three in reverse order.
 */
package rentevik.proto;

import kotlin.reflect.KClass;

/**
 * Adapter for UserImageSelectionProto: image_path is field 1, from_camera field 2.
 */
public final class UserImageSelectionProtoAdapter extends j2.l_2 {
    public UserImageSelectionProtoAdapter(j2.h_2 fieldEncoding, KClass type, String typeUrl, j2.q_2 syntax, Object defaultValue) {
        super(fieldEncoding, type, typeUrl, syntax, defaultValue);
    }

    @Override // j2.l_2
    public int i(Object value) {
        UserImageSelectionProto message = (UserImageSelectionProto) value;
        // The size begins with the length of a(), which both writers also emit.
        int size = message.a().d();
        if (!message.imagePath.isEmpty()) {
            size += j2.l_2.STRING.j(1, message.imagePath);
        }
        if (message.fromCamera) {
            size += j2.l_2.BOOL.j(2, Boolean.TRUE);
        }
        return size;
    }

    @Override // j2.l_2
    public void c(app.details.TypedDelegate writer, Object value) {
        UserImageSelectionProto message = (UserImageSelectionProto) value;
        if (!message.imagePath.isEmpty()) {
            j2.l_2.STRING.g(writer, 1, message.imagePath);
        }
        if (message.fromCamera) {
            j2.l_2.BOOL.g(writer, 2, Boolean.TRUE);
        }
        writer.writeByteString(message.a());
    }

    @Override // j2.l_2
    public void d(j2.p_2 writer, Object value) {
        UserImageSelectionProto message = (UserImageSelectionProto) value;
        writer.d(message.a());
        if (message.fromCamera) {
            j2.l_2.BOOL.h(writer, 2, Boolean.TRUE);
        }
        if (!message.imagePath.isEmpty()) {
            j2.l_2.STRING.h(writer, 1, message.imagePath);
        }
    }

    @Override // j2.l_2
    public Object b(j2.n_2 reader) {
        // These defaults match what the writers omit: a missing field 1 reads as an empty path and
        // a missing field 2 as false.
        String imagePath = "";
        boolean fromCamera = false;
        long token = reader.d();
        while (true) {
            int tag = reader.g();
            if (tag == -1) {
                // Tag -1 ends the loop. reader.e(token), paired with the token that reader.d()
                // gave before the loop, becomes the third constructor argument.
                return new UserImageSelectionProto(imagePath, fromCamera, reader.e(token));
            }
            if (tag == 1) {
                imagePath = (String) j2.l_2.STRING.b(reader);
            } else if (tag == 2) {
                fromCamera = (Boolean) j2.l_2.BOOL.b(reader);
            } else {
                // Tags other than 1 and 2 go to reader.m instead of stopping the read.
                reader.m(tag);
            }
        }
    }
}
