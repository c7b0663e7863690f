/*
 * Models an error value with a single optional message, handed to the CloudTrailException
 * superclass. A private constructor means all instances come from builder.build(), reached through
 * invoke for a new error or copy for one based on an existing error. Only the message feeds
 * equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidLookupAttributesException private constructor(builder: Builder) : CloudTrailException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidLookupAttributesException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidLookupAttributesException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Both null messages hash to 0, which keeps hashing consistent with equals.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidLookupAttributesException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InvalidLookupAttributesException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidLookupAttributesException) : this() {
            this.message = x.message
        }

        // The private constructor reads the message from this builder, so a change made after
        // build has no effect on the error already built.
        @PublishedApi
        internal fun build(): InvalidLookupAttributesException = InvalidLookupAttributesException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
