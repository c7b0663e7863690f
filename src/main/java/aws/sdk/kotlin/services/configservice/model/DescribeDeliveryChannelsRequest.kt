/*
 * Holds one optional list of channel name strings as an immutable value. It is built by running a
 * caller block on a Builder and calling build, either fresh through the companion invoke or from
 * an existing instance through copy.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDeliveryChannelsRequest private constructor(builder: Builder) {
    public val deliveryChannelNames: List<String>? = builder.deliveryChannelNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDeliveryChannelsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDeliveryChannelsRequest(")
        append("deliveryChannelNames=$deliveryChannelNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deliveryChannelNames?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check needs the exact same class, so a DescribeDeliveryChannelStatusRequest holding
        // an identical list is still unequal to this one.
        if (other == null || this::class != other::class) return false

        other as DescribeDeliveryChannelsRequest

        if (deliveryChannelNames != other.deliveryChannelNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeDeliveryChannelsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryChannelNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDeliveryChannelsRequest) : this() {
            this.deliveryChannelNames = x.deliveryChannelNames
        }

        // Passes the Builder to the private constructor, which reads the var into a val once, so
        // later changes to this Builder do not reach the built request.
        @PublishedApi
        internal fun build(): DescribeDeliveryChannelsRequest = DescribeDeliveryChannelsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
