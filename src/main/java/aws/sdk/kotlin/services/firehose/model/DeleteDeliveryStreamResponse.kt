/*
 * Stands for the empty result of deleting a delivery stream. Because it has no fields, any two
 * instances are equal and hash alike, and invoke with any block yields an equivalent value.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDeliveryStreamResponse private constructor(builder: Builder) {

    public override fun toString(): kotlin.String = buildString {
        append("DeleteDeliveryStreamResponse(")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Every instance hashes to the class's hash, which keeps hashCode consistent with equals
        // treating all instances as equal.
        return this::class.hashCode()
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDeliveryStreamResponse


        // With no fields to compare, matching classes are enough for equality.
        return true
    }

    public companion object {
        public inline operator fun invoke(block: DeleteDeliveryStreamResponse.Builder.() -> Unit): DeleteDeliveryStreamResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDeliveryStreamResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteDeliveryStreamResponse = DeleteDeliveryStreamResponse(this)

        internal fun correctErrors(): Builder  {
            return this
        }
    }
}
