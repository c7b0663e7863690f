/*
 * Describes an FSx for Lustre location as an immutable result with four optional fields: creation
 * time, location ARN, URI, and a list of security group ARNs. A Builder is filled through invoke
 * or copy and passed to the private constructor. toString, hashCode and equals cover the four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeLocationFsxLustreResponse private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val locationArn: String? = builder.locationArn
    public val locationUri: String? = builder.locationUri
    /**
     * The list reference is taken from the builder as it is, so the builder and the response share
     * a single List.
     */
    public val securityGroupArns: List<String>? = builder.securityGroupArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLocationFsxLustreResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLocationFsxLustreResponse(")
        append("creationTime=$creationTime,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri,")
        append("securityGroupArns=$securityGroupArns")
        append(")")
    }

    override fun hashCode(): Int {
        // If every field is null the hash stays 0; each step computes 31 * 0 + 0.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        result = 31 * result + (securityGroupArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLocationFsxLustreResponse

        if (creationTime != other.creationTime) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false
        // Lists are compared element by element in order, so the same ARNs in a different order
        // are unequal, and a null list differs from an empty one.
        if (securityGroupArns != other.securityGroupArns) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeLocationFsxLustreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var locationArn: String? = null
        public var locationUri: String? = null
        public var securityGroupArns: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationFsxLustreResponse) : this() {
            this.creationTime = x.creationTime
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
            // Only the reference is copied, so the new builder holds the same list object as the
            // source response.
            this.securityGroupArns = x.securityGroupArns
        }

        @PublishedApi
        internal fun build(): DescribeLocationFsxLustreResponse = DescribeLocationFsxLustreResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
