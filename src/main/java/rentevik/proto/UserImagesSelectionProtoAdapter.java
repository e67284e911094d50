/*
 * Adapter for UserImagesSelectionProto that treats field 1 as a list of UserImageSelectionProto
 * values and hands each element to UserImageSelectionProto.ADAPTER. i, c and d read f of that
 * adapter and throw UnsupportedOperationException when it is null. b decodes the elements one by
 * one. c writes the list before a(), while d writes a() first.
 */
package rentevik.proto;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class UserImagesSelectionProtoAdapter extends j2.l_2 {
    public UserImagesSelectionProtoAdapter(j2.h_2 fieldEncoding, KClass type, String typeUrl, j2.q_2 syntax, Object defaultValue) {
        super(fieldEncoding, type, typeUrl, syntax, defaultValue);
    }

    @Override // j2.l_2
    public int i(Object value) {
        UserImagesSelectionProto message = (UserImagesSelectionProto) value;
        Intrinsics.checkNotNullParameter(message, "value");
        int size = message.a().d();
        j2.o_2 repeatedAdapter = UserImageSelectionProto.ADAPTER.f;
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        // There is no emptiness check: the list goes to repeatedAdapter.j whatever its length, and
        // a() adds its own size.
        return repeatedAdapter.j(1, message.userImagesSelection) + size;
    }

    @Override // j2.l_2
    public void c(app.details.TypedDelegate writer, Object value) {
        UserImagesSelectionProto message = (UserImagesSelectionProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(message, "value");
        j2.o_2 repeatedAdapter = UserImageSelectionProto.ADAPTER.f;
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        repeatedAdapter.g(writer, 1, message.userImagesSelection);
        writer.writeByteString(message.a());
    }

    @Override // j2.l_2
    public void d(j2.p_2 writer, Object value) {
        UserImagesSelectionProto message = (UserImagesSelectionProto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(message, "value");
        // a() is written before the list, the reverse of c.
        writer.d(message.a());
        j2.o_2 repeatedAdapter = UserImageSelectionProto.ADAPTER.f;
        if (repeatedAdapter == null) {
            throw new UnsupportedOperationException("Can't create a repeated adapter from a repeated or packed adapter.");
        }
        repeatedAdapter.h(writer, 1, message.userImagesSelection);
    }

    @Override // j2.l_2
    public Object b(j2.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // This is a fresh ArrayList and never the emptyList() singleton, so the constructor always
        // copies it into a k2.a_2.
        List selections = new ArrayList();
        long token = reader.d();
        while (true) {
            int tag = reader.g();
            if (tag == -1) {
                return new UserImagesSelectionProto(selections, reader.e(token));
            }
            if (tag == 1) {
                // Each tag 1 decodes one UserImageSelectionProto and appends it, so entries keep
                // their input order; three tag-1 records give a three-element list.
                selections.add(UserImageSelectionProto.ADAPTER.b(reader));
            } else {
                // Other tags go to reader.m and add no entry.
                reader.m(tag);
            }
        }
    }
}
