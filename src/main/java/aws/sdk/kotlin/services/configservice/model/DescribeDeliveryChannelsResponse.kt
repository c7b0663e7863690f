/*
 * Holds one optional list of DeliveryChannel objects as an immutable value that only the nested
 * Builder can construct. Callers create it through the companion invoke with a configuration
 * block, or derive a changed instance with copy. toString prints the list through the list's own
 * toString, and prints a null list as null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDeliveryChannelsResponse private constructor(builder: Builder) {
    public val deliveryChannels: List<DeliveryChannel>? = builder.deliveryChannels

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDeliveryChannelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDeliveryChannelsResponse(")
        append("deliveryChannels=$deliveryChannels")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deliveryChannels?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDeliveryChannelsResponse

        if (deliveryChannels != other.deliveryChannels) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeDeliveryChannelsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryChannels: List<DeliveryChannel>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDeliveryChannelsResponse) : this() {
            // Copies the reference, so the new Builder, and anything built from it, shares the
            // list object held by x.
            this.deliveryChannels = x.deliveryChannels
        }

        @PublishedApi
        internal fun build(): DescribeDeliveryChannelsResponse = DescribeDeliveryChannelsResponse(this)

        // Makes no changes and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
