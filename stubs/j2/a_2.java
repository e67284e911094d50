// Stand-in for com.squareup.wire.AndroidMessage's ProtoAdapterCreator.
package j2;

import android.os.Parcel;

import kotlin.jvm.JvmClassMappingKt;

public final class a_2 implements android.os.Parcelable.Creator {
   private final l_2 a;

   public a_2(l_2 adapter) { a = adapter; }

   public Object createFromParcel(Parcel p) { return a.decode(p.createByteArray()); }

   public Object[] newArray(int n) { return (Object[]) java.lang.reflect.Array.newInstance(JvmClassMappingKt.getJavaClass(a.type), n); }
}
