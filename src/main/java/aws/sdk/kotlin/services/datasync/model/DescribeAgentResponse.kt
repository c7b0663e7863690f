/*
 * Holds eight optional agent fields as an immutable result: an ARN, a name, a status, an endpoint
 * type, two Instant timestamps, and nested Platform and PrivateLinkConfig values. A Builder is
 * filled through the companion invoke or copy, and build passes it to the private constructor,
 * which reads each field once. The two nested values can be assigned directly or built in place
 * with block helpers. toString, hashCode and equals all process the eight fields in the same
 * order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeAgentResponse private constructor(builder: Builder) {
    public val agentArn: String? = builder.agentArn
    public val creationTime: Instant? = builder.creationTime
    public val endpointType: EndpointType? = builder.endpointType
    public val lastConnectionTime: Instant? = builder.lastConnectionTime
    public val name: String? = builder.name
    public val platform: Platform? = builder.platform
    public val privateLinkConfig: PrivateLinkConfig? = builder.privateLinkConfig
    public val status: AgentStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAgentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAgentResponse(")
        append("agentArn=$agentArn,")
        append("creationTime=$creationTime,")
        append("endpointType=$endpointType,")
        append("lastConnectionTime=$lastConnectionTime,")
        append("name=$name,")
        append("platform=$platform,")
        append("privateLinkConfig=$privateLinkConfig,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = agentArn?.hashCode() ?: 0
        // At each step the running value is multiplied by 31 before the next field's hash is
        // added, and a null field counts as 0. If only agentArn is set, with hash h, the result is
        // h * 31^7, with overflow wrapping as Int arithmetic does.
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (endpointType?.hashCode() ?: 0)
        result = 31 * result + (lastConnectionTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (privateLinkConfig?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAgentResponse

        // Fields are compared with ==, so Platform and PrivateLinkConfig values are compared
        // through their own equals. The first mismatch returns false, and the remaining fields are
        // not checked.
        if (agentArn != other.agentArn) return false
        if (creationTime != other.creationTime) return false
        if (endpointType != other.endpointType) return false
        if (lastConnectionTime != other.lastConnectionTime) return false
        if (name != other.name) return false
        if (platform != other.platform) return false
        if (privateLinkConfig != other.privateLinkConfig) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeAgentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentArn: String? = null
        public var creationTime: Instant? = null
        public var endpointType: EndpointType? = null
        public var lastConnectionTime: Instant? = null
        public var name: String? = null
        public var platform: Platform? = null
        public var privateLinkConfig: PrivateLinkConfig? = null
        public var status: AgentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAgentResponse) : this() {
            // The builder takes the same references, so the copy shares the nested objects and
            // Instants with the source.
            this.agentArn = x.agentArn
            this.creationTime = x.creationTime
            this.endpointType = x.endpointType
            this.lastConnectionTime = x.lastConnectionTime
            this.name = x.name
            this.platform = x.platform
            this.privateLinkConfig = x.privateLinkConfig
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DescribeAgentResponse = DescribeAgentResponse(this)

        // Replaces platform with a value built from an empty builder. Any earlier platform is
        // discarded rather than merged with what the block sets.
        public fun platform(block: Platform.Builder.() -> Unit) {
            this.platform = Platform.Builder().apply(block).build()
        }

        // Works like the platform helper: the block builds a new PrivateLinkConfig from empty,
        // which overwrites any earlier value.
        public fun privateLinkConfig(block: PrivateLinkConfig.Builder.() -> Unit) {
            this.privateLinkConfig = PrivateLinkConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
