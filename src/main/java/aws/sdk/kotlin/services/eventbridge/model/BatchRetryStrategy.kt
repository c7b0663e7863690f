/*
 * Immutable value with a single attempts count, created by running a lambda on a Builder through
 * invoke or copy.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchRetryStrategy private constructor(builder: Builder) {
    /**
     * The builder default is 0, so an instance built without setting attempts holds 0 rather than
     * failing.
     */
    public val attempts: Int = builder.attempts

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchRetryStrategy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchRetryStrategy(")
        append("attempts=$attempts")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int is its own hash, so attempts = 3 gives hashCode 3.
        var result = attempts
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchRetryStrategy

        if (attempts != other.attempts) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchRetryStrategy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attempts: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchRetryStrategy) : this() {
            this.attempts = x.attempts
        }

        @PublishedApi
        internal fun build(): BatchRetryStrategy = BatchRetryStrategy(this)

        // Returns the builder unchanged; attempts is never null, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
