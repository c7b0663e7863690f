/*
 * Represents a task-started event by its resource and resourceType strings, both optional, as an
 * immutable value with a nested Builder. Builders can only be created inside the module, so
 * outside callers obtain instances through the companion invoke or through copy. Equality, hashing
 * and the printed form all depend on just these two fields.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskStartedEventDetails private constructor(builder: Builder) {
    public val resource: String? = builder.resource
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TaskStartedEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskStartedEventDetails(")
        append("resource=$resource,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Two nulls give 0, and resource hashing to 2 with resourceType null gives 62.
        var result = resource?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskStartedEventDetails

        if (resource != other.resource) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Copies both fields into a new Builder before the block runs, so any field the block does not
     * set keeps its current value.
     */
    public fun copy(block: Builder.() -> Unit = {}): TaskStartedEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resource: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskStartedEventDetails) : this() {
            this.resource = x.resource
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): TaskStartedEventDetails = TaskStartedEventDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
