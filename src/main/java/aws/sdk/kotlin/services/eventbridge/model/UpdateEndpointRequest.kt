/*
 * Carries the input for updating a global endpoint as an immutable value of six nullable fields
 * taken from a Builder. Callers create one through the companion invoke, or derive a variant with
 * copy. Both run a configuration block on a Builder and then call build. The Builder also offers
 * nested block-style setters, so the replication and routing configurations can be built inline.
 * equals, hashCode and toString cover all six fields in one order.
 */
package aws.sdk.kotlin.services.eventbridge.model

public class UpdateEndpointRequest private constructor(builder: Builder) {
    /**
     * A description for the endpoint.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The event buses to use.
     */
    public val eventBuses: List<aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus>? = builder.eventBuses

    /**
     * The name of the global endpoint you want to update.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The event replication configuration for this endpoint.
     */
    public val replicationConfig: aws.sdk.kotlin.services.eventbridge.model.ReplicationConfig? = builder.replicationConfig

    /**
     * The ARN of the role used by event replication for the global endpoint.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * Define the routing configuration for the global endpoint.
     */
    public val routingConfig: aws.sdk.kotlin.services.eventbridge.model.RoutingConfig? = builder.routingConfig

    /**
     * eventBuses is printed through the list's own toString, and null fields print as null.
     */
    public override fun toString(): kotlin.String = buildString {
        append("UpdateEndpointRequest(")
        append("description=$description,")
        append("eventBuses=$eventBuses,")
        append("name=$name,")
        append("replicationConfig=$replicationConfig,")
        append("roleArn=$roleArn,")
        append("routingConfig=$routingConfig")
        append(")")
    }

    /**
     * Folds the six field hashes with the multiplier 31, with null counting as 0. If only name is
     * set, description and eventBuses leave the result at 0, name sets it to name.hashCode(), and
     * the three later fields each multiply by 31, giving name.hashCode() times 31 cubed.
     */
    public override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (eventBuses?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (replicationConfig?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (routingConfig?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of the exact same class can be equal, which makes the cast on the next
        // line always succeed.
        if (other == null || this::class != other::class) return false

        other as UpdateEndpointRequest

        if (description != other.description) return false
        // Lists compare by contents through List equals, so two separate lists holding equal
        // elements in the same order match.
        if (eventBuses != other.eventBuses) return false
        if (name != other.name) return false
        if (replicationConfig != other.replicationConfig) return false
        if (roleArn != other.roleArn) return false
        if (routingConfig != other.routingConfig) return false

        return true
    }

    /**
     * The new builder receives the same eventBuses list reference rather than a new list. Both
     * requests therefore share that list unless block assigns a different one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateEndpointRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A description for the endpoint.
         */
        public var description: kotlin.String? = null

        /**
         * The event buses to use.
         */
        public var eventBuses: List<aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus>? = null

        /**
         * The name of the global endpoint you want to update.
         */
        public var name: kotlin.String? = null

        /**
         * The event replication configuration for this endpoint.
         */
        public var replicationConfig: aws.sdk.kotlin.services.eventbridge.model.ReplicationConfig? = null

        /**
         * The ARN of the role used by event replication for the global endpoint.
         */
        public var roleArn: kotlin.String? = null

        /**
         * Define the routing configuration for the global endpoint.
         */
        public var routingConfig: aws.sdk.kotlin.services.eventbridge.model.RoutingConfig? = null

        @PublishedApi
        internal constructor()

        // Assigns each field by reference from an existing request. copy depends on this to start
        // from the current values.
        @PublishedApi
        internal constructor(x: UpdateEndpointRequest) : this() {
            this.description = x.description
            this.eventBuses = x.eventBuses
            this.name = x.name
            this.replicationConfig = x.replicationConfig
            this.roleArn = x.roleArn
            this.routingConfig = x.routingConfig
        }

        // After build, reassigning builder fields has no effect on the returned request, because
        // its fields are vals set during construction.
        @PublishedApi
        internal fun build(): UpdateEndpointRequest = UpdateEndpointRequest(this)

        /**
         * Builds the event replication configuration for this endpoint.
         */
        public fun replicationConfig(block: aws.sdk.kotlin.services.eventbridge.model.ReplicationConfig.Builder.() -> kotlin.Unit) {
            // Overwrites any earlier replicationConfig with the object built from block. Calling
            // this twice keeps only the second result, and nothing is merged.
            this.replicationConfig = awsSdkKotlinServicesEventbridgeModelReplicationConfigDslBuilderRef.invoke(block)
        }

        /**
         * Define the routing configuration for the global endpoint.
         */
        public fun routingConfig(block: aws.sdk.kotlin.services.eventbridge.model.RoutingConfig.Builder.() -> kotlin.Unit) {
            // Follows the same rule as replicationConfig: the built object replaces any earlier
            // routingConfig outright.
            this.routingConfig = awsSdkKotlinServicesEventbridgeModelRoutingConfigDslBuilderRef.invoke(block)
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        /**
         * Supports UpdateEndpointRequest { ... } syntax. Fields that block leaves unset, name
         * included, remain null in the built request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEndpointRequest = Builder().apply(block).build()
    }
}

private val awsSdkKotlinServicesEventbridgeModelReplicationConfigDslBuilderRef = aws.sdk.kotlin.services.eventbridge.model.ReplicationConfig
private val awsSdkKotlinServicesEventbridgeModelRoutingConfigDslBuilderRef = aws.sdk.kotlin.services.eventbridge.model.RoutingConfig
