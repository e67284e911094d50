// Stand-in for the injected androidx.lifecycle.SavedStateHandle.
package androidx.lifecycle;

public final class N_2 {
   public final SavedStateHandle a;

   public N_2(SavedStateHandle a) { this.a = a; }
}
