/*
 * Wraps repository.op(a, b) as a two-argument function called like a suspend block: invoke starts
 * it on the passed continuation without dispatching, returning its result at once or
 * COROUTINE_SUSPENDED.
 */
package background

import data.Repository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class RepositoryCall(
    val repository: Repository,
    val a: String,
    val b: String,
    completion: Continuation<*>?,
    kind: Int
) : (Any?, Any?) -> Any? {
    // Called as a suspend (CoroutineScope) -> Any? with the continuation last.
    override fun invoke(scope: Any?, c: Any?): Any? =
        suspend { repository.op(a, b) }.startCoroutineUninterceptedOrReturn(c as Continuation<Result<Any?>>)
}
