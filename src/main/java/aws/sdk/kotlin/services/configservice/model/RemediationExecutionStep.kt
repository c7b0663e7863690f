/*
 * Describes one step of a remediation run as an immutable object made from a Builder: its name,
 * state, start and stop times, and an error message. Every field is optional, so a step with none
 * of them set still builds, and toString prints each unset field as null. equals, hashCode and
 * toString cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class RemediationExecutionStep private constructor(builder: Builder) {
    public val errorMessage: String? = builder.errorMessage
    public val name: String? = builder.name
    public val startTime: Instant? = builder.startTime
    public val state: RemediationExecutionStepState? = builder.state
    /**
     * The builder stores the start and stop times independently, and nothing here relates one to
     * the other.
     */
    public val stopTime: Instant? = builder.stopTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemediationExecutionStep = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemediationExecutionStep(")
        append("errorMessage=$errorMessage,")
        append("name=$name,")
        append("startTime=$startTime,")
        append("state=$state,")
        append("stopTime=$stopTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Each nullable field adds 0 when null, and Int overflow wraps. For example, a step with
        // only name set hashes to 31^3 times the name's hash, since three more fields follow it.
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stopTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemediationExecutionStep

        if (errorMessage != other.errorMessage) return false
        if (name != other.name) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (stopTime != other.stopTime) return false

        return true
    }

    /**
     * Keeps the fields the block leaves unchanged and rebuilds the step.
     */
    public fun copy(block: Builder.() -> Unit = {}): RemediationExecutionStep = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorMessage: String? = null
        public var name: String? = null
        public var startTime: Instant? = null
        public var state: RemediationExecutionStepState? = null
        public var stopTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemediationExecutionStep) : this() {
            this.errorMessage = x.errorMessage
            this.name = x.name
            this.startTime = x.startTime
            this.state = x.state
            this.stopTime = x.stopTime
        }

        @PublishedApi
        internal fun build(): RemediationExecutionStep = RemediationExecutionStep(this)

        // Returns this unchanged, since no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
