/*
 * Describes VPC settings as two optional string lists, security group IDs and subnets, plus an
 * optional VPC ID. Values are assembled in a Builder, either fresh from the companion invoke or
 * seeded by copy, and then fixed in vals by the private constructor. Equality and hashing compare
 * the lists element by element, so both content and order count.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcConfig private constructor(builder: Builder) {
    /**
     * Holds the builder's list reference; no separate copy is made here.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val subnets: List<String>? = builder.subnets
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcConfig(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnets=$subnets,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = securityGroupIds?.hashCode() ?: 0
        // Nulls add 0 and each step multiplies by 31. With only vpcId set to hash h, the result is
        // h. With only securityGroupIds set to a list of hash g, the result is g*961.
        result = 31 * result + (subnets?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime class match is required before the cast below.
        if (other == null || this::class != other::class) return false

        other as VpcConfig

        if (securityGroupIds != other.securityGroupIds) return false
        // List equality is ordered, so the same subnets in another order count as different.
        if (subnets != other.subnets) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): VpcConfig = Builder(this).apply(block).build()

    /**
     * Plain nullable vars with no checks at build time.
     */
    @SdkDsl
    public class Builder {
        public var securityGroupIds: List<String>? = null
        public var subnets: List<String>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VpcConfig) : this() {
            this.securityGroupIds = x.securityGroupIds
            this.subnets = x.subnets
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): VpcConfig = VpcConfig(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
