/*
 * Holds the input for turning termination protection on or off for job flows, as an immutable
 * object with a nullable list of job flow IDs and a nullable Boolean. Instances come only from
 * Builder.build, through invoke or copy.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetTerminationProtectionRequest private constructor(builder: Builder) {
    /**
     * Kept as the caller's list object. Equality compares it element by element in order, and null
     * differs from an empty list.
     */
    public val jobFlowIds: List<String>? = builder.jobFlowIds
    /**
     * Left null unless the builder sets it, and null never equals false.
     */
    public val terminationProtected: Boolean? = builder.terminationProtected

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetTerminationProtectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetTerminationProtectionRequest(")
        append("jobFlowIds=$jobFlowIds,")
        append("terminationProtected=$terminationProtected")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobFlowIds?.hashCode() ?: 0
        // E.g. with jobFlowIds=null and terminationProtected=true: 0, then 31*0 + 1231 = 1231.
        result = 31 * result + (terminationProtected?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetTerminationProtectionRequest

        if (jobFlowIds != other.jobFlowIds) return false
        if (terminationProtected != other.terminationProtected) return false

        return true
    }

    /**
     * Starts from both current values, so copy { terminationProtected = false } keeps the same ID
     * list.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SetTerminationProtectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobFlowIds: List<String>? = null
        public var terminationProtected: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetTerminationProtectionRequest) : this() {
            this.jobFlowIds = x.jobFlowIds
            this.terminationProtected = x.terminationProtected
        }

        @PublishedApi
        internal fun build(): SetTerminationProtectionRequest = SetTerminationProtectionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
