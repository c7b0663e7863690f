/*
 * Stands for a response with no properties: equals accepts any instance of this exact class,
 * hashCode is the class's hash shared by every instance, and toString is always
 * StopDeliveryStreamEncryptionResponse().
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopDeliveryStreamEncryptionResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopDeliveryStreamEncryptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopDeliveryStreamEncryptionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopDeliveryStreamEncryptionResponse

        return true
    }

    /**
     * Copying goes through a Builder that holds nothing, so the result equals this instance while
     * being a separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopDeliveryStreamEncryptionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopDeliveryStreamEncryptionResponse) : this()

        @PublishedApi
        internal fun build(): StopDeliveryStreamEncryptionResponse = StopDeliveryStreamEncryptionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
