// Stand-in for an unidentified fragment-side holder: i is flushed.
package m0;

public final class F_2 {
   public G_2 i;
}
