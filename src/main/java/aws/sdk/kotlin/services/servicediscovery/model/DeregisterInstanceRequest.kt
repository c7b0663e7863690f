/*
 * Carries the instance id and service id of a DeregisterInstance request. Both ids are optional at
 * build time, so a request with either id null is still constructed. Equality, hashing and
 * toString all go through the two fields in the same order.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterInstanceRequest private constructor(builder: Builder) {
    public val instanceId: String? = builder.instanceId
    public val serviceId: String? = builder.serviceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeregisterInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeregisterInstanceRequest(")
        append("instanceId=$instanceId,")
        append("serviceId=$serviceId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceId?.hashCode() ?: 0
        // Each step multiplies by 31 and counts null as 0. For example, instanceId "a" (hash 97)
        // with serviceId null gives 31*97+0 = 3007, while the swapped pair gives 97, so field
        // order matters.
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterInstanceRequest

        if (instanceId != other.instanceId) return false
        if (serviceId != other.serviceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeregisterInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceId: String? = null
        public var serviceId: String? = null

        @PublishedApi
        internal constructor()

        // copy() uses this copy constructor. It seeds the builder with the current ids, so the
        // block only needs to set what changes.
        @PublishedApi
        internal constructor(x: DeregisterInstanceRequest) : this() {
            this.instanceId = x.instanceId
            this.serviceId = x.serviceId
        }

        @PublishedApi
        internal fun build(): DeregisterInstanceRequest = DeregisterInstanceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
