/*
 * Response model with no properties, created through the same builder pattern as the request.
 * Because it holds no data, every instance equals every other and all instances share one hash
 * code.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDeliveryStreamResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDeliveryStreamResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDeliveryStreamResponse(")
        append(")")
    }

    /**
     * Uses the class hash, so equal instances, which means all instances, hash alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDeliveryStreamResponse

        return true
    }

    /**
     * copy with any block yields a new instance equal to this one, since the builder has nothing
     * to set.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateDeliveryStreamResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDeliveryStreamResponse) : this()

        @PublishedApi
        internal fun build(): CreateDeliveryStreamResponse = CreateDeliveryStreamResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
