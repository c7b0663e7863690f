/*
 * Holds a VPC setting as an immutable value whose role ARN, security group IDs and subnet IDs are
 * all required. Callers fill a mutable Builder through the companion invoke or through copy, and
 * build hands it to the private constructor. The constructor throws IllegalArgumentException for
 * any field still null. correctErrors, if called before build, replaces nulls with an empty string
 * or empty lists, so build then cannot fail.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcConfiguration private constructor(builder: Builder) {
    /**
     * Fields are checked in declaration order, so a builder with all three fields null fails with
     * the roleArn message.
     */
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val securityGroupIds: List<String> = requireNotNull(builder.securityGroupIds) { "A non-null value must be provided for securityGroupIds" }
    public val subnetIds: List<String> = requireNotNull(builder.subnetIds) { "A non-null value must be provided for subnetIds" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VpcConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcConfiguration(")
        append("roleArn=$roleArn,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    /**
     * Uses the 31-multiplier fold over the same three fields, in the same order, that equals
     * compares, so equal values hash alike. The lists add their element-based hash.
     */
    override fun hashCode(): Int {
        var result = roleArn.hashCode()
        result = 31 * result + securityGroupIds.hashCode()
        result = 31 * result + subnetIds.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcConfiguration

        if (roleArn != other.roleArn) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    /**
     * The block edits a builder seeded from this instance, so fields it leaves alone keep their
     * values, and the lists are passed on as the same references.
     */
    public fun copy(block: Builder.() -> Unit = {}): VpcConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleArn: String? = null
        public var securityGroupIds: List<String>? = null
        public var subnetIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VpcConfiguration) : this() {
            this.roleArn = x.roleArn
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
        }

        @PublishedApi
        internal fun build(): VpcConfiguration = VpcConfiguration(this)

        // Makes a partly filled builder acceptable to build. For example, a builder with only
        // roleArn set gets empty securityGroupIds and subnetIds, and values already set are left
        // unchanged.
        internal fun correctErrors(): Builder {
            if (roleArn == null) roleArn = ""
            if (securityGroupIds == null) securityGroupIds = emptyList()
            if (subnetIds == null) subnetIds = emptyList()
            return this
        }
    }
}
