/*
 * An empty object that failure helpers take as their receiver.
 */
package app.errors

object ErrorSource
