/*
 * Immutable request with an optional client token, failure details and job id, constructed only
 * via Builder.build from the companion invoke or copy. The constructor reads each builder field
 * once, so later builder changes do not affect a built request. equals checks clientToken,
 * failureDetails and jobId in that order, and hashCode folds them in the same order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutThirdPartyJobFailureResultRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val failureDetails: FailureDetails? = builder.failureDetails
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutThirdPartyJobFailureResultRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutThirdPartyJobFailureResultRequest(")
        append("clientToken=$clientToken,")
        append("failureDetails=$failureDetails,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (failureDetails?.hashCode() ?: 0)
        // For example, hashes 1, 2 and 3 for the three fields give (1*31+2)*31+3 = 1026. A null
        // field counts as 0.
        result = 31 * result + (jobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutThirdPartyJobFailureResultRequest

        if (clientToken != other.clientToken) return false
        if (failureDetails != other.failureDetails) return false
        if (jobId != other.jobId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutThirdPartyJobFailureResultRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var failureDetails: FailureDetails? = null
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        // Field references are assigned as they are, so a copy shares the same FailureDetails
        // object with its source.
        @PublishedApi
        internal constructor(x: PutThirdPartyJobFailureResultRequest) : this() {
            this.clientToken = x.clientToken
            this.failureDetails = x.failureDetails
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): PutThirdPartyJobFailureResultRequest = PutThirdPartyJobFailureResultRequest(this)

        // Builds failureDetails from the block with a fresh FailureDetails builder and discards
        // any earlier value.
        public fun failureDetails(block: FailureDetails.Builder.() -> Unit) {
            this.failureDetails = FailureDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
