/*
 * Holds the one nullable stream name for stopping delivery stream encryption, built via Builder
 * from the companion invoke or copy, with equality, hash and string form all based on that name.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopDeliveryStreamEncryptionRequest private constructor(builder: Builder) {
    public val deliveryStreamName: String? = builder.deliveryStreamName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopDeliveryStreamEncryptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopDeliveryStreamEncryptionRequest(")
        append("deliveryStreamName=$deliveryStreamName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the name's String hash, or 0 when the name is null; for example, the name
        // "a" hashes to 97.
        var result = deliveryStreamName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopDeliveryStreamEncryptionRequest

        if (deliveryStreamName != other.deliveryStreamName) return false

        return true
    }

    /**
     * copy { deliveryStreamName = null } gives an instance with no name whose hash is 0.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopDeliveryStreamEncryptionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryStreamName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopDeliveryStreamEncryptionRequest) : this() {
            this.deliveryStreamName = x.deliveryStreamName
        }

        @PublishedApi
        internal fun build(): StopDeliveryStreamEncryptionRequest = StopDeliveryStreamEncryptionRequest(this)

        // Gives back this builder with its name as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
