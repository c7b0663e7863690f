/*
 * Immutable record of an artifact's identifier, location and ArtifactsType, built through invoke
 * or copy. The private constructor reads each Builder field once. equals, hashCode and toString
 * cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResolvedArtifact private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val location: String? = builder.location
    public val type: ArtifactsType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResolvedArtifact = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResolvedArtifact(")
        append("identifier=$identifier,")
        append("location=$location,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes identifier, location and type with the factor 31: hashes 1, 0 and 0 give 961,
        // because each later null still multiplies the result by 31.
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or for an object of another runtime class before casting, so the
        // cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ResolvedArtifact

        if (identifier != other.identifier) return false
        if (location != other.location) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResolvedArtifact = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var location: String? = null
        public var type: ArtifactsType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResolvedArtifact) : this() {
            this.identifier = x.identifier
            this.location = x.location
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ResolvedArtifact = ResolvedArtifact(this)

        // There are no required fields, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
