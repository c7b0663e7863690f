/*
 * Holds an immutable pair of a security-group ARN list and a subnet ARN, and both are required.
 * Callers fill a Builder through the companion invoke or through copy. build() passes the builder
 * to the private constructor, which throws IllegalArgumentException when either field is null.
 * equals and hashCode compare both fields by value.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ec2Config private constructor(builder: Builder) {
    /**
     * This check runs at build time when the field was never set; an empty list is not null and so
     * passes.
     */
    public val securityGroupArns: List<String> = requireNotNull(builder.securityGroupArns) { "A non-null value must be provided for securityGroupArns" }
    public val subnetArn: String = requireNotNull(builder.subnetArn) { "A non-null value must be provided for subnetArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Ec2Config = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Ec2Config(")
        append("securityGroupArns=$securityGroupArns,")
        append("subnetArn=$subnetArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = securityGroupArns.hashCode()
        result = 31 * result + subnetArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Ec2Config

        if (securityGroupArns != other.securityGroupArns) return false
        if (subnetArn != other.subnetArn) return false

        return true
    }

    /**
     * Starts a Builder from this instance's current values, so the block only has to change the
     * fields it sets. The original instance is left as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): Ec2Config = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityGroupArns: List<String>? = null
        public var subnetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Ec2Config) : this() {
            this.securityGroupArns = x.securityGroupArns
            this.subnetArn = x.subnetArn
        }

        @PublishedApi
        internal fun build(): Ec2Config = Ec2Config(this)

        // Replaces missing required values with defaults so that a later build() does not throw.
        internal fun correctErrors(): Builder {
            if (securityGroupArns == null) securityGroupArns = emptyList()
            if (subnetArn == null) subnetArn = ""
            return this
        }
    }
}
