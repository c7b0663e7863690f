/*
 * Stand-in for the runtime library's time package: an instant on the UTC timeline and the formats
 * a timestamp travels in. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.time

/** The formats a timestamp may have on the wire; rpcv2-CBOR sends epoch seconds. */
public enum class TimestampFormat { EPOCH_SECONDS }

/** A point in time, kept to the nanosecond. */
public class Instant(internal val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond
    public val nanosecondsOfSecond: Int get() = value.nano

    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant =
            Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        public fun fromEpochSeconds(seconds: Double): Instant {
            val whole = Math.floor(seconds).toLong()
            return fromEpochSeconds(whole, Math.round((seconds - whole) * 1e9).toInt())
        }
    }
}
