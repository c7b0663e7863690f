/*
 * Records counts of automatic and manual stage retry attempts, plus the trigger of the latest
 * retry, each optional. Values go through a Builder filled by a block, and build copies the
 * builder fields into read-only properties. copy seeds a Builder from an existing instance.
 * Equality, hashing and the printed form all cover the same three fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryStageMetadata private constructor(builder: Builder) {
    public val autoStageRetryAttempt: Int? = builder.autoStageRetryAttempt
    public val latestRetryTrigger: RetryTrigger? = builder.latestRetryTrigger
    public val manualStageRetryAttempt: Int? = builder.manualStageRetryAttempt

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryStageMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryStageMetadata(")
        append("autoStageRetryAttempt=$autoStageRetryAttempt,")
        append("latestRetryTrigger=$latestRetryTrigger,")
        append("manualStageRetryAttempt=$manualStageRetryAttempt")
        append(")")
    }

    /**
     * The Int counts serve as their own hash values, so a null count and a count of 0 contribute
     * the same amount. For example, auto 2, no trigger and manual 1 give (2 × 31 + 0) × 31 + 1 =
     * 1923.
     */
    override fun hashCode(): Int {
        var result = autoStageRetryAttempt ?: 0
        result = 31 * result + (latestRetryTrigger?.hashCode() ?: 0)
        result = 31 * result + (manualStageRetryAttempt ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryStageMetadata

        // Here a null count and 0 are still different, so two objects can share a hash without
        // being equal.
        if (autoStageRetryAttempt != other.autoStageRetryAttempt) return false
        if (latestRetryTrigger != other.latestRetryTrigger) return false
        if (manualStageRetryAttempt != other.manualStageRetryAttempt) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RetryStageMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoStageRetryAttempt: Int? = null
        public var latestRetryTrigger: RetryTrigger? = null
        public var manualStageRetryAttempt: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryStageMetadata) : this() {
            this.autoStageRetryAttempt = x.autoStageRetryAttempt
            this.latestRetryTrigger = x.latestRetryTrigger
            this.manualStageRetryAttempt = x.manualStageRetryAttempt
        }

        @PublishedApi
        internal fun build(): RetryStageMetadata = RetryStageMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
