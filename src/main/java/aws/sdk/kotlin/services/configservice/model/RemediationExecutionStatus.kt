/*
 * Records the status of one remediation execution: its invocation and last update times, the
 * resource key, a state, and a list of step details. All five fields are optional, so the Builder
 * accepts any combination and build never throws. The resourceKey builder function lets a caller
 * fill the nested ResourceKey inside the same DSL block. copy runs the same flow starting from an
 * existing status.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class RemediationExecutionStatus private constructor(builder: Builder) {
    public val invocationTime: Instant? = builder.invocationTime
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    public val resourceKey: ResourceKey? = builder.resourceKey
    public val state: RemediationExecutionState? = builder.state
    /**
     * Keeps the list reference the builder held. Equality with another status compares the two
     * lists element by element through List equality.
     */
    public val stepDetails: List<RemediationExecutionStep>? = builder.stepDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemediationExecutionStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemediationExecutionStatus(")
        append("invocationTime=$invocationTime,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("resourceKey=$resourceKey,")
        append("state=$state,")
        append("stepDetails=$stepDetails")
        append(")")
    }

    override fun hashCode(): Int {
        var result = invocationTime?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (resourceKey?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        // A null stepDetails adds 0, while an empty list adds 1, the hash that List defines for no
        // elements. equals also treats null and an empty list as different.
        result = 31 * result + (stepDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemediationExecutionStatus

        if (invocationTime != other.invocationTime) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (resourceKey != other.resourceKey) return false
        if (state != other.state) return false
        if (stepDetails != other.stepDetails) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RemediationExecutionStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var invocationTime: Instant? = null
        public var lastUpdatedTime: Instant? = null
        public var resourceKey: ResourceKey? = null
        public var state: RemediationExecutionState? = null
        public var stepDetails: List<RemediationExecutionStep>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemediationExecutionStatus) : this() {
            this.invocationTime = x.invocationTime
            this.lastUpdatedTime = x.lastUpdatedTime
            this.resourceKey = x.resourceKey
            this.state = x.state
            this.stepDetails = x.stepDetails
        }

        @PublishedApi
        internal fun build(): RemediationExecutionStatus = RemediationExecutionStatus(this)

        // Builds the nested key from the block and assigns it, overwriting a key set directly or
        // by an earlier call.
        public fun resourceKey(block: ResourceKey.Builder.() -> Unit) {
            this.resourceKey = ResourceKey.Builder().apply(block).build()
        }

        // Returns the builder as it is, because no field needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
