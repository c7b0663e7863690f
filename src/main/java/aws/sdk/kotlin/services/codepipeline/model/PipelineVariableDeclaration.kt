/*
 * Declares a pipeline variable with a required name and an optional default value and description.
 * The Builder holds all three as nullable, and build passes it to the private constructor. The
 * constructor throws IllegalArgumentException through requireNotNull if name is null, but
 * correctErrors can first fill a missing name with an empty string. The companion invoke and copy
 * both run a block on a Builder before building.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PipelineVariableDeclaration private constructor(builder: Builder) {
    public val defaultValue: String? = builder.defaultValue
    public val description: String? = builder.description
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineVariableDeclaration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineVariableDeclaration(")
        append("defaultValue=$defaultValue,")
        append("description=$description,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = defaultValue?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // Order matters: defaultValue, then description, then name, each earlier result multiplied
        // by 31, so swapping the defaultValue and description strings usually changes the hash.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineVariableDeclaration

        if (defaultValue != other.defaultValue) return false
        if (description != other.description) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PipelineVariableDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultValue: String? = null
        public var description: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineVariableDeclaration) : this() {
            this.defaultValue = x.defaultValue
            this.description = x.description
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): PipelineVariableDeclaration = PipelineVariableDeclaration(this)

        internal fun correctErrors(): Builder {
            // Only name is defaulted, since defaultValue and description may stay null.
            if (name == null) name = ""
            return this
        }
    }
}
