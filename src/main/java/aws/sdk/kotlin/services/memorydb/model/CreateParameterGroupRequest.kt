/*
 * Carries four optional inputs as an immutable value produced from a mutable Builder: a
 * description, a family, a name and a tag list. Every instance passes through Builder.build(),
 * whether the caller starts from the companion invoke or from copy. Text output, hashing and
 * equality all cover the four fields in one fixed order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Fields are read from the builder at construction and never change after that.
 */
public class CreateParameterGroupRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val family: String? = builder.family
    public val parameterGroupName: String? = builder.parameterGroupName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateParameterGroupRequest(")
        append("description=$description,")
        append("family=$family,")
        append("parameterGroupName=$parameterGroupName,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Computes ((d*31+f)*31+p)*31+t, with 0 standing for a null field. If only parameterGroupName
     * is set, with hash p, the result is 31p. If only description is set, with hash d, the result
     * is 29791d.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateParameterGroupRequest

        if (description != other.description) return false
        if (family != other.family) return false
        if (parameterGroupName != other.parameterGroupName) return false
        // Two tag lists match when they hold equal tags in the same order, and a null list never
        // matches an empty one.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Copies all four fields into a new Builder, applies the block and builds a separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var family: String? = null
        public var parameterGroupName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateParameterGroupRequest) : this() {
            this.description = x.description
            this.family = x.family
            this.parameterGroupName = x.parameterGroupName
            this.tags = x.tags
        }

        // Required by the inline companion invoke and by copy, which is why it is @PublishedApi
        // rather than plain internal.
        @PublishedApi
        internal fun build(): CreateParameterGroupRequest = CreateParameterGroupRequest(this)

        // Performs no changes and returns the receiver.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
