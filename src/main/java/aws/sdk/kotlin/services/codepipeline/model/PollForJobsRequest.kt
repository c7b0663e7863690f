/*
 * Holds the input for polling jobs: an optional action type id, a maximum batch size and a map of
 * query parameters. The Builder collects these, with the actionTypeId helper building the nested
 * ActionTypeId from a block, and build moves the references into read-only properties. equals,
 * hashCode and toString use the three fields in the same order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PollForJobsRequest private constructor(builder: Builder) {
    public val actionTypeId: ActionTypeId? = builder.actionTypeId
    public val maxBatchSize: Int? = builder.maxBatchSize
    public val queryParam: Map<String, String>? = builder.queryParam

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PollForJobsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PollForJobsRequest(")
        append("actionTypeId=$actionTypeId,")
        append("maxBatchSize=$maxBatchSize,")
        append("queryParam=$queryParam")
        append(")")
    }

    override fun hashCode(): Int {
        var result = actionTypeId?.hashCode() ?: 0
        // maxBatchSize is added as its Int value. With actionTypeId and queryParam null and
        // maxBatchSize 10, this step gives 31 * 0 + 10 = 10, and the next gives 31 * 10 + 0 = 310.
        result = 31 * result + (maxBatchSize ?: 0)
        result = 31 * result + (queryParam?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PollForJobsRequest

        if (actionTypeId != other.actionTypeId) return false
        if (maxBatchSize != other.maxBatchSize) return false
        // Maps compare by their entries, so two requests with the same key-value pairs are equal
        // even if the maps differ in type or insertion order.
        if (queryParam != other.queryParam) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PollForJobsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionTypeId: ActionTypeId? = null
        public var maxBatchSize: Int? = null
        public var queryParam: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PollForJobsRequest) : this() {
            this.actionTypeId = x.actionTypeId
            this.maxBatchSize = x.maxBatchSize
            this.queryParam = x.queryParam
        }

        @PublishedApi
        internal fun build(): PollForJobsRequest = PollForJobsRequest(this)

        public fun actionTypeId(block: ActionTypeId.Builder.() -> Unit) {
            this.actionTypeId = ActionTypeId.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
