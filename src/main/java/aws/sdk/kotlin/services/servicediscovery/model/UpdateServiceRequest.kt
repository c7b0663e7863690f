/*
 * A request that holds an id and a ServiceChange, both optional at this level. The Builder's
 * service function builds the ServiceChange from a nested block, so a whole request can be written
 * as one DSL expression. copy starts from the current values, and equality compares id and the
 * ServiceChange by value.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateServiceRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val service: ServiceChange? = builder.service

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateServiceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateServiceRequest(")
        append("id=$id,")
        append("service=$service")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateServiceRequest

        if (id != other.id) return false
        if (service != other.service) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateServiceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var service: ServiceChange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateServiceRequest) : this() {
            this.id = x.id
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): UpdateServiceRequest = UpdateServiceRequest(this)

        // Replaces service with a fresh ServiceChange built only from this block; any earlier
        // service value is dropped, not merged.
        public fun service(block: ServiceChange.Builder.() -> Unit) {
            this.service = ServiceChange.Builder().apply(block).build()
        }

        // Returns the builder unchanged; id and service may both be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
