/*
 * Holds an immutable set of four optional values (an endpoint string, two lists of strings and an
 * endpoint id) built through a mutable Builder. Callers fill the Builder in a lambda passed to the
 * companion invoke or to copy. build() then hands the Builder to the private constructor, which
 * reads each field once. No field is required, so any mix of nulls builds.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivateLinkConfig private constructor(builder: Builder) {
    public val privateLinkEndpoint: String? = builder.privateLinkEndpoint
    public val securityGroupArns: List<String>? = builder.securityGroupArns
    public val subnetArns: List<String>? = builder.subnetArns
    public val vpcEndpointId: String? = builder.vpcEndpointId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PrivateLinkConfig = Builder().apply(block).build()
    }

    /**
     * Lists print with their own toString, for example
     * PrivateLinkConfig(privateLinkEndpoint=null,securityGroupArns=[a,
     * b],subnetArns=null,vpcEndpointId=null).
     */
    override fun toString(): String = buildString {
        append("PrivateLinkConfig(")
        append("privateLinkEndpoint=$privateLinkEndpoint,")
        append("securityGroupArns=$securityGroupArns,")
        append("subnetArns=$subnetArns,")
        append("vpcEndpointId=$vpcEndpointId")
        append(")")
    }

    /**
     * Folds the four fields in declaration order with the factor 31, counting null as 0, and Int
     * overflow wraps; equals compares the same fields, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = privateLinkEndpoint?.hashCode() ?: 0
        result = 31 * result + (securityGroupArns?.hashCode() ?: 0)
        result = 31 * result + (subnetArns?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpointId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivateLinkConfig

        if (privateLinkEndpoint != other.privateLinkEndpoint) return false
        if (securityGroupArns != other.securityGroupArns) return false
        if (subnetArns != other.subnetArns) return false
        if (vpcEndpointId != other.vpcEndpointId) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values and lets block overwrite some of them before a
     * new instance is built; the same list references are assigned, so the lists are not
     * duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): PrivateLinkConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var privateLinkEndpoint: String? = null
        public var securityGroupArns: List<String>? = null
        public var subnetArns: List<String>? = null
        public var vpcEndpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivateLinkConfig) : this() {
            this.privateLinkEndpoint = x.privateLinkEndpoint
            this.securityGroupArns = x.securityGroupArns
            this.subnetArns = x.subnetArns
            this.vpcEndpointId = x.vpcEndpointId
        }

        @PublishedApi
        internal fun build(): PrivateLinkConfig = PrivateLinkConfig(this)

        // Returns the builder unchanged, since no field here needs a default before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
