/*
 * Holds one API destination as an immutable value of nine nullable fields, each read once from a
 * Builder in the private constructor. Instances come from the companion invoke, which runs a
 * configuration block on a fresh Builder and builds it, or from copy, which seeds a Builder from
 * an existing instance before the block runs. equals, hashCode and toString all walk the same nine
 * fields in the same order, so two instances are equal exactly when every field matches, with null
 * matching null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so a Builder is the only way in; no field is required, and an empty
 * block yields an instance whose fields are all null.
 */
public class ApiDestination private constructor(builder: Builder) {
    public val apiDestinationArn: String? = builder.apiDestinationArn
    public val apiDestinationState: ApiDestinationState? = builder.apiDestinationState
    public val connectionArn: String? = builder.connectionArn
    public val creationTime: Instant? = builder.creationTime
    public val httpMethod: ApiDestinationHttpMethod? = builder.httpMethod
    public val invocationEndpoint: String? = builder.invocationEndpoint
    public val invocationRateLimitPerSecond: Int? = builder.invocationRateLimitPerSecond
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ApiDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApiDestination(")
        append("apiDestinationArn=$apiDestinationArn,")
        append("apiDestinationState=$apiDestinationState,")
        append("connectionArn=$connectionArn,")
        append("creationTime=$creationTime,")
        append("httpMethod=$httpMethod,")
        append("invocationEndpoint=$invocationEndpoint,")
        append("invocationRateLimitPerSecond=$invocationRateLimitPerSecond,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name")
        append(")")
    }

    /**
     * Each step is result = 31 * result + h, with 0 for a null field; for example, if only name is
     * set and its hash is 3, every earlier step stays 0 and the result is 3.
     */
    override fun hashCode(): Int {
        var result = apiDestinationArn?.hashCode() ?: 0
        result = 31 * result + (apiDestinationState?.hashCode() ?: 0)
        result = 31 * result + (connectionArn?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (httpMethod?.hashCode() ?: 0)
        result = 31 * result + (invocationEndpoint?.hashCode() ?: 0)
        // An Int serves as its own hash, so the value is added directly instead of through
        // hashCode().
        result = 31 * result + (invocationRateLimitPerSecond ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as ApiDestination

        if (apiDestinationArn != other.apiDestinationArn) return false
        if (apiDestinationState != other.apiDestinationState) return false
        if (connectionArn != other.connectionArn) return false
        if (creationTime != other.creationTime) return false
        if (httpMethod != other.httpMethod) return false
        if (invocationEndpoint != other.invocationEndpoint) return false
        if (invocationRateLimitPerSecond != other.invocationRateLimitPerSecond) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Leaves this instance unchanged: the Builder starts from its current fields, so the result
     * differs only in what the block assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): ApiDestination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var apiDestinationArn: String? = null
        public var apiDestinationState: ApiDestinationState? = null
        public var connectionArn: String? = null
        public var creationTime: Instant? = null
        public var httpMethod: ApiDestinationHttpMethod? = null
        public var invocationEndpoint: String? = null
        public var invocationRateLimitPerSecond: Int? = null
        public var lastModifiedTime: Instant? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApiDestination) : this() {
            this.apiDestinationArn = x.apiDestinationArn
            this.apiDestinationState = x.apiDestinationState
            this.connectionArn = x.connectionArn
            this.creationTime = x.creationTime
            this.httpMethod = x.httpMethod
            this.invocationEndpoint = x.invocationEndpoint
            this.invocationRateLimitPerSecond = x.invocationRateLimitPerSecond
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ApiDestination = ApiDestination(this)

        // Changes no field and returns the same Builder; no field of this type is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
