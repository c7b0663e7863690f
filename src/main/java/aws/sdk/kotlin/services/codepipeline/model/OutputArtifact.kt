package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Represents information about the output of an action.
 */
public class OutputArtifact private constructor(builder: Builder) {
    /**
     * The files that you want to associate with the output artifact that is represented by the name parameter.
     */
    public val files: List<String>? = builder.files

    /**
     * The name of the output of an artifact. Required; building without it fails.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Calling OutputArtifact { ... } runs the block on a fresh builder and builds at once, so
     * leaving name unset throws.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OutputArtifact = Builder().apply(block).build()
    }

    /**
     * Starts from this instance's values, so only the fields the block sets change.
     */
    public fun copy(block: Builder.() -> Unit = {}): OutputArtifact {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun toString(): String = buildString {
        append("OutputArtifact(")
        append("files=$files,")
        append("name=$name")
        append(")")
    }

    /**
     * Hashes files then name with multiplier 31, a null files counting as 0. This matches the
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = files?.hashCode() ?: 0
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OutputArtifact

        if (files != other.files) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The files that you want to associate with the output artifact that is represented by the name parameter.
         */
        public var files: List<String>? = null

        /**
         * The name of the output of an artifact.
         */
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OutputArtifact) : this() {
            this.files = x.files
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): OutputArtifact = OutputArtifact(this)

        internal fun correctErrors(): Builder {
            // Fills a missing name so that a later build() passes the non-null check on name
            // instead of throwing.
            if (name == null) name = ""
            return this
        }
    }
}
