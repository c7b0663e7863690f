/*
 * Holds an optional stage retry mode in a read-only object built through a Builder block. copy
 * starts a Builder from the current value, so only what the block changes differs. Equality and
 * hashing use retryMode alone, and a missing mode hashes to 0.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryConfiguration private constructor(builder: Builder) {
    public val retryMode: StageRetryMode? = builder.retryMode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryConfiguration(")
        append("retryMode=$retryMode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = retryMode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryConfiguration

        if (retryMode != other.retryMode) return false

        return true
    }

    /**
     * Calling copy with no block gives an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): RetryConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var retryMode: StageRetryMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryConfiguration) : this() {
            this.retryMode = x.retryMode
        }

        @PublishedApi
        internal fun build(): RetryConfiguration = RetryConfiguration(this)

        // Returns the builder untouched, because no field here needs a default before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
