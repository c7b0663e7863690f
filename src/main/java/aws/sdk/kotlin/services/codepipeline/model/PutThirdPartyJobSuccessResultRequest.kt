/*
 * Immutable request with an optional client token, continuation token, current revision, execution
 * details and job id. It is made only through Builder: the companion invoke starts from an empty
 * builder, and copy starts from one filled with this request's values. build passes the builder to
 * the private constructor, which reads each field once. equals, hashCode and toString all visit
 * the five fields in the same order, so adding a field means updating each of them and the copying
 * builder constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutThirdPartyJobSuccessResultRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val continuationToken: String? = builder.continuationToken
    public val currentRevision: CurrentRevision? = builder.currentRevision
    public val executionDetails: ExecutionDetails? = builder.executionDetails
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutThirdPartyJobSuccessResultRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutThirdPartyJobSuccessResultRequest(")
        append("clientToken=$clientToken,")
        append("continuationToken=$continuationToken,")
        append("currentRevision=$currentRevision,")
        append("executionDetails=$executionDetails,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (continuationToken?.hashCode() ?: 0)
        result = 31 * result + (currentRevision?.hashCode() ?: 0)
        result = 31 * result + (executionDetails?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        // Fields are folded left to right with multiplier 31, and nulls count as 0. If only jobId
        // is set, the result is just its hash; if only clientToken is set, with hash 1, the result
        // is 31^4 = 923521.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutThirdPartyJobSuccessResultRequest

        if (clientToken != other.clientToken) return false
        if (continuationToken != other.continuationToken) return false
        if (currentRevision != other.currentRevision) return false
        if (executionDetails != other.executionDetails) return false
        if (jobId != other.jobId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutThirdPartyJobSuccessResultRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var continuationToken: String? = null
        public var currentRevision: CurrentRevision? = null
        public var executionDetails: ExecutionDetails? = null
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        // Copies references field by field. The result of copy therefore shares its nested
        // CurrentRevision and ExecutionDetails objects with the source unless the block replaces
        // them.
        @PublishedApi
        internal constructor(x: PutThirdPartyJobSuccessResultRequest) : this() {
            this.clientToken = x.clientToken
            this.continuationToken = x.continuationToken
            this.currentRevision = x.currentRevision
            this.executionDetails = x.executionDetails
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): PutThirdPartyJobSuccessResultRequest = PutThirdPartyJobSuccessResultRequest(this)

        // Builds and stores a new CurrentRevision; calling it again replaces the earlier one
        // rather than merging with it.
        public fun currentRevision(block: CurrentRevision.Builder.() -> Unit) {
            this.currentRevision = CurrentRevision.Builder().apply(block).build()
        }

        // executionDetails follows the same replacing behaviour.
        public fun executionDetails(block: ExecutionDetails.Builder.() -> Unit) {
            this.executionDetails = ExecutionDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
