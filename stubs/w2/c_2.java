// Stand-in for javax.inject.Provider (Dagger).
package w2;

public interface c_2 {
   Object get();
}
