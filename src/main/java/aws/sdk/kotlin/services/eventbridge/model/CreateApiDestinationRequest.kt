/*
 * Models the input for creating an API destination as an immutable holder of six nullable fields,
 * each read once from a Builder when the private constructor runs. New instances come only through
 * the companion invoke or copy, and both fill a Builder and then call build(). toString, hashCode
 * and equals each cover all six fields, so equal values give equal objects and equal hashes.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateApiDestinationRequest private constructor(builder: Builder) {
    public val connectionArn: String? = builder.connectionArn
    public val description: String? = builder.description
    public val httpMethod: ApiDestinationHttpMethod? = builder.httpMethod
    public val invocationEndpoint: String? = builder.invocationEndpoint
    public val invocationRateLimitPerSecond: Int? = builder.invocationRateLimitPerSecond
    public val name: String? = builder.name

    public companion object {
        /**
         * Fields the block leaves unset stay null, and nothing here checks that any field is
         * present.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateApiDestinationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateApiDestinationRequest(")
        append("connectionArn=$connectionArn,")
        append("description=$description,")
        append("httpMethod=$httpMethod,")
        append("invocationEndpoint=$invocationEndpoint,")
        append("invocationRateLimitPerSecond=$invocationRateLimitPerSecond,")
        append("name=$name")
        append(")")
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step and using 0 for null.
     * With only name set to a string whose hash is h, every earlier step gives 0, so the result is
     * h.
     */
    override fun hashCode(): Int {
        var result = connectionArn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (httpMethod?.hashCode() ?: 0)
        result = 31 * result + (invocationEndpoint?.hashCode() ?: 0)
        // An Int serves as its own hash, so a limit of 0 and no limit add the same amount, though
        // equals still tells them apart.
        result = 31 * result + (invocationRateLimitPerSecond ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the exact runtime class first keeps the cast below from failing on any other
        // type.
        if (other == null || this::class != other::class) return false

        other as CreateApiDestinationRequest

        if (connectionArn != other.connectionArn) return false
        if (description != other.description) return false
        if (httpMethod != other.httpMethod) return false
        if (invocationEndpoint != other.invocationEndpoint) return false
        if (invocationRateLimitPerSecond != other.invocationRateLimitPerSecond) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this object's values, lets block overwrite some of them
     * and builds a new object. With the default empty block the new object is equal to this one,
     * and its fields refer to the same values.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateApiDestinationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectionArn: String? = null
        public var description: String? = null
        public var httpMethod: ApiDestinationHttpMethod? = null
        public var invocationEndpoint: String? = null
        public var invocationRateLimitPerSecond: Int? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        // Assigns every field from an existing request, so copy carries over the fields its block
        // does not touch.
        @PublishedApi
        internal constructor(x: CreateApiDestinationRequest) : this() {
            this.connectionArn = x.connectionArn
            this.description = x.description
            this.httpMethod = x.httpMethod
            this.invocationEndpoint = x.invocationEndpoint
            this.invocationRateLimitPerSecond = x.invocationRateLimitPerSecond
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CreateApiDestinationRequest = CreateApiDestinationRequest(this)

        // Returns the builder as it is, with no field filled in or checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
