/*
 * Wraps a single required artifact name, built through the nested Builder or copied from an
 * existing instance; the name alone decides equality and hashing.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InputArtifact private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build time when the builder's name is still null.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InputArtifact = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InputArtifact(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputArtifact

        if (name != other.name) return false

        return true
    }

    /**
     * Copy starts from the current name, so the block may leave the name alone without failing the
     * null check.
     */
    public fun copy(block: Builder.() -> Unit = {}): InputArtifact = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputArtifact) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): InputArtifact = InputArtifact(this)

        internal fun correctErrors(): Builder {
            // Fills a missing name with an empty string so that a later build does not fail the
            // null check.
            if (name == null) name = ""
            return this
        }
    }
}
