/*
 * Holds an immutable snapshot of an endpoint's thirteen optional properties, each read once from a
 * Builder at construction. Callers create one through the companion invoke, which runs a
 * configuration block on a fresh Builder and then calls build(). copy() instead seeds the Builder
 * from an existing instance, so the block changes only the fields it sets. Equality, hashing and
 * toString all cover the same thirteen fields in declaration order, and any of them may be null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so the Builder is the only way in. Each property takes the builder's
 * value at that moment, and later builder changes don't affect the built instance.
 */
public class Endpoint private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    public val endpointId: String? = builder.endpointId
    public val endpointUrl: String? = builder.endpointUrl
    /**
     * Keeps the list reference the builder held as given; no copy of the list is made here.
     */
    public val eventBuses: List<EndpointEventBus>? = builder.eventBuses
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val name: String? = builder.name
    public val replicationConfig: ReplicationConfig? = builder.replicationConfig
    public val roleArn: String? = builder.roleArn
    public val routingConfig: RoutingConfig? = builder.routingConfig
    public val state: EndpointState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        /**
         * Enables syntax such as Endpoint { name = "x" }: a new empty Builder receives the block,
         * then build() freezes it.
         */
        public operator fun invoke(block: Builder.() -> Unit): Endpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Endpoint(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("endpointId=$endpointId,")
        append("endpointUrl=$endpointUrl,")
        append("eventBuses=$eventBuses,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("replicationConfig=$replicationConfig,")
        append("roleArn=$roleArn,")
        append("routingConfig=$routingConfig,")
        append("state=$state,")
        append("stateReason=$stateReason")
        append(")")
    }

    /**
     * Combines field hashes with the multiply-by-31 scheme, using 0 for null. For example, if only
     * arn is set with hash h, each of the twelve later steps multiplies by 31 and adds 0, giving
     * h·31^12 (wrapping on Int overflow).
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (endpointId?.hashCode() ?: 0)
        result = 31 * result + (endpointUrl?.hashCode() ?: 0)
        result = 31 * result + (eventBuses?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (replicationConfig?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (routingConfig?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each field with ==, which treats
        // two nulls as equal.
        if (other == null || this::class != other::class) return false

        other as Endpoint

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (endpointId != other.endpointId) return false
        if (endpointUrl != other.endpointUrl) return false
        if (eventBuses != other.eventBuses) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (replicationConfig != other.replicationConfig) return false
        if (roleArn != other.roleArn) return false
        if (routingConfig != other.routingConfig) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    /**
     * Starts from a Builder copied from this instance, applies the block and builds a new
     * Endpoint; the original is left untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): Endpoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: Instant? = null
        public var description: String? = null
        public var endpointId: String? = null
        public var endpointUrl: String? = null
        public var eventBuses: List<EndpointEventBus>? = null
        public var lastModifiedTime: Instant? = null
        public var name: String? = null
        public var replicationConfig: ReplicationConfig? = null
        public var roleArn: String? = null
        public var routingConfig: RoutingConfig? = null
        public var state: EndpointState? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        // Seeds every builder field from an existing Endpoint so copy() keeps the fields it
        // doesn't set. Nested objects and the list are shared by reference.
        @PublishedApi
        internal constructor(x: Endpoint) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.description = x.description
            this.endpointId = x.endpointId
            this.endpointUrl = x.endpointUrl
            this.eventBuses = x.eventBuses
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.replicationConfig = x.replicationConfig
            this.roleArn = x.roleArn
            this.routingConfig = x.routingConfig
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): Endpoint = Endpoint(this)

        // Replaces replicationConfig with a freshly built one rather than editing the current
        // value. A copy() block that calls this therefore discards the previous config entirely.
        public fun replicationConfig(block: ReplicationConfig.Builder.() -> Unit) {
            this.replicationConfig = ReplicationConfig.Builder().apply(block).build()
        }

        public fun routingConfig(block: RoutingConfig.Builder.() -> Unit) {
            this.routingConfig = RoutingConfig.Builder().apply(block).build()
        }

        // Makes no changes and returns this, since no Endpoint field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
