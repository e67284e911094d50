// Stand-in for com.squareup.wire.FieldEncoding.
package j2;

public enum h_2 {
   VARINT(0), FIXED64(1), LENGTH_DELIMITED(2), FIXED32(5);

   public final int c;

   h_2(int c) { this.c = c; }
}
