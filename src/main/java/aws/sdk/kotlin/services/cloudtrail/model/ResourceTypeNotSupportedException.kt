/*
 * Represents the unsupported-resource-type error as a CloudTrailException built from a Builder
 * holding an optional message. The companion invoke creates a Builder, applies the caller's block
 * and builds. copy does the same after copying this instance's message into the Builder. Equality
 * needs an identical class and equal messages, and the hash is the message's hash, or 0 when the
 * message is null.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceTypeNotSupportedException private constructor(builder: Builder) : CloudTrailException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceTypeNotSupportedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceTypeNotSupportedException(")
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

        other as ResourceTypeNotSupportedException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceTypeNotSupportedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceTypeNotSupportedException) : this() {
            // Carries the message over, so copy with an empty block yields an instance equal to
            // the original.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceTypeNotSupportedException = ResourceTypeNotSupportedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
