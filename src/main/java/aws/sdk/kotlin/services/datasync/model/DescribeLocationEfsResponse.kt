/*
 * Describes an EFS location as an immutable result with seven optional fields. These are access
 * point, role and location ARNs, a URI, a creation time, an in-transit encryption setting, and a
 * nested Ec2Config. A Builder is filled through invoke or copy and passed to the private
 * constructor. ec2Config can be assigned directly or built in place with a lambda. Equality and
 * hashing cover all seven fields in the order they are declared.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeLocationEfsResponse private constructor(builder: Builder) {
    public val accessPointArn: String? = builder.accessPointArn
    public val creationTime: Instant? = builder.creationTime
    public val ec2Config: Ec2Config? = builder.ec2Config
    public val fileSystemAccessRoleArn: String? = builder.fileSystemAccessRoleArn
    public val inTransitEncryption: EfsInTransitEncryption? = builder.inTransitEncryption
    public val locationArn: String? = builder.locationArn
    public val locationUri: String? = builder.locationUri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLocationEfsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLocationEfsResponse(")
        append("accessPointArn=$accessPointArn,")
        append("creationTime=$creationTime,")
        append("ec2Config=$ec2Config,")
        append("fileSystemAccessRoleArn=$fileSystemAccessRoleArn,")
        append("inTransitEncryption=$inTransitEncryption,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri")
        append(")")
    }

    override fun hashCode(): Int {
        // If only locationUri is set, with hash u, the result is u. Every earlier term is 0, and
        // locationUri is the last field, so nothing multiplies it.
        var result = accessPointArn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (ec2Config?.hashCode() ?: 0)
        result = 31 * result + (fileSystemAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (inTransitEncryption?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLocationEfsResponse

        // Fields are checked in declaration order, and the first difference returns false without
        // checking the rest.
        if (accessPointArn != other.accessPointArn) return false
        if (creationTime != other.creationTime) return false
        if (ec2Config != other.ec2Config) return false
        if (fileSystemAccessRoleArn != other.fileSystemAccessRoleArn) return false
        if (inTransitEncryption != other.inTransitEncryption) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeLocationEfsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessPointArn: String? = null
        public var creationTime: Instant? = null
        public var ec2Config: Ec2Config? = null
        public var fileSystemAccessRoleArn: String? = null
        public var inTransitEncryption: EfsInTransitEncryption? = null
        public var locationArn: String? = null
        public var locationUri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationEfsResponse) : this() {
            // Seeding the builder with every current value is what lets copy change only the
            // fields its block assigns.
            this.accessPointArn = x.accessPointArn
            this.creationTime = x.creationTime
            this.ec2Config = x.ec2Config
            this.fileSystemAccessRoleArn = x.fileSystemAccessRoleArn
            this.inTransitEncryption = x.inTransitEncryption
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
        }

        @PublishedApi
        internal fun build(): DescribeLocationEfsResponse = DescribeLocationEfsResponse(this)

        public fun ec2Config(block: Ec2Config.Builder.() -> Unit) {
            // Builds a new Ec2Config from an empty builder and replaces the field; a previous
            // Ec2Config is not merged into it.
            this.ec2Config = Ec2Config.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
