/*
 * Holds an immutable artifact record with an optional location, name and revision, all nullable.
 * Instances come from the companion invoke or from copy. Both run a DSL block on a Builder and
 * then call build(), and the private constructor reads the builder's fields once. Equality and
 * hashing cover all three fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Artifact private constructor(builder: Builder) {
    public val location: ArtifactLocation? = builder.location
    public val name: String? = builder.name
    public val revision: String? = builder.revision

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Artifact = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Artifact(")
        append("location=$location,")
        append("name=$name,")
        append("revision=$revision")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an all-null artifact hashes to 0, and one with only a revision
        // of hash h hashes to h.
        var result = location?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (revision?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Artifact

        if (location != other.location) return false
        if (name != other.name) return false
        if (revision != other.revision) return false

        return true
    }

    /**
     * Starts from a builder prefilled with this instance's fields, so the block only needs to
     * change what differs, and the original stays untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): Artifact = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var location: ArtifactLocation? = null
        public var name: String? = null
        public var revision: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Artifact) : this() {
            this.location = x.location
            this.name = x.name
            this.revision = x.revision
        }

        @PublishedApi
        internal fun build(): Artifact = Artifact(this)

        // Replaces any existing location with a fresh one built from the block rather than merging
        // into it.
        public fun location(block: ArtifactLocation.Builder.() -> Unit) {
            this.location = ArtifactLocation.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
