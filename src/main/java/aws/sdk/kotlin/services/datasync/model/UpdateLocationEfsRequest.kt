/*
 * Holds a request to update a file system location. Its five optional fields are the access point
 * ARN, the role ARN for file system access, the in-transit encryption setting, the location ARN
 * and the subdirectory. The companion invoke and copy fill a Builder. build passes it to the
 * private constructor, which takes the five fields as they are. Unlike the blob request builder,
 * this builder has no nested helper functions, so every field is set directly.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationEfsRequest private constructor(builder: Builder) {
    /**
     * Every field may be null; the constructor does not check any of them.
     */
    public val accessPointArn: String? = builder.accessPointArn
    public val fileSystemAccessRoleArn: String? = builder.fileSystemAccessRoleArn
    public val inTransitEncryption: EfsInTransitEncryption? = builder.inTransitEncryption
    public val locationArn: String? = builder.locationArn
    public val subdirectory: String? = builder.subdirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationEfsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationEfsRequest(")
        append("accessPointArn=$accessPointArn,")
        append("fileSystemAccessRoleArn=$fileSystemAccessRoleArn,")
        append("inTransitEncryption=$inTransitEncryption,")
        append("locationArn=$locationArn,")
        append("subdirectory=$subdirectory")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only locationArn set to L, the steps give 0, 0, 0, L.hashCode(), and
        // finally 31 * L.hashCode(), because the null subdirectory adds 0.
        var result = accessPointArn?.hashCode() ?: 0
        result = 31 * result + (fileSystemAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (inTransitEncryption?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationEfsRequest

        if (accessPointArn != other.accessPointArn) return false
        if (fileSystemAccessRoleArn != other.fileSystemAccessRoleArn) return false
        if (inTransitEncryption != other.inTransitEncryption) return false
        if (locationArn != other.locationArn) return false
        if (subdirectory != other.subdirectory) return false

        return true
    }

    /**
     * Copies all five fields into a new Builder before applying block, so fields that block does
     * not touch keep their values.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationEfsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessPointArn: String? = null
        public var fileSystemAccessRoleArn: String? = null
        public var inTransitEncryption: EfsInTransitEncryption? = null
        public var locationArn: String? = null
        public var subdirectory: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationEfsRequest) : this() {
            this.accessPointArn = x.accessPointArn
            this.fileSystemAccessRoleArn = x.fileSystemAccessRoleArn
            this.inTransitEncryption = x.inTransitEncryption
            this.locationArn = x.locationArn
            this.subdirectory = x.subdirectory
        }

        @PublishedApi
        internal fun build(): UpdateLocationEfsRequest = UpdateLocationEfsRequest(this)

        // Nothing is required, so no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
