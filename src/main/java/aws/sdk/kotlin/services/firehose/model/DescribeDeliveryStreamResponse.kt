/*
 * Wraps the single optional DeliveryStreamDescription returned by a describe call in an immutable
 * value built through the nested Builder. equals, hashCode and copy all depend on that one nested
 * value.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDeliveryStreamResponse private constructor(builder: Builder) {
    /**
     * Null when the builder never set it; callers must handle that case.
     */
    public val deliveryStreamDescription: DeliveryStreamDescription? = builder.deliveryStreamDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDeliveryStreamResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDeliveryStreamResponse(")
        append("deliveryStreamDescription=$deliveryStreamDescription")
        append(")")
    }

    /**
     * The result is simply the description's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = deliveryStreamDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDeliveryStreamResponse

        if (deliveryStreamDescription != other.deliveryStreamDescription) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeDeliveryStreamResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryStreamDescription: DeliveryStreamDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDeliveryStreamResponse) : this() {
            this.deliveryStreamDescription = x.deliveryStreamDescription
        }

        @PublishedApi
        internal fun build(): DescribeDeliveryStreamResponse = DescribeDeliveryStreamResponse(this)

        // Builds the nested description inline from its own builder and replaces any earlier
        // value.
        public fun deliveryStreamDescription(block: DeliveryStreamDescription.Builder.() -> Unit) {
            this.deliveryStreamDescription = DeliveryStreamDescription.Builder().apply(block).build()
        }

        // Returned unchanged, since the response has no required field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
