/*
 * Holds the inputs for registering an instance as an immutable object: an optional attributes map
 * and three optional string ids. It is filled in through Builder, by the companion invoke or by
 * copy, and all four fields take part in equality, hashing and the text form.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterInstanceRequest private constructor(builder: Builder) {
    /**
     * Holds the same map reference that was set on the builder. Nothing here copies it, so later
     * changes made through a mutable map that was passed in are visible in this field.
     */
    public val attributes: Map<String, String>? = builder.attributes
    public val creatorRequestId: String? = builder.creatorRequestId
    public val instanceId: String? = builder.instanceId
    public val serviceId: String? = builder.serviceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterInstanceRequest(")
        append("attributes=$attributes,")
        append("creatorRequestId=$creatorRequestId,")
        append("instanceId=$instanceId,")
        append("serviceId=$serviceId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in the order attributes, creatorRequestId, instanceId, serviceId,
        // multiplying by 31 at each step. With all four null, the result is 0.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterInstanceRequest

        // Maps compare by content, so two requests whose attributes hold the same entries are
        // equal regardless of insertion order.
        if (attributes != other.attributes) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (instanceId != other.instanceId) return false
        if (serviceId != other.serviceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RegisterInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var creatorRequestId: String? = null
        public var instanceId: String? = null
        public var serviceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterInstanceRequest) : this() {
            this.attributes = x.attributes
            this.creatorRequestId = x.creatorRequestId
            this.instanceId = x.instanceId
            this.serviceId = x.serviceId
        }

        @PublishedApi
        internal fun build(): RegisterInstanceRequest = RegisterInstanceRequest(this)

        // Returns this builder as is. None of the four fields is checked or defaulted before
        // build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
