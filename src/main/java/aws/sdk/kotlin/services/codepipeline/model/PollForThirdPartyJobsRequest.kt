package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input of a poll for third party jobs action.
 */
public class PollForThirdPartyJobsRequest private constructor(builder: Builder) {
    /**
     * Represents information about an action type.
     */
    public val actionTypeId: ActionTypeId? = builder.actionTypeId

    /**
     * The maximum number of jobs to return in a poll for third party jobs call.
     */
    public val maxBatchSize: Int? = builder.maxBatchSize

    /**
     * Returns a new request that starts from this one's values. The block only edits the new
     * builder, so this instance is left unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): PollForThirdPartyJobsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun toString(): String = buildString {
        append("PollForThirdPartyJobsRequest(")
        append("actionTypeId=$actionTypeId,")
        append("maxBatchSize=$maxBatchSize")
        append(")")
    }

    override fun hashCode(): Int {
        var result = actionTypeId?.hashCode() ?: 0
        // A null value counts as 0. With actionTypeId null and maxBatchSize 5 the hash is 5. A
        // null size and a size of 0 hash alike but are not equal.
        result = 31 * result + (maxBatchSize ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PollForThirdPartyJobsRequest

        if (actionTypeId != other.actionTypeId) return false
        if (maxBatchSize != other.maxBatchSize) return false

        return true
    }

    public companion object {
        /**
         * This is inline, so the Builder constructor and build are PublishedApi to stay callable
         * from caller code.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PollForThirdPartyJobsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Represents information about an action type.
         */
        public var actionTypeId: ActionTypeId? = null

        /**
         * The maximum number of jobs to return in a poll for third party jobs call.
         */
        public var maxBatchSize: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PollForThirdPartyJobsRequest) : this() {
            this.actionTypeId = x.actionTypeId
            this.maxBatchSize = x.maxBatchSize
        }

        @PublishedApi
        internal fun build(): PollForThirdPartyJobsRequest = PollForThirdPartyJobsRequest(this)

        /**
         * Represents information about an action type.
         */
        public fun actionTypeId(block: ActionTypeId.Builder.() -> Unit) {
            // Replaces any earlier actionTypeId with a newly built one; the fields are not merged.
            this.actionTypeId = ActionTypeId.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
