/*
 * Carries a clusterId and a list of step IDs as an immutable object built only through its nested
 * Builder, via the companion invoke or copy. Both fields are optional. Nothing here checks that
 * they are set or that the list is non-empty.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelStepsRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val stepIds: List<String>? = builder.stepIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelStepsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelStepsRequest(")
        append("clusterId=$clusterId,")
        append("stepIds=$stepIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (stepIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelStepsRequest

        if (clusterId != other.clusterId) return false
        // List equality goes element by element in order, so the same IDs in another order make
        // two requests unequal. An empty list and null also differ.
        if (stepIds != other.stepIds) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CancelStepsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var stepIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelStepsRequest) : this() {
            this.clusterId = x.clusterId
            // Shares the source's list reference rather than copying its elements.
            this.stepIds = x.stepIds
        }

        @PublishedApi
        internal fun build(): CancelStepsRequest = CancelStepsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
