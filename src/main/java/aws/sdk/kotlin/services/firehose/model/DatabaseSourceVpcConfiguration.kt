/*
 * Wraps a single required VPC endpoint service name in an immutable value built through a DSL
 * Builder. build fails when the name was never set, unless correctErrors fills it in first.
 * equals, hashCode and copy all work on that one field.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatabaseSourceVpcConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's field is
     * still null at build time.
     */
    public val vpcEndpointServiceName: String = requireNotNull(builder.vpcEndpointServiceName) { "A non-null value must be provided for vpcEndpointServiceName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatabaseSourceVpcConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatabaseSourceVpcConfiguration(")
        append("vpcEndpointServiceName=$vpcEndpointServiceName")
        append(")")
    }

    override fun hashCode(): Int {
        // Because the property is non-null, its hash is used directly, with no null fallback.
        var result = vpcEndpointServiceName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatabaseSourceVpcConfiguration

        if (vpcEndpointServiceName != other.vpcEndpointServiceName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DatabaseSourceVpcConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var vpcEndpointServiceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatabaseSourceVpcConfiguration) : this() {
            this.vpcEndpointServiceName = x.vpcEndpointServiceName
        }

        @PublishedApi
        internal fun build(): DatabaseSourceVpcConfiguration = DatabaseSourceVpcConfiguration(this)

        // Replaces a missing name with an empty string so that the requireNotNull check in the
        // constructor passes instead of throwing.
        internal fun correctErrors(): Builder {
            if (vpcEndpointServiceName == null) vpcEndpointServiceName = ""
            return this
        }
    }
}
