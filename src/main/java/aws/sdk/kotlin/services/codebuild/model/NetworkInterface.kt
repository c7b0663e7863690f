/*
 * Immutable holder for two optional strings that can only be built through its Builder. invoke
 * runs a configuration block on a fresh Builder, and build() passes that Builder to the private
 * constructor, which reads each field once. copy() starts from a Builder seeded with the current
 * values, so any field the block leaves alone carries over. toString, hashCode and equals all walk
 * the same two fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkInterface private constructor(builder: Builder) {
    public val networkInterfaceId: String? = builder.networkInterfaceId
    public val subnetId: String? = builder.subnetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NetworkInterface = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NetworkInterface(")
        append("networkInterfaceId=$networkInterfaceId,")
        append("subnetId=$subnetId")
        append(")")
    }

    override fun hashCode(): Int {
        // The fields are folded with multiplier 31 and a null counts as 0; with a null
        // networkInterfaceId and subnetId "a" the result is 31*0 + 97 = 97.
        var result = networkInterfaceId?.hashCode() ?: 0
        result = 31 * result + (subnetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkInterface

        if (networkInterfaceId != other.networkInterfaceId) return false
        if (subnetId != other.subnetId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): NetworkInterface = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var networkInterfaceId: String? = null
        public var subnetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkInterface) : this() {
            this.networkInterfaceId = x.networkInterfaceId
            this.subnetId = x.subnetId
        }

        @PublishedApi
        internal fun build(): NetworkInterface = NetworkInterface(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
