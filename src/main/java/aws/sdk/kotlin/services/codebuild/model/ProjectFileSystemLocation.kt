/*
 * Describes a file system location as an immutable value built from a Builder in which all five
 * fields are optional. build() cannot fail, and an empty block yields an instance whose fields are
 * all null. copy pre-fills a Builder from an existing instance before applying overrides.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectFileSystemLocation private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val location: String? = builder.location
    public val mountOptions: String? = builder.mountOptions
    public val mountPoint: String? = builder.mountPoint
    public val type: FileSystemType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectFileSystemLocation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectFileSystemLocation(")
        append("identifier=$identifier,")
        append("location=$location,")
        append("mountOptions=$mountOptions,")
        append("mountPoint=$mountPoint,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the five fields with multiplier 31 in order, and each null contributes 0. An instance
     * with every field null therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (mountOptions?.hashCode() ?: 0)
        result = 31 * result + (mountPoint?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Instances are equal only when the class is exactly the same and all five fields are equal by
     * ==. Two all-null instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectFileSystemLocation

        if (identifier != other.identifier) return false
        if (location != other.location) return false
        if (mountOptions != other.mountOptions) return false
        if (mountPoint != other.mountPoint) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProjectFileSystemLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: String? = null
        public var location: String? = null
        public var mountOptions: String? = null
        public var mountPoint: String? = null
        public var type: FileSystemType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectFileSystemLocation) : this() {
            this.identifier = x.identifier
            this.location = x.location
            this.mountOptions = x.mountOptions
            this.mountPoint = x.mountPoint
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ProjectFileSystemLocation = ProjectFileSystemLocation(this)

        // No field is required, so there is nothing to fill in and the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
