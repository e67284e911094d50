/*
 * A single suspending operation on two strings that reports success or failure as a Result.
 */
package data

interface Repository {
    suspend fun op(a: String, b: String): Result<Any?>
}
