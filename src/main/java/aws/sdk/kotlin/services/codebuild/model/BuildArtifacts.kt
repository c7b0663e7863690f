/*
 * Holds seven optional artifact attributes in an immutable object that can only be built through
 * the nested Builder. A call such as BuildArtifacts { location = "x" } runs the block on a fresh
 * Builder and hands it to the private constructor. Each property is read from the builder once, at
 * that moment, so later changes to the builder do not reach the built object. copy seeds a Builder
 * from an existing instance, so chosen fields can change while the rest carry over. equals,
 * hashCode and toString all walk the same seven fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BuildArtifacts private constructor(builder: Builder) {
    public val artifactIdentifier: String? = builder.artifactIdentifier
    public val bucketOwnerAccess: BucketOwnerAccess? = builder.bucketOwnerAccess
    public val encryptionDisabled: Boolean? = builder.encryptionDisabled
    public val location: String? = builder.location
    public val md5Sum: String? = builder.md5Sum
    public val overrideArtifactName: Boolean? = builder.overrideArtifactName
    public val sha256Sum: String? = builder.sha256Sum

    public companion object {
        /**
         * Any field the block leaves unset stays null, so an empty block yields an instance with
         * all seven fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): BuildArtifacts = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BuildArtifacts(")
        append("artifactIdentifier=$artifactIdentifier,")
        append("bucketOwnerAccess=$bucketOwnerAccess,")
        append("encryptionDisabled=$encryptionDisabled,")
        append("location=$location,")
        append("md5Sum=$md5Sum,")
        append("overrideArtifactName=$overrideArtifactName,")
        append("sha256Sum=$sha256Sum")
        append(")")
    }

    /**
     * Folds the fields left to right with multiplier 31, and a null field counts as 0; with only
     * md5Sum set (hash h), the first four steps stay 0, md5Sum gives h, and the last two steps
     * give 31h then 961h, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = artifactIdentifier?.hashCode() ?: 0
        result = 31 * result + (bucketOwnerAccess?.hashCode() ?: 0)
        result = 31 * result + (encryptionDisabled?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (md5Sum?.hashCode() ?: 0)
        result = 31 * result + (overrideArtifactName?.hashCode() ?: 0)
        result = 31 * result + (sha256Sum?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly the same runtime class can match, and the field checks below
        // use the same seven fields as hashCode, so equal objects always hash alike.
        if (other == null || this::class != other::class) return false

        other as BuildArtifacts

        if (artifactIdentifier != other.artifactIdentifier) return false
        if (bucketOwnerAccess != other.bucketOwnerAccess) return false
        if (encryptionDisabled != other.encryptionDisabled) return false
        if (location != other.location) return false
        if (md5Sum != other.md5Sum) return false
        if (overrideArtifactName != other.overrideArtifactName) return false
        if (sha256Sum != other.sha256Sum) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance but is a separate object, and
     * this instance itself is never modified.
     */
    public fun copy(block: Builder.() -> Unit = {}): BuildArtifacts = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var artifactIdentifier: String? = null
        public var bucketOwnerAccess: BucketOwnerAccess? = null
        public var encryptionDisabled: Boolean? = null
        public var location: String? = null
        public var md5Sum: String? = null
        public var overrideArtifactName: Boolean? = null
        public var sha256Sum: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BuildArtifacts) : this() {
            this.artifactIdentifier = x.artifactIdentifier
            this.bucketOwnerAccess = x.bucketOwnerAccess
            this.encryptionDisabled = x.encryptionDisabled
            this.location = x.location
            this.md5Sum = x.md5Sum
            this.overrideArtifactName = x.overrideArtifactName
            this.sha256Sum = x.sha256Sum
        }

        @PublishedApi
        internal fun build(): BuildArtifacts = BuildArtifacts(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
