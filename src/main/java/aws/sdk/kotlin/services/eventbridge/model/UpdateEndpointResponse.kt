/*
 * Represents an endpoint as returned after an update: its identifiers, URL, event buses,
 * replication and routing configuration, role and state. It is an immutable value with nine
 * nullable fields taken from a Builder at construction. invoke builds from scratch, and copy seeds
 * the Builder with the existing values. equals and hashCode compare the same nine fields, so two
 * responses are equal exactly when each field is equal or null in both.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateEndpointResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val endpointId: String? = builder.endpointId
    public val endpointUrl: String? = builder.endpointUrl
    /**
     * The list is stored as given. Equality and hashing compare its elements in order, so the same
     * buses listed in a different order make responses unequal.
     */
    public val eventBuses: List<EndpointEventBus>? = builder.eventBuses
    public val name: String? = builder.name
    public val replicationConfig: ReplicationConfig? = builder.replicationConfig
    public val roleArn: String? = builder.roleArn
    public val routingConfig: RoutingConfig? = builder.routingConfig
    public val state: EndpointState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEndpointResponse(")
        append("arn=$arn,")
        append("endpointId=$endpointId,")
        append("endpointUrl=$endpointUrl,")
        append("eventBuses=$eventBuses,")
        append("name=$name,")
        append("replicationConfig=$replicationConfig,")
        append("roleArn=$roleArn,")
        append("routingConfig=$routingConfig,")
        append("state=$state")
        append(")")
    }

    /**
     * Folds nine fields with factor 31, nulls counting as 0. All-null gives 0. A response with
     * only state set hashes to the state's own hash, because the other eight fields contribute 0
     * before it and it is added last.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (endpointId?.hashCode() ?: 0)
        result = 31 * result + (endpointUrl?.hashCode() ?: 0)
        result = 31 * result + (eventBuses?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (replicationConfig?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (routingConfig?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check comes before the cast, so a non-response argument returns false instead
        // of throwing.
        if (other == null || this::class != other::class) return false

        other as UpdateEndpointResponse

        if (arn != other.arn) return false
        if (endpointId != other.endpointId) return false
        if (endpointUrl != other.endpointUrl) return false
        if (eventBuses != other.eventBuses) return false
        if (name != other.name) return false
        if (replicationConfig != other.replicationConfig) return false
        if (roleArn != other.roleArn) return false
        if (routingConfig != other.routingConfig) return false
        if (state != other.state) return false

        return true
    }

    /**
     * The copy points at the same eventBuses list as the source, because the Builder constructor
     * assigns the reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateEndpointResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var endpointId: String? = null
        public var endpointUrl: String? = null
        // eventBuses has no lambda setter, so a list is assigned directly.
        public var eventBuses: List<EndpointEventBus>? = null
        public var name: String? = null
        public var replicationConfig: ReplicationConfig? = null
        public var roleArn: String? = null
        public var routingConfig: RoutingConfig? = null
        public var state: EndpointState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateEndpointResponse) : this() {
            this.arn = x.arn
            this.endpointId = x.endpointId
            this.endpointUrl = x.endpointUrl
            this.eventBuses = x.eventBuses
            this.name = x.name
            this.replicationConfig = x.replicationConfig
            this.roleArn = x.roleArn
            this.routingConfig = x.routingConfig
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): UpdateEndpointResponse = UpdateEndpointResponse(this)

        // Builds a new ReplicationConfig from a fresh Builder and replaces the current one;
        // routingConfig below works the same way.
        public fun replicationConfig(block: ReplicationConfig.Builder.() -> Unit) {
            this.replicationConfig = ReplicationConfig.Builder().apply(block).build()
        }

        public fun routingConfig(block: RoutingConfig.Builder.() -> Unit) {
            this.routingConfig = RoutingConfig.Builder().apply(block).build()
        }

        // Returns this Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
