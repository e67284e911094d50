/*
 * Value wrappers: one holding anything, and a failed kind whose closed form keeps an optional
 * cause.
 */
package channel

class ChannelValue(val holder: Any?)

open class FailedValue

class ClosedValue(val cause: Throwable?) : FailedValue()
