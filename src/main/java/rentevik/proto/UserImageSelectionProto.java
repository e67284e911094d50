/*
 * Immutable message that pairs an image path with a fromCamera flag, with a static ADAPTER and a
 * Parcelable CREATOR made from that adapter. Both constructors end in the three-argument one,
 * which passes ADAPTER and an s3.l_2 value to the superclass. equals compares a(), imagePath and
 * fromCamera. hashCode folds the same three into a value cached in e. toString escapes the path so
 * the braces and commas around it stay unambiguous.
 */
package rentevik.proto;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class UserImageSelectionProto extends j2.b_2 {
    public static final UserImageSelectionProtoAdapter ADAPTER;
    public static final Parcelable.Creator<UserImageSelectionProto> CREATOR;

    /**
     * Expected to be non-null: hashCode and toString call methods on it directly, while equals
     * compares it null-safely.
     */
    public final String imagePath;

    public final boolean fromCamera;

    static {
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(UserImageSelectionProto.class);
        String typeUrl = "type.googleapis.com/rentevik.UserImageSelectionProto";
        j2.h_2 fieldEncoding = j2.h_2.LENGTH_DELIMITED;
        j2.q_2 syntax = j2.q_2.PROTO_3;
        UserImageSelectionProtoAdapter adapter = new UserImageSelectionProtoAdapter(fieldEncoding, kotlinClass, typeUrl, syntax, null);
        ADAPTER = adapter;
        CREATOR = new j2.a_2(adapter);
    }

    // Default-argument constructor: bit 2 of the mask makes fromCamera default to false.
    public UserImageSelectionProto(int mask, String imagePath, boolean fromCamera) {
        // For example, mask 2 with fromCamera true gives false, and mask 0 keeps true; other mask
        // bits are ignored.
        this(imagePath, (mask & 2) != 0 ? false : fromCamera, s3.l_2.f);
    }

    public UserImageSelectionProto(String imagePath, boolean fromCamera, s3.l_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.imagePath = imagePath;
        this.fromCamera = fromCamera;
    }

    @Override // j2.b_2
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserImageSelectionProto)) {
            return false;
        }
        UserImageSelectionProto userImageSelection = (UserImageSelectionProto) other;
        return Intrinsics.areEqual(a(), userImageSelection.a()) &&
                Intrinsics.areEqual(this.imagePath, userImageSelection.imagePath) &&
                this.fromCamera == userImageSelection.fromCamera;
    }

    @Override // j2.b_2
    public int hashCode() {
        // A nonzero e is returned as is; a computed 0 is stored but worked out again on the next
        // call.
        int result = this.e;
        if (result != 0) {
             return result;
        }
        // The full hash is (imagePath.hashCode() + 37 × a().hashCode()) × 37 +
        // Boolean.hashCode(fromCamera), where Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        int result2 = this.imagePath.hashCode() + (a().hashCode() * 37);
        int hash = Boolean.hashCode(this.fromCamera);
        int result3 = (result2 * 37) + hash;
        this.e = result3;
        return result3;
    }

    @Override // j2.b_2
    public String toString() {
        List elements = new ArrayList();
        String path = this.imagePath;
        // Escape characters that would break the bracketed, comma-separated output.
        StringBuilder builder = new StringBuilder(path.length());
        for (int i = 0; i < path.length(); i++) {
            char character = path.charAt(i);
            // For example, the path a,b becomes a\,b, and a single backslash is doubled.
            if (StringsKt.contains(",[]{}\\", character, false)) {
                builder.append('\\');
            }
            builder.append(character);
        }
        String escapedString = builder.toString();
        Intrinsics.checkNotNullExpressionValue(escapedString, "toString(...)");
        elements.add("image_path=" + escapedString);
        elements.add("from_camera=" + this.fromCamera);
        // A path x with fromCamera true prints as UserImageSelectionProto{image_path=x,
        // from_camera=true}; the -1 limit means no truncation.
        return CollectionsKt.joinToString(elements, ", ", "UserImageSelectionProto{", "}", -1, "...", null);
    }
}
