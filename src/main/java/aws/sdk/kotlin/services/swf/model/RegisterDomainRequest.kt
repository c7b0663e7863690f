/*
 * Immutable request value with four optional fields: description, name, a ResourceTag list and a
 * retention period held as a string. It is created only through its Builder, either by the
 * companion invoke or by copy. Its equals, hashCode and toString walk the fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterDomainRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    /**
     * Holds the same list reference that was given to the Builder. If a caller later changes that
     * list through a mutable reference, the change shows here too.
     */
    public val tags: List<ResourceTag>? = builder.tags
    /**
     * Kept as text. This class does not convert it to a number or check its range.
     */
    public val workflowExecutionRetentionPeriodInDays: String? = builder.workflowExecutionRetentionPeriodInDays

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterDomainRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterDomainRequest(")
        append("description=$description,")
        append("name=$name,")
        append("tags=$tags,")
        append("workflowExecutionRetentionPeriodInDays=$workflowExecutionRetentionPeriodInDays")
        append(")")
    }

    /**
     * With only name set to "a", the result goes 0, then 31*0+97 = 97, then 97*31 = 3007, then
     * 3007*31 = 93217.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionRetentionPeriodInDays?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterDomainRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (tags != other.tags) return false
        if (workflowExecutionRetentionPeriodInDays != other.workflowExecutionRetentionPeriodInDays) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RegisterDomainRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var tags: List<ResourceTag>? = null
        public var workflowExecutionRetentionPeriodInDays: String? = null

        @PublishedApi
        internal constructor()

        // Starting point for copy: every field, including the tags list reference, is taken from
        // x.
        @PublishedApi
        internal constructor(x: RegisterDomainRequest) : this() {
            this.description = x.description
            this.name = x.name
            this.tags = x.tags
            this.workflowExecutionRetentionPeriodInDays = x.workflowExecutionRetentionPeriodInDays
        }

        @PublishedApi
        internal fun build(): RegisterDomainRequest = RegisterDomainRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
