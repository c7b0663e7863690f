/*
 * Wraps one optional list of DeliveryChannelStatus objects in an immutable value whose only public
 * way in is the Builder DSL. The companion invoke starts from an empty Builder, while copy starts
 * from one filled by the secondary constructor. So copy { } with an empty block yields an instance
 * equal to, but not the same object as, the original.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDeliveryChannelStatusResponse private constructor(builder: Builder) {
    public val deliveryChannelsStatus: List<DeliveryChannelStatus>? = builder.deliveryChannelsStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDeliveryChannelStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDeliveryChannelStatusResponse(")
        append("deliveryChannelsStatus=$deliveryChannelsStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deliveryChannelsStatus?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDeliveryChannelStatusResponse

        // List != compares element by element using each DeliveryChannelStatus's own equals, so
        // two responses with equal elements in the same order are equal.
        if (deliveryChannelsStatus != other.deliveryChannelsStatus) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeDeliveryChannelStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryChannelsStatus: List<DeliveryChannelStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDeliveryChannelStatusResponse) : this() {
            this.deliveryChannelsStatus = x.deliveryChannelsStatus
        }

        @PublishedApi
        internal fun build(): DescribeDeliveryChannelStatusResponse = DescribeDeliveryChannelStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
