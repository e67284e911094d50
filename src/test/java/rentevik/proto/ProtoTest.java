/*
 * Checks the proto messages without Android. check encodes a message once through encode and once
 * through d into a new p_2 and expects the same hex both ways; it also expects i to equal the
 * encoded length and decode to give back an equal message. The second test covers hashCode,
 * equality with unknown fields, toString escaping and the null check on the repeated field.
 */
package rentevik.proto;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HexFormat;
import kotlin.collections.CollectionsKt;

import org.junit.Test;

public class ProtoTest {
    static final HexFormat H = HexFormat.of();

    static s3.l_2 b(String hex) { return new s3.l_2(H.parseHex(hex)); }

    static void check(j2.l_2 a, Object m, String hex) {
        byte[] f = a.encode(m);
        assertEquals(hex, H.formatHex(f));
        assertEquals(f.length, a.i(m));
        j2.p_2 w = new j2.p_2();
        a.d(w, m);
        assertEquals(hex, H.formatHex(w.b()));
        assertEquals(m, a.decode(f));
    }

    @Test
    public void encodesAndDecodes() {
        check(CameraProto.ADAPTER, new CameraProto(300), "08ac02");
        // A message with index 0 encodes to no bytes at all, yet still decodes back equal.
        check(CameraProto.ADAPTER, new CameraProto(0), "");
        check(ImageDirectoryProto.ADAPTER, new ImageDirectoryProto(-1), "08ffffffffffffffffff01");
        // Unknown fields of wire types 1, 2 and 5 are kept and written back.
        check(ImageFileProto.ADAPTER, new ImageFileProto(1, b("1101020304050607081a01ff2501020304")), "08011101020304050607081a01ff2501020304");
        check(UserImageSelectionProto.ADAPTER, new UserImageSelectionProto("a", true, s3.l_2.f), "0a01611001");
        // A repeated nested field, an unknown field inside an entry and one outside.
        check(UserImagesSelectionProto.ADAPTER, new UserImagesSelectionProto(Arrays.asList(
                new UserImageSelectionProto("a", false, b("1805")), new UserImageSelectionProto(0, "", true)), b("2001")),
                "0a050a016118050a0210012001");
    }

    @Test
    public void equalsHashCodeAndToString() {
        CameraProto c = new CameraProto(5);
        assertEquals(new CameraProto(5).hashCode(), c.hashCode());
        // Unknown fields take part in equality, so the same index with extra bytes makes a
        // different message.
        assertNotEquals(new CameraProto(5, b("1001")), c);
        assertEquals("CameraProto{index=5}", c.toString());
        UserImageSelectionProto s = new UserImageSelectionProto(2, "a,[]{}\\", true);
        // toString puts a backslash before each comma, bracket, brace and backslash in a string
        // value.
        assertEquals("UserImageSelectionProto{image_path=a\\,\\[\\]\\{\\}\\\\, from_camera=false}", s.toString());
        assertEquals("UserImagesSelectionProto{user_images_selection=[" + s + "]}",
                new UserImagesSelectionProto(Arrays.asList(s), s3.l_2.f).toString());
        // An empty repeated field is left out of toString entirely.
        assertEquals("UserImagesSelectionProto{}", new UserImagesSelectionProto(CollectionsKt.emptyList(), s3.l_2.f).toString());
        // A null entry in the list is refused at construction, with exactly this message.
        assertEquals("user_images_selection.contains(null)", assertThrows(IllegalArgumentException.class,
                () -> new UserImagesSelectionProto(Arrays.asList(s, null), s3.l_2.f)).getMessage());
    }
}
