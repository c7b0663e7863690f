/*
 * Immutable result of a cluster launch, carrying a cluster ARN and a job flow id, both nullable
 * and built through the nested Builder. invoke and copy run a block on a Builder and call build,
 * which passes the builder to the private constructor; equality, hashing and the text form cover
 * both fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RunJobFlowResponse private constructor(builder: Builder) {
    public val clusterArn: String? = builder.clusterArn
    public val jobFlowId: String? = builder.jobFlowId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RunJobFlowResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RunJobFlowResponse(")
        append("clusterArn=$clusterArn,")
        append("jobFlowId=$jobFlowId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterArn?.hashCode() ?: 0
        // Example: with clusterArn null and jobFlowId set, the first term is 0, so the result is
        // just jobFlowId's hash; with both set, clusterArn's hash is multiplied by 31 before
        // jobFlowId's hash is added.
        result = 31 * result + (jobFlowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RunJobFlowResponse

        if (clusterArn != other.clusterArn) return false
        if (jobFlowId != other.jobFlowId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RunJobFlowResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: String? = null
        public var jobFlowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RunJobFlowResponse) : this() {
            this.clusterArn = x.clusterArn
            this.jobFlowId = x.jobFlowId
        }

        @PublishedApi
        internal fun build(): RunJobFlowResponse = RunJobFlowResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
