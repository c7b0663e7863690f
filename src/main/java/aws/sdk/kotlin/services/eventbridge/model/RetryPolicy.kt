/*
 * Holds two optional integer limits, the maximum event age in seconds and the maximum retry
 * attempts, created through the Builder by invoke or copy. No range checks are applied, so any
 * Int, including zero or a negative, passes through unchanged, as does null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryPolicy private constructor(builder: Builder) {
    public val maximumEventAgeInSeconds: Int? = builder.maximumEventAgeInSeconds
    public val maximumRetryAttempts: Int? = builder.maximumRetryAttempts

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryPolicy(")
        append("maximumEventAgeInSeconds=$maximumEventAgeInSeconds,")
        append("maximumRetryAttempts=$maximumRetryAttempts")
        append(")")
    }

    override fun hashCode(): Int {
        // Null counts as 0. With age 60 and attempts 3 the hash is 60 * 31 + 3 = 1863. With age
        // null and attempts 3 it is 3, the same as with age 0, but equals still separates null
        // from 0.
        var result = maximumEventAgeInSeconds ?: 0
        result = 31 * result + (maximumRetryAttempts ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryPolicy

        if (maximumEventAgeInSeconds != other.maximumEventAgeInSeconds) return false
        if (maximumRetryAttempts != other.maximumRetryAttempts) return false

        return true
    }

    /**
     * Both limits carry over unless the block reassigns them.
     */
    public fun copy(block: Builder.() -> Unit = {}): RetryPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maximumEventAgeInSeconds: Int? = null
        public var maximumRetryAttempts: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryPolicy) : this() {
            this.maximumEventAgeInSeconds = x.maximumEventAgeInSeconds
            this.maximumRetryAttempts = x.maximumRetryAttempts
        }

        @PublishedApi
        internal fun build(): RetryPolicy = RetryPolicy(this)

        // Both limits are optional, so nothing is filled in and build cannot fail.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
