/*
 * Ignores the incoming state and returns true only when kind is 19.
 */
package reducers

// The state is the loading flag: kind 19 sets it, 20 and 21 clear it.
class StateReducer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = kind == 19
}
