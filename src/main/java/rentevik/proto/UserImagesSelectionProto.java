/*
 * Immutable message that holds a list, which its adapter fills with UserImageSelectionProto
 * values, plus a static ADAPTER and a Parcelable CREATOR made from it. The constructor settles the
 * list's form once, and equals and hashCode then combine the superclass's a() with that stored
 * list. toString prints the list only when it is not empty.
 */
package rentevik.proto;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class UserImagesSelectionProto extends j2.b_2 {
    public static final UserImagesSelectionProtoAdapter ADAPTER;
    public static final Parcelable.Creator<UserImagesSelectionProto> CREATOR;

    public final List userImagesSelection;

    static {
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(UserImagesSelectionProto.class);
        String typeUrl = "type.googleapis.com/rentevik.UserImagesSelectionProto";
        j2.h_2 fieldEncoding = j2.h_2.LENGTH_DELIMITED;
        j2.q_2 syntax = j2.q_2.PROTO_3;
        UserImagesSelectionProtoAdapter adapter = new UserImagesSelectionProtoAdapter(fieldEncoding, kotlinClass, typeUrl, syntax, null);
        ADAPTER = adapter;
        CREATOR = new j2.a_2(adapter);
    }

    /**
     * A list that is CollectionsKt.emptyList() or already a k2.a_2 is kept as passed and skips the null check; any
     * other list is replaced by a new k2.a_2.
     */
    public UserImagesSelectionProto(List userImagesSelection, s3.l_2 unknownFields) {
        super(ADAPTER, unknownFields);
        // Copy into an immutable list unless it already is one; null elements are rejected.
        if (userImagesSelection != CollectionsKt.emptyList() && !(userImagesSelection instanceof k2.a_2)) {
            userImagesSelection = new k2.a_2(userImagesSelection);
            // The check runs on the copy, so it inspects exactly the list that will be stored.
            if (userImagesSelection.contains(null)) {
                StringBuilder sb = new StringBuilder("user_images_selection");
                sb.append(".contains(null)");
                throw new IllegalArgumentException(sb.toString());
            }
        }
        this.userImagesSelection = userImagesSelection;
    }

    @Override // j2.b_2
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserImagesSelectionProto)) {
            return false;
        }
        UserImagesSelectionProto user_images_selection = (UserImagesSelectionProto) other;
        return Intrinsics.areEqual(a(), user_images_selection.a()) &&
                Intrinsics.areEqual(this.userImagesSelection, user_images_selection.userImagesSelection);
    }

    @Override // j2.b_2
    public int hashCode() {
        // e caches the hash; a result of 0 is recomputed on every call.
        int result = this.e;
        if (result != 0) {
            return result;
        }
        // The hash is list.hashCode() + 37 × a().hashCode(). The emptyList() singleton hashes to
        // 1, which gives 1 + 37 × a().hashCode().
        int result2 = this.userImagesSelection.hashCode() + (a().hashCode() * 37);
        this.e = result2;
        return result2;
    }

    @Override // j2.b_2
    public String toString() {
        List elements = new ArrayList();
        // An empty list adds no element, so the output is UserImagesSelectionProto{}. Otherwise
        // the list's own toString supplies the entries.
        if (!this.userImagesSelection.isEmpty()) {
            StringBuilder append = new StringBuilder("user_images_selection=");
            Collection selections = this.userImagesSelection;
            append.append(selections);
            elements.add(append.toString());
        }
        return CollectionsKt.joinToString(elements, ", ", "UserImagesSelectionProto{", "}", -1, "...", null);
    }
}
