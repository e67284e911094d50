// Stand-in for com.squareup.wire.AndroidMessage.
package j2;

import android.os.Parcel;

public abstract class b_2 implements android.os.Parcelable {
   private final transient l_2 c;
   private final transient s3.l_2 d;
   public transient int e;

   public b_2(l_2 adapter, s3.l_2 unknownFields) { c = adapter; d = unknownFields; }

   public final s3.l_2 a() { return d == null ? s3.l_2.f : d; }

   public int describeContents() { return 0; }

   public void writeToParcel(Parcel p, int flags) { p.writeByteArray(c.encode(this)); }
}
