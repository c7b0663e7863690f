/*
 * Holds a VPC description as an immutable value whose role ARN, security group IDs and subnet IDs
 * are all optional. The value is built from a mutable Builder through the companion invoke or
 * copy. The constructor checks nothing and correctErrors changes nothing, so build never fails and
 * a null builder field stays null in the result.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcConfigurationDescription private constructor(builder: Builder) {
    public val roleArn: String? = builder.roleArn
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val subnetIds: List<String>? = builder.subnetIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcConfigurationDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcConfigurationDescription(")
        append("roleArn=$roleArn,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a value with all three fields null hashes to 0. Otherwise it
        // is the usual 31-multiplier fold in field order.
        var result = roleArn?.hashCode() ?: 0
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcConfigurationDescription

        // Kotlin's != is null-aware, so two nulls compare equal, while null never equals an empty
        // list.
        if (roleArn != other.roleArn) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    /**
     * Fields the block does not set keep this instance's values, nulls included.
     */
    public fun copy(block: Builder.() -> Unit = {}): VpcConfigurationDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleArn: String? = null
        public var securityGroupIds: List<String>? = null
        public var subnetIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VpcConfigurationDescription) : this() {
            this.roleArn = x.roleArn
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
        }

        @PublishedApi
        internal fun build(): VpcConfigurationDescription = VpcConfigurationDescription(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
