/*
 * An immutable request holding an optional client token, job id and nonce, built only through its
 * nested Builder. The companion invoke starts from an empty builder, while copy starts from this
 * instance's values. All three fields take part in equality, hashing and toString in the same
 * order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcknowledgeThirdPartyJobRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val jobId: String? = builder.jobId
    public val nonce: String? = builder.nonce

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AcknowledgeThirdPartyJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AcknowledgeThirdPartyJobRequest(")
        append("clientToken=$clientToken,")
        append("jobId=$jobId,")
        append("nonce=$nonce")
        append(")")
    }

    /**
     * Computes 31 times (31 times h(clientToken) plus h(jobId)) plus h(nonce), where h of null is
     * 0. For example, all three null gives 0, and only nonce set gives nonce's own hash.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (nonce?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcknowledgeThirdPartyJobRequest

        if (clientToken != other.clientToken) return false
        if (jobId != other.jobId) return false
        if (nonce != other.nonce) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AcknowledgeThirdPartyJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var jobId: String? = null
        public var nonce: String? = null

        @PublishedApi
        internal constructor()

        // Every field must be copied here, or copy would drop it back to null.
        @PublishedApi
        internal constructor(x: AcknowledgeThirdPartyJobRequest) : this() {
            this.clientToken = x.clientToken
            this.jobId = x.jobId
            this.nonce = x.nonce
        }

        @PublishedApi
        internal fun build(): AcknowledgeThirdPartyJobRequest = AcknowledgeThirdPartyJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
