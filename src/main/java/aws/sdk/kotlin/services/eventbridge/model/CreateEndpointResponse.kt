/*
 * Holds the result of creating an endpoint as an immutable value whose seven nullable properties
 * are all read once from a Builder in the private constructor. Instances come only from the
 * companion invoke, which runs a configuration block on a fresh Builder, or from copy, which first
 * seeds a Builder with an existing instance. Both paths end in build. equals, hashCode and
 * toString all walk the same seven properties in the same order, so any property added must be
 * added to each of them and to the copying Builder constructor.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEndpointResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public val eventBuses: List<EndpointEventBus>? = builder.eventBuses

    public val name: kotlin.String? = builder.name

    public val replicationConfig: ReplicationConfig? = builder.replicationConfig

    public val roleArn: kotlin.String? = builder.roleArn

    public val routingConfig: RoutingConfig? = builder.routingConfig

    public val state: EndpointState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.eventbridge.model.CreateEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateEndpointResponse(")
        append("arn=$arn,")
        append("eventBuses=$eventBuses,")
        append("name=$name,")
        append("replicationConfig=$replicationConfig,")
        append("roleArn=$roleArn,")
        append("routingConfig=$routingConfig,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null property contributes 0, so an instance with every property null hashes to 0,
        // and one with only arn set yields arn.hashCode() multiplied by 31 six times.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (eventBuses?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (replicationConfig?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (routingConfig?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is check means only another
        // CreateEndpointResponse can be equal, and the cast below cannot fail once past this line.
        if (other == null || this::class != other::class) return false

        other as CreateEndpointResponse

        if (arn != other.arn) return false
        if (eventBuses != other.eventBuses) return false
        if (name != other.name) return false
        if (replicationConfig != other.replicationConfig) return false
        if (roleArn != other.roleArn) return false
        if (routingConfig != other.routingConfig) return false
        if (state != other.state) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one, and the
     * eventBuses list reference is shared with the original rather than duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.eventbridge.model.CreateEndpointResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        public var eventBuses: List<EndpointEventBus>? = null

        public var name: kotlin.String? = null

        public var replicationConfig: ReplicationConfig? = null

        public var roleArn: kotlin.String? = null

        public var routingConfig: RoutingConfig? = null

        public var state: EndpointState? = null

        // Starts with every property null, which is also what build yields if the block sets
        // nothing.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateEndpointResponse) : this() {
            this.arn = x.arn
            this.eventBuses = x.eventBuses
            this.name = x.name
            this.replicationConfig = x.replicationConfig
            this.roleArn = x.roleArn
            this.routingConfig = x.routingConfig
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): CreateEndpointResponse = CreateEndpointResponse(this)

        public inline fun replicationConfig(block: ReplicationConfig.Builder.() -> Unit) {
            this.replicationConfig = ReplicationConfig(block)
        }

        public inline fun routingConfig(block: RoutingConfig.Builder.() -> Unit) {
            this.routingConfig = RoutingConfig(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
