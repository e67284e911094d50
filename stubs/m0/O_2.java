// Stand-in for a MenuProvider entry (androidx.fragment): a is asked first.
package m0;

public final class O_2 {
   public N_2 a;
}
