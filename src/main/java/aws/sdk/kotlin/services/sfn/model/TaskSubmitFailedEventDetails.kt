/*
 * Packs the error and cause text of a failed task submission, together with the task's resource
 * and resourceType, into an immutable value. A nested Builder gathers the four nullable strings.
 * Companion invoke and copy both apply the caller's block to it and then call build, which passes
 * it to the private constructor to read each field once. toString, equals and hashCode all walk
 * the same four fields in the same order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskSubmitFailedEventDetails private constructor(builder: Builder) {
    public val cause: String? = builder.cause
    public val error: String? = builder.error
    public val resource: String? = builder.resource
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TaskSubmitFailedEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskSubmitFailedEventDetails(")
        append("cause=$cause,")
        append("error=$error,")
        append("resource=$resource,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance with all four fields null hashes to 0 and
        // equals any other all-null instance.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison keeps objects of other model types with the same fields from
        // comparing equal.
        if (other == null || this::class != other::class) return false

        other as TaskSubmitFailedEventDetails

        if (cause != other.cause) return false
        if (error != other.error) return false
        if (resource != other.resource) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TaskSubmitFailedEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: String? = null
        public var error: String? = null
        public var resource: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskSubmitFailedEventDetails) : this() {
            this.cause = x.cause
            this.error = x.error
            this.resource = x.resource
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): TaskSubmitFailedEventDetails = TaskSubmitFailedEventDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
