/*
 * Models the input for creating an EFS location as an immutable object with seven optional fields.
 * A DSL block fills a Builder, which starts empty from invoke or preloaded with an existing
 * request's values from copy. build then passes the Builder to the private constructor. ec2Config
 * can be set directly or built in place from a nested block.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationEfsRequest private constructor(builder: Builder) {
    public val accessPointArn: String? = builder.accessPointArn
    public val ec2Config: Ec2Config? = builder.ec2Config
    public val efsFilesystemArn: String? = builder.efsFilesystemArn
    public val fileSystemAccessRoleArn: String? = builder.fileSystemAccessRoleArn
    public val inTransitEncryption: EfsInTransitEncryption? = builder.inTransitEncryption
    public val subdirectory: String? = builder.subdirectory
    public val tags: List<TagListEntry>? = builder.tags

    public companion object {
        /**
         * Fields the block leaves alone stay null. Neither build nor the constructor checks that
         * any field is set.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLocationEfsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateLocationEfsRequest(")
        append("accessPointArn=$accessPointArn,")
        append("ec2Config=$ec2Config,")
        append("efsFilesystemArn=$efsFilesystemArn,")
        append("fileSystemAccessRoleArn=$fileSystemAccessRoleArn,")
        append("inTransitEncryption=$inTransitEncryption,")
        append("subdirectory=$subdirectory,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds seven field hashes in declaration order with multiplier 31, treating null as 0.
        // With only tags set, the result is just the tags list's hash, since tags comes last and
        // every earlier step yields 0.
        var result = accessPointArn?.hashCode() ?: 0
        result = 31 * result + (ec2Config?.hashCode() ?: 0)
        result = 31 * result + (efsFilesystemArn?.hashCode() ?: 0)
        result = 31 * result + (fileSystemAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (inTransitEncryption?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is compared first, so an object of any other type is unequal even if its
        // fields match.
        if (other == null || this::class != other::class) return false

        other as CreateLocationEfsRequest

        if (accessPointArn != other.accessPointArn) return false
        if (ec2Config != other.ec2Config) return false
        if (efsFilesystemArn != other.efsFilesystemArn) return false
        if (fileSystemAccessRoleArn != other.fileSystemAccessRoleArn) return false
        if (inTransitEncryption != other.inTransitEncryption) return false
        if (subdirectory != other.subdirectory) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * List references are carried over unchanged, so the copy shares the tags list with this
     * request unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateLocationEfsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessPointArn: String? = null
        public var ec2Config: Ec2Config? = null
        public var efsFilesystemArn: String? = null
        public var fileSystemAccessRoleArn: String? = null
        public var inTransitEncryption: EfsInTransitEncryption? = null
        public var subdirectory: String? = null
        public var tags: List<TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateLocationEfsRequest) : this() {
            this.accessPointArn = x.accessPointArn
            this.ec2Config = x.ec2Config
            this.efsFilesystemArn = x.efsFilesystemArn
            this.fileSystemAccessRoleArn = x.fileSystemAccessRoleArn
            this.inTransitEncryption = x.inTransitEncryption
            this.subdirectory = x.subdirectory
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateLocationEfsRequest = CreateLocationEfsRequest(this)

        // Replaces ec2Config with a value built from an empty Ec2Config builder. Earlier settings
        // of that field are dropped, not merged.
        public fun ec2Config(block: Ec2Config.Builder.() -> Unit) {
            this.ec2Config = Ec2Config.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
