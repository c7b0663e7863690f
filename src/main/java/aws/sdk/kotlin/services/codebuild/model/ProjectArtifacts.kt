/*
 * Immutable artifact settings with one required field, type, and nine optional ones. As with the
 * other model types, instances come from a Builder through invoke or copy. build() throws
 * IllegalArgumentException when type is null unless correctErrors() ran first and filled in a
 * placeholder. Because the constructor enforces that type is non-null, equals, hashCode and
 * toString can use type directly.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectArtifacts private constructor(builder: Builder) {
    public val artifactIdentifier: String? = builder.artifactIdentifier
    public val bucketOwnerAccess: BucketOwnerAccess? = builder.bucketOwnerAccess
    /**
     * Boolean? has three states, and equals keeps null apart from false. In the hash, null adds 0,
     * true adds 1231 and false adds 1237.
     */
    public val encryptionDisabled: Boolean? = builder.encryptionDisabled
    public val location: String? = builder.location
    public val name: String? = builder.name
    public val namespaceType: ArtifactNamespace? = builder.namespaceType
    public val overrideArtifactName: Boolean? = builder.overrideArtifactName
    public val packaging: ArtifactPackaging? = builder.packaging
    public val path: String? = builder.path
    /**
     * requireNotNull throws IllegalArgumentException with the given message when the Builder's
     * type is null, so a built ProjectArtifacts never holds a null type.
     */
    public val type: ArtifactsType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectArtifacts = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectArtifacts(")
        append("artifactIdentifier=$artifactIdentifier,")
        append("bucketOwnerAccess=$bucketOwnerAccess,")
        append("encryptionDisabled=$encryptionDisabled,")
        append("location=$location,")
        append("name=$name,")
        append("namespaceType=$namespaceType,")
        append("overrideArtifactName=$overrideArtifactName,")
        append("packaging=$packaging,")
        append("path=$path,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = artifactIdentifier?.hashCode() ?: 0
        result = 31 * result + (bucketOwnerAccess?.hashCode() ?: 0)
        result = 31 * result + (encryptionDisabled?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (namespaceType?.hashCode() ?: 0)
        result = 31 * result + (overrideArtifactName?.hashCode() ?: 0)
        result = 31 * result + (packaging?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        // No null fallback is needed here because the constructor already rejected a null type.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectArtifacts

        if (artifactIdentifier != other.artifactIdentifier) return false
        if (bucketOwnerAccess != other.bucketOwnerAccess) return false
        if (encryptionDisabled != other.encryptionDisabled) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (namespaceType != other.namespaceType) return false
        if (overrideArtifactName != other.overrideArtifactName) return false
        if (packaging != other.packaging) return false
        if (path != other.path) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The source instance's type is non-null, so copy() can fail only if the block sets type back
     * to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): ProjectArtifacts = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var artifactIdentifier: String? = null
        public var bucketOwnerAccess: BucketOwnerAccess? = null
        public var encryptionDisabled: Boolean? = null
        public var location: String? = null
        public var name: String? = null
        public var namespaceType: ArtifactNamespace? = null
        public var overrideArtifactName: Boolean? = null
        public var packaging: ArtifactPackaging? = null
        public var path: String? = null
        // Nullable in the Builder so fields can be set in any order; whether it was set is checked
        // only when build() runs the constructor.
        public var type: ArtifactsType? = null

        @PublishedApi
        internal constructor()

        // Every field, type included, is copied by reference, so a seeded Builder already
        // satisfies the type requirement.
        @PublishedApi
        internal constructor(x: ProjectArtifacts) : this() {
            this.artifactIdentifier = x.artifactIdentifier
            this.bucketOwnerAccess = x.bucketOwnerAccess
            this.encryptionDisabled = x.encryptionDisabled
            this.location = x.location
            this.name = x.name
            this.namespaceType = x.namespaceType
            this.overrideArtifactName = x.overrideArtifactName
            this.packaging = x.packaging
            this.path = x.path
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ProjectArtifacts = ProjectArtifacts(this)

        internal fun correctErrors(): Builder {
            // Fills a null type with an ArtifactsType.SdkUnknown placeholder so that a later
            // build() cannot fail on it; a type that was already set is left as is.
            if (type == null) type = ArtifactsType.SdkUnknown("no value provided")
            return this
        }
    }
}
