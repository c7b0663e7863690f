/*
 * Represents an error value whose only state is an optional message, passed to the
 * CloudTrailException superclass. Instances are built by running a caller's block on the nested
 * builder, starting empty or from an existing error. toString, equals and hashCode read the
 * message only.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidNextTokenException private constructor(builder: Builder) : CloudTrailException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidNextTokenException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidNextTokenException(")
        // An unset message yields InvalidNextTokenException(message=null).
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidNextTokenException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InvalidNextTokenException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidNextTokenException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidNextTokenException = InvalidNextTokenException(this)

        // This returns the builder unchanged. The nullable message has no default to supply.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
