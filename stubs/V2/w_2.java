// Stand-in for kotlinx.coroutines.CoroutineScope.
package V2;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
