/*
 * An error type raised as an AthenaException that adds an optional ThrottleReason. The Builder's
 * message goes to the superclass constructor and is read back as message, while reason is kept in
 * its own field. Both values feed toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TooManyRequestsException private constructor(builder: Builder) : AthenaException(builder.message) {
    public val reason: ThrottleReason? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TooManyRequestsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TooManyRequestsException(")
        append("reason=$reason,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = reason?.hashCode() ?: 0
        // With reason hash r and message hash m, the result is 31 * r + m, with null counting as
        // 0.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    /**
     * Two separately built instances with the same reason and message compare equal, even though
     * they are distinct throwables.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TooManyRequestsException

        if (reason != other.reason) return false
        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TooManyRequestsException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var reason: ThrottleReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TooManyRequestsException) : this() {
            this.message = x.message
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
