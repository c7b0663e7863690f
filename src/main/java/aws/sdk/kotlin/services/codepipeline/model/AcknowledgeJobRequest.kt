/*
 * An immutable request holding an optional job id and nonce, built only through its nested
 * Builder. The companion invoke runs a block on an empty builder. Copy seeds a builder from an
 * existing instance so the block can change just some fields before a new instance is built.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcknowledgeJobRequest private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId
    public val nonce: String? = builder.nonce

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AcknowledgeJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AcknowledgeJobRequest(")
        append("jobId=$jobId,")
        append("nonce=$nonce")
        append(")")
    }

    /**
     * Folds fields in declaration order with 31 as the multiplier and 0 for null. For example, a
     * request with both fields null hashes to 0, and any two requests that equals accepts get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = jobId?.hashCode() ?: 0
        result = 31 * result + (nonce?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcknowledgeJobRequest

        if (jobId != other.jobId) return false
        if (nonce != other.nonce) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AcknowledgeJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null
        public var nonce: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AcknowledgeJobRequest) : this() {
            this.jobId = x.jobId
            this.nonce = x.nonce
        }

        @PublishedApi
        internal fun build(): AcknowledgeJobRequest = AcknowledgeJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
