/*
 * Holds three optional values, a reason string, a CancelStepsRequestStatus and a stepId string, in
 * an immutable object built only through its nested Builder. The companion invoke applies a lambda
 * to an empty Builder, and copy applies one to a Builder preloaded from this object. Each ends in
 * build, which passes the Builder to the private constructor to read the fields once.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelStepsInfo private constructor(builder: Builder) {
    public val reason: String? = builder.reason
    public val status: CancelStepsRequestStatus? = builder.status
    public val stepId: String? = builder.stepId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelStepsInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelStepsInfo(")
        append("reason=$reason,")
        append("status=$status,")
        append("stepId=$stepId")
        append(")")
    }

    /**
     * Combines reason, status and stepId in that order with multiplier 31, so swapping the reason
     * and stepId strings generally changes the hash. A null field adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = reason?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stepId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelStepsInfo

        if (reason != other.reason) return false
        if (status != other.status) return false
        if (stepId != other.stepId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CancelStepsInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reason: String? = null
        public var status: CancelStepsRequestStatus? = null
        public var stepId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelStepsInfo) : this() {
            this.reason = x.reason
            this.status = x.status
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): CancelStepsInfo = CancelStepsInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
