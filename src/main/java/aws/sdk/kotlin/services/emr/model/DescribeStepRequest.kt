/*
 * Pairs an optional cluster id with an optional step id, built through a Builder lambda. Both
 * fields take part in equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStepRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val stepId: String? = builder.stepId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStepRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStepRequest(")
        append("clusterId=$clusterId,")
        append("stepId=$stepId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        // Order matters: clusterId "a" with stepId "b" gives 31*97 + 98 = 3105, while the swapped
        // pair gives 31*98 + 97 = 3135.
        result = 31 * result + (stepId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeStepRequest

        if (clusterId != other.clusterId) return false
        // Both ids must match. Neither is required, so two requests with both ids null are equal.
        if (stepId != other.stepId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStepRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var stepId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStepRequest) : this() {
            this.clusterId = x.clusterId
            // Copies both ids from the source, so copy can override just one of them.
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): DescribeStepRequest = DescribeStepRequest(this)

        // Returns this builder; no field is changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
