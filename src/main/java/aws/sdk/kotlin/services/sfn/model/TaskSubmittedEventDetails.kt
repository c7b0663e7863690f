/*
 * Describes a submitted task as an immutable value with four optional parts: an output string, a
 * nested HistoryEventExecutionDataDetails, and the resource and resourceType strings. The nested
 * Builder is filled by the companion invoke or by copy. Its outputDetails helper builds the nested
 * object from a block, so callers can set it without constructing it by hand. equals and hashCode
 * treat outputDetails through its own equals and hashCode.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskSubmittedEventDetails private constructor(builder: Builder) {
    public val output: String? = builder.output
    public val outputDetails: HistoryEventExecutionDataDetails? = builder.outputDetails
    public val resource: String? = builder.resource
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TaskSubmittedEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskSubmittedEventDetails(")
        append("output=$output,")
        append("outputDetails=$outputDetails,")
        append("resource=$resource,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds output, outputDetails, resource and resourceType in that order as 31 * result +
        // hash, with 0 for each null.
        var result = output?.hashCode() ?: 0
        result = 31 * result + (outputDetails?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskSubmittedEventDetails

        if (output != other.output) return false
        if (outputDetails != other.outputDetails) return false
        if (resource != other.resource) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TaskSubmittedEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var output: String? = null
        public var outputDetails: HistoryEventExecutionDataDetails? = null
        public var resource: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskSubmittedEventDetails) : this() {
            this.output = x.output
            // Keeps the same outputDetails reference, so copy does not duplicate the nested
            // object.
            this.outputDetails = x.outputDetails
            this.resource = x.resource
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): TaskSubmittedEventDetails = TaskSubmittedEventDetails(this)

        // Each call starts from an empty nested builder, so a second call discards the fields set
        // by the first.
        public fun outputDetails(block: HistoryEventExecutionDataDetails.Builder.() -> Unit) {
            this.outputDetails = HistoryEventExecutionDataDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
