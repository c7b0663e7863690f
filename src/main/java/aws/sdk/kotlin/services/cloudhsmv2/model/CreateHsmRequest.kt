/*
 * Carries availabilityZone, clusterId and ipAddress as an immutable value in which any of the
 * three may be null. Callers fill a Builder through the companion invoke or through copy, and
 * build hands that builder to the private constructor. Equality, hashing and toString all follow
 * the same field order.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateHsmRequest private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    public val clusterId: String? = builder.clusterId
    public val ipAddress: String? = builder.ipAddress

    public companion object {
        /**
         * For example, CreateHsmRequest { clusterId = "c" } leaves availabilityZone and ipAddress
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateHsmRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateHsmRequest(")
        append("availabilityZone=$availabilityZone,")
        append("clusterId=$clusterId,")
        append("ipAddress=$ipAddress")
        append(")")
    }

    /**
     * With only ipAddress set to a string whose hash is h, the result is h, because both earlier
     * fields contribute 0 and no field follows. With all three null the result is 0.
     */
    override fun hashCode(): Int {
        var result = availabilityZone?.hashCode() ?: 0
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateHsmRequest

        if (availabilityZone != other.availabilityZone) return false
        if (clusterId != other.clusterId) return false
        if (ipAddress != other.ipAddress) return false

        return true
    }

    /**
     * An empty block gives a distinct instance that is equal to the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateHsmRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        public var clusterId: String? = null
        public var ipAddress: String? = null

        // Internal but marked @PublishedApi, so public inline functions may call it, while outside
        // code cannot construct it directly.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateHsmRequest) : this() {
            this.availabilityZone = x.availabilityZone
            this.clusterId = x.clusterId
            this.ipAddress = x.ipAddress
        }

        @PublishedApi
        internal fun build(): CreateHsmRequest = CreateHsmRequest(this)

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
