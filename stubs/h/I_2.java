// Stand-in for ToolbarActionBar's menu clicker (AppCompat).
package h;

public final class I_2 implements m.X0_2 {
   public final Q_2 c;

   public I_2(Q_2 bar) {
      c = bar;
   }
}
