// Stand-in for ViewUtils.RelativePadding (Material): start, top, end, bottom.
package u1;

public final class t_2 {
   public int a, b, c, d;

   public t_2(int a, int b, int c, int d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
