/*
 * Holds a signal event's four optional fields as an immutable value: the signal name, the input
 * text, an external initiating event id and the external WorkflowExecution. Values flow from a
 * Builder, set directly or through the nested externalWorkflowExecution lambda, into the private
 * constructor when build() runs. copy goes the other way, loading a Builder from an existing
 * object. toString prints all four fields, including input in full.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecutionSignaledEventAttributes private constructor(builder: Builder) {
    public val externalInitiatedEventId: Long? = builder.externalInitiatedEventId
    public val externalWorkflowExecution: WorkflowExecution? = builder.externalWorkflowExecution
    public val input: String? = builder.input
    public val signalName: String? = builder.signalName

    public companion object {
        /**
         * Runs the lambda on a new Builder, so unset fields remain null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionSignaledEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionSignaledEventAttributes(")
        append("externalInitiatedEventId=$externalInitiatedEventId,")
        append("externalWorkflowExecution=$externalWorkflowExecution,")
        append("input=$input,")
        append("signalName=$signalName")
        append(")")
    }

    override fun hashCode(): Int {
        // The Long uses its own hashCode and nulls count as 0; each later field is added after the
        // running value is multiplied by 31.
        var result = externalInitiatedEventId?.hashCode() ?: 0
        result = 31 * result + (externalWorkflowExecution?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (signalName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionSignaledEventAttributes

        if (externalInitiatedEventId != other.externalInitiatedEventId) return false
        if (externalWorkflowExecution != other.externalWorkflowExecution) return false
        if (input != other.input) return false
        if (signalName != other.signalName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionSignaledEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var externalInitiatedEventId: Long? = null
        public var externalWorkflowExecution: WorkflowExecution? = null
        public var input: String? = null
        public var signalName: String? = null

        @PublishedApi
        internal constructor()

        // Loads the Builder from an existing object field by field; copy depends on this so that
        // unchanged fields survive.
        @PublishedApi
        internal constructor(x: WorkflowExecutionSignaledEventAttributes) : this() {
            this.externalInitiatedEventId = x.externalInitiatedEventId
            this.externalWorkflowExecution = x.externalWorkflowExecution
            this.input = x.input
            this.signalName = x.signalName
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionSignaledEventAttributes = WorkflowExecutionSignaledEventAttributes(this)

        // Replaces externalWorkflowExecution with one built from a fresh
        // WorkflowExecution.Builder; an earlier value is discarded, not merged.
        public fun externalWorkflowExecution(block: WorkflowExecution.Builder.() -> Unit) {
            this.externalWorkflowExecution = WorkflowExecution.Builder().apply(block).build()
        }

        // Returns this Builder unchanged, as no field here needs a default before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
