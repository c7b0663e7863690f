/*
 * Carries a list of job flow identifiers as a read-only request value. It is created by running a
 * lambda against a Builder and passing that builder to the private constructor, and copy seeds the
 * builder with the current list. The list is neither checked nor copied, so null, empty or
 * repeated identifiers pass through as given.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TerminateJobFlowsRequest private constructor(builder: Builder) {
    public val jobFlowIds: List<String>? = builder.jobFlowIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TerminateJobFlowsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateJobFlowsRequest(")
        append("jobFlowIds=$jobFlowIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobFlowIds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerminateJobFlowsRequest

        // List equality compares elements in order, so the same identifiers in a different order
        // make two requests unequal.
        if (jobFlowIds != other.jobFlowIds) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TerminateJobFlowsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobFlowIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TerminateJobFlowsRequest) : this() {
            this.jobFlowIds = x.jobFlowIds
        }

        @PublishedApi
        internal fun build(): TerminateJobFlowsRequest = TerminateJobFlowsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
