/*
 * Describes one label as a name and a Float confidence, together with nullable lists of aliases,
 * categories, instances and parents drawn from other model types in this package. The private
 * constructor reads each field from the Builder once, and copy starts a Builder holding the same
 * references. Equality and hashing walk all six fields, so list contents take part through the
 * lists' own equals and hashCode.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Label private constructor(builder: Builder) {
    public val aliases: List<LabelAlias>? = builder.aliases
    public val categories: List<LabelCategory>? = builder.categories
    public val confidence: Float? = builder.confidence
    public val instances: List<Instance>? = builder.instances
    public val name: String? = builder.name
    public val parents: List<Parent>? = builder.parents

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Label = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Label(")
        append("aliases=$aliases,")
        append("categories=$categories,")
        append("confidence=$confidence,")
        append("instances=$instances,")
        append("name=$name,")
        append("parents=$parents")
        append(")")
    }

    /**
     * Folds the six fields in declaration order with 31 as the multiplier. An empty list hashes to
     * 1 while null hashes to 0, so aliases = emptyList() and aliases = null give different hashes
     * and are unequal.
     */
    override fun hashCode(): Int {
        var result = aliases?.hashCode() ?: 0
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (instances?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parents?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Label

        if (aliases != other.aliases) return false
        if (categories != other.categories) return false
        if (confidence != other.confidence) return false
        if (instances != other.instances) return false
        if (name != other.name) return false
        if (parents != other.parents) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Label = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aliases: List<LabelAlias>? = null
        public var categories: List<LabelCategory>? = null
        public var confidence: Float? = null
        public var instances: List<Instance>? = null
        public var name: String? = null
        public var parents: List<Parent>? = null

        @PublishedApi
        internal constructor()

        // Copies list references, not list contents, so the new Label shares the same list objects
        // as its source.
        @PublishedApi
        internal constructor(x: Label) : this() {
            this.aliases = x.aliases
            this.categories = x.categories
            this.confidence = x.confidence
            this.instances = x.instances
            this.name = x.name
            this.parents = x.parents
        }

        @PublishedApi
        internal fun build(): Label = Label(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
