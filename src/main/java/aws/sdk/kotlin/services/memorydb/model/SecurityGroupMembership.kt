/*
 * Pairs a security group id with a status string; both are optional and set only through the
 * Builder. Equality and hashing use both fields in declaration order. copy starts a builder from
 * the current values, so a block can change one field while keeping the other.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SecurityGroupMembership private constructor(builder: Builder) {
    public val securityGroupId: String? = builder.securityGroupId
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SecurityGroupMembership = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecurityGroupMembership(")
        append("securityGroupId=$securityGroupId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = securityGroupId?.hashCode() ?: 0
        // Folds status in with the factor 31: with both fields null the result stays 0, and a
        // non-null id gives 31 times the id's hash plus the status hash.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityGroupMembership

        if (securityGroupId != other.securityGroupId) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SecurityGroupMembership = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityGroupId: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SecurityGroupMembership) : this() {
            this.securityGroupId = x.securityGroupId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SecurityGroupMembership = SecurityGroupMembership(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
