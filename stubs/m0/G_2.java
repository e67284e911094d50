// Stand-in for an unidentified flush callback (androidx.fragment).
package m0;

public interface G_2 {
   void R();
}
