/*
 * Holds the input for setting the keep-alive flag on job flows, as an immutable object with a
 * nullable list of job flow IDs and a nullable Boolean. It is filled through the Builder, reached
 * by invoke or copy, and build passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetKeepJobFlowAliveWhenNoStepsRequest private constructor(builder: Builder) {
    /**
     * Null and an empty list are different values here, both for equals and for toString. Element
     * order matters when two requests are compared.
     */
    public val jobFlowIds: List<String>? = builder.jobFlowIds
    /**
     * Null, true and false are three distinct states. null is what remains when the builder never
     * sets the flag.
     */
    public val keepJobFlowAliveWhenNoSteps: Boolean? = builder.keepJobFlowAliveWhenNoSteps

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetKeepJobFlowAliveWhenNoStepsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetKeepJobFlowAliveWhenNoStepsRequest(")
        append("jobFlowIds=$jobFlowIds,")
        append("keepJobFlowAliveWhenNoSteps=$keepJobFlowAliveWhenNoSteps")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobFlowIds?.hashCode() ?: 0
        // E.g. with no IDs and the flag false: 0, then 31*0 + 1237 = 1237, since false hashes to
        // 1237.
        result = 31 * result + (keepJobFlowAliveWhenNoSteps?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetKeepJobFlowAliveWhenNoStepsRequest

        if (jobFlowIds != other.jobFlowIds) return false
        if (keepJobFlowAliveWhenNoSteps != other.keepJobFlowAliveWhenNoSteps) return false

        return true
    }

    /**
     * E.g. request.copy { keepJobFlowAliveWhenNoSteps = true } keeps the same ID list object and
     * changes only the flag.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SetKeepJobFlowAliveWhenNoStepsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobFlowIds: List<String>? = null
        public var keepJobFlowAliveWhenNoSteps: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetKeepJobFlowAliveWhenNoStepsRequest) : this() {
            this.jobFlowIds = x.jobFlowIds
            this.keepJobFlowAliveWhenNoSteps = x.keepJobFlowAliveWhenNoSteps
        }

        @PublishedApi
        internal fun build(): SetKeepJobFlowAliveWhenNoStepsRequest = SetKeepJobFlowAliveWhenNoStepsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
