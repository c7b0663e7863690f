/*
 * Gathers the optional inputs for creating a work group: a nested WorkGroupConfiguration, a
 * description, a name and a list of Tag. It follows the same immutable-value pattern as the
 * neighbouring request types, built through a Builder from the companion invoke or copy. Its
 * builder adds one convenience: configuration can be set with a nested block that builds the
 * WorkGroupConfiguration in place.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateWorkGroupRequest private constructor(builder: Builder) {
    public val configuration: WorkGroupConfiguration? = builder.configuration
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateWorkGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateWorkGroupRequest(")
        append("configuration=$configuration,")
        append("description=$description,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Configuration equality and hashing come from WorkGroupConfiguration itself, so this
        // request's hash depends on how that type hashes its own fields.
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateWorkGroupRequest

        if (configuration != other.configuration) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateWorkGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: WorkGroupConfiguration? = null
        public var description: String? = null
        public var name: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWorkGroupRequest) : this() {
            this.configuration = x.configuration
            this.description = x.description
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateWorkGroupRequest = CreateWorkGroupRequest(this)

        // Builds a fresh WorkGroupConfiguration from the block and replaces any configuration set
        // before. Calling it twice keeps only the second result, because fields are not merged
        // with the earlier value.
        public fun configuration(block: WorkGroupConfiguration.Builder.() -> Unit) {
            this.configuration = WorkGroupConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
