/*
 * Models the input for creating an endpoint: six nullable fields, among them a list of event buses
 * and two nested config objects, copied once from a Builder into the private constructor. The
 * Builder offers plain setters plus two functions that take a block and build a nested config in
 * place. Instances come only from the companion invoke or copy, and equals, hashCode and toString
 * all use every field.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEndpointRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Holds the same list object the builder held; no copy is made here.
     */
    public val eventBuses: List<EndpointEventBus>? = builder.eventBuses
    public val name: String? = builder.name
    public val replicationConfig: ReplicationConfig? = builder.replicationConfig
    public val roleArn: String? = builder.roleArn
    public val routingConfig: RoutingConfig? = builder.routingConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateEndpointRequest(")
        append("description=$description,")
        append("eventBuses=$eventBuses,")
        append("name=$name,")
        append("replicationConfig=$replicationConfig,")
        append("roleArn=$roleArn,")
        append("routingConfig=$routingConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        // A List's hash depends on its elements in order, so two requests with the same buses in a
        // different order hash differently and do not compare equal.
        result = 31 * result + (eventBuses?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (replicationConfig?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (routingConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateEndpointRequest

        if (description != other.description) return false
        if (eventBuses != other.eventBuses) return false
        if (name != other.name) return false
        if (replicationConfig != other.replicationConfig) return false
        if (roleArn != other.roleArn) return false
        if (routingConfig != other.routingConfig) return false

        return true
    }

    /**
     * Builds from a Builder seeded with this request. The eventBuses list and the nested configs
     * are passed by reference, not rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var eventBuses: List<EndpointEventBus>? = null
        public var name: String? = null
        public var replicationConfig: ReplicationConfig? = null
        public var roleArn: String? = null
        public var routingConfig: RoutingConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateEndpointRequest) : this() {
            this.description = x.description
            this.eventBuses = x.eventBuses
            this.name = x.name
            this.replicationConfig = x.replicationConfig
            this.roleArn = x.roleArn
            this.routingConfig = x.routingConfig
        }

        @PublishedApi
        internal fun build(): CreateEndpointRequest = CreateEndpointRequest(this)

        // Builds a new ReplicationConfig from block alone and replaces any earlier value; fields
        // set on an earlier config are not merged in.
        public fun replicationConfig(block: ReplicationConfig.Builder.() -> Unit) {
            this.replicationConfig = ReplicationConfig.Builder().apply(block).build()
        }

        // Works like replicationConfig: a fresh RoutingConfig built from block overwrites whatever
        // was there.
        public fun routingConfig(block: RoutingConfig.Builder.() -> Unit) {
            this.routingConfig = RoutingConfig.Builder().apply(block).build()
        }

        // Returns the builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
