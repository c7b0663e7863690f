/*
 * Defines an error that carries only a message, created through a DSL builder. invoke runs the
 * caller's block on a fresh Builder, and build hands the builder's message to the
 * CloudTrailException constructor. copy starts a Builder seeded from an existing instance, so only
 * what the block sets differs from the source.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidTrailNameException private constructor(builder: Builder) : CloudTrailException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidTrailNameException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidTrailNameException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Equality depends on the exact class and the message alone, so two separately thrown
     * instances with the same message compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidTrailNameException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InvalidTrailNameException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidTrailNameException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidTrailNameException = InvalidTrailNameException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
