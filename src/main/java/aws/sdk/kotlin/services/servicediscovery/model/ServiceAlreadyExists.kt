/*
 * An exception type in the ServiceDiscoveryException family that carries an optional creator
 * request id, service ARN and service id alongside its message. Instances come only from Builder.
 * The companion invoke runs a DSL block on a fresh Builder, and copy seeds a Builder from an
 * existing instance. Both paths end in build, which hands the builder to the private constructor.
 * equals and hashCode use the same four values, so two instances with matching fields compare
 * equal whatever their stack traces.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The message goes to the superclass constructor, so it is read back through Throwable.message
 * rather than through a property declared here.
 */
public class ServiceAlreadyExists private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    public val creatorRequestId: String? = builder.creatorRequestId
    public val serviceArn: String? = builder.serviceArn
    public val serviceId: String? = builder.serviceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceAlreadyExists = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceAlreadyExists(")
        append("creatorRequestId=$creatorRequestId,")
        append("serviceArn=$serviceArn,")
        append("serviceId=$serviceId,")
        append("message=$message")
        append(")")
    }

    /**
     * Folds the four nullable values with multiplier 31, counting null as 0; with all four null
     * the hash is 0.
     */
    override fun hashCode(): Int {
        var result = creatorRequestId?.hashCode() ?: 0
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects every other type before the cast below, so the cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as ServiceAlreadyExists

        if (creatorRequestId != other.creatorRequestId) return false
        if (serviceArn != other.serviceArn) return false
        if (serviceId != other.serviceId) return false
        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, copy yields an instance equal to this one; a block changes
     * only the fields it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): ServiceAlreadyExists = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creatorRequestId: String? = null
        public var message: String? = null
        public var serviceArn: String? = null
        public var serviceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceAlreadyExists) : this() {
            this.creatorRequestId = x.creatorRequestId
            this.message = x.message
            this.serviceArn = x.serviceArn
            this.serviceId = x.serviceId
        }

        @PublishedApi
        internal fun build(): ServiceAlreadyExists = ServiceAlreadyExists(this)

        // Returns the builder unchanged, because no field of this type gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
