/*
 * Immutable record of one deploy target's execution, holding a target id and type, a status
 * string, start and end instants and a list of DeployTargetEvent entries, all optional. Instances
 * come from a Builder filled through invoke or copy; build passes it to the private constructor,
 * which reads each field once. equals, hashCode and toString walk the six fields in the same
 * order, and the nested events take part through their own equals and hashCode.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DeployActionExecutionTarget private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    /**
     * events is a plain List, so this target's equality and hash depend on element order as well
     * as element values.
     */
    public val events: List<DeployTargetEvent>? = builder.events
    public val startTime: Instant? = builder.startTime
    public val status: String? = builder.status
    public val targetId: String? = builder.targetId
    public val targetType: String? = builder.targetType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeployActionExecutionTarget = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeployActionExecutionTarget(")
        append("endTime=$endTime,")
        append("events=$events,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("targetId=$targetId,")
        append("targetType=$targetType")
        append(")")
    }

    /**
     * A six-step 31-based fold that adds 0 for nulls and wraps on Int overflow. With only
     * targetType set to a value whose hash is 4, the result is 4, because every earlier step
     * leaves 0.
     */
    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeployActionExecutionTarget

        if (endTime != other.endTime) return false
        if (events != other.events) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (targetId != other.targetId) return false
        if (targetType != other.targetType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeployActionExecutionTarget = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var events: List<DeployTargetEvent>? = null
        public var startTime: Instant? = null
        public var status: String? = null
        public var targetId: String? = null
        public var targetType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeployActionExecutionTarget) : this() {
            this.endTime = x.endTime
            this.events = x.events
            this.startTime = x.startTime
            this.status = x.status
            this.targetId = x.targetId
            this.targetType = x.targetType
        }

        @PublishedApi
        internal fun build(): DeployActionExecutionTarget = DeployActionExecutionTarget(this)

        // No field is required, so nothing is defaulted and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
