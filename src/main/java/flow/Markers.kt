/*
 * Two distinct sentinel objects that equal only themselves, so they can be matched only by
 * identity.
 */
package flow

object Markers {
    val NULL = Any()
    val DONE = Any()
}
