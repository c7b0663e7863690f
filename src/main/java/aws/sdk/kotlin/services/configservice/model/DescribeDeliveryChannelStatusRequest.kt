/*
 * Wraps one optional list of channel name strings in an immutable value created through a Builder,
 * either fresh via the companion invoke or pre-filled from an instance via copy.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDeliveryChannelStatusRequest private constructor(builder: Builder) {
    public val deliveryChannelNames: List<String>? = builder.deliveryChannelNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDeliveryChannelStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDeliveryChannelStatusRequest(")
        append("deliveryChannelNames=$deliveryChannelNames")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the list's hash, or 0 when the list is null; an empty
        // list gives 1.
        var result = deliveryChannelNames?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDeliveryChannelStatusRequest

        if (deliveryChannelNames != other.deliveryChannelNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeDeliveryChannelStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryChannelNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDeliveryChannelStatusRequest) : this() {
            // Assigns the same list object rather than a copy, so the copied request shares it
            // with x unless the block replaces it.
            this.deliveryChannelNames = x.deliveryChannelNames
        }

        @PublishedApi
        internal fun build(): DescribeDeliveryChannelStatusRequest = DescribeDeliveryChannelStatusRequest(this)

        // Returns the Builder unchanged; this type adjusts no fields before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
