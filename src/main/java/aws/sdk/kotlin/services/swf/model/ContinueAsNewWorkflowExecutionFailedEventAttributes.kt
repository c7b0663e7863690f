/*
 * Holds the two optional attributes of a failed continue-as-new event, a cause and a Long event
 * id, both copied from a Builder when the instance is constructed. Instances come from the
 * companion invoke or from copy. Equality, hashing and toString all use both fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContinueAsNewWorkflowExecutionFailedEventAttributes private constructor(builder: Builder) {
    public val cause: ContinueAsNewWorkflowExecutionFailedCause? = builder.cause
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ContinueAsNewWorkflowExecutionFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContinueAsNewWorkflowExecutionFailedEventAttributes(")
        append("cause=$cause,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId")
        append(")")
    }

    override fun hashCode(): Int {
        // cause hashes through its own hashCode, which for the data class SdkUnknown derives from
        // its value string. A null cause contributes 0 before the event id is folded in with the
        // factor 31.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContinueAsNewWorkflowExecutionFailedEventAttributes

        if (cause != other.cause) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false

        return true
    }

    /**
     * Runs the block on a Builder seeded from this instance, so only the fields the block assigns
     * differ from the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): ContinueAsNewWorkflowExecutionFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: ContinueAsNewWorkflowExecutionFailedCause? = null
        public var decisionTaskCompletedEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ContinueAsNewWorkflowExecutionFailedEventAttributes) : this() {
            this.cause = x.cause
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
        }

        @PublishedApi
        internal fun build(): ContinueAsNewWorkflowExecutionFailedEventAttributes = ContinueAsNewWorkflowExecutionFailedEventAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
