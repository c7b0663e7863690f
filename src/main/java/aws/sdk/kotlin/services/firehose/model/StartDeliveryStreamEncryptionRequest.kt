/*
 * Holds the two inputs for starting delivery stream encryption, a stream name and an encryption
 * configuration, both nullable. Callers fill a Builder through the companion invoke, copy or the
 * nested configuration setter, and build passes it to the private constructor; equals and hashCode
 * compare both fields, and toString prints both.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartDeliveryStreamEncryptionRequest private constructor(builder: Builder) {
    public val deliveryStreamEncryptionConfigurationInput: DeliveryStreamEncryptionConfigurationInput? = builder.deliveryStreamEncryptionConfigurationInput
    public val deliveryStreamName: String? = builder.deliveryStreamName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartDeliveryStreamEncryptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartDeliveryStreamEncryptionRequest(")
        append("deliveryStreamEncryptionConfigurationInput=$deliveryStreamEncryptionConfigurationInput,")
        append("deliveryStreamName=$deliveryStreamName")
        append(")")
    }

    /**
     * With both fields null the hash is 0; with only deliveryStreamName set, it is that string's
     * hash, since the first term is 0 and 31 * 0 adds nothing.
     */
    override fun hashCode(): Int {
        var result = deliveryStreamEncryptionConfigurationInput?.hashCode() ?: 0
        result = 31 * result + (deliveryStreamName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartDeliveryStreamEncryptionRequest

        if (deliveryStreamEncryptionConfigurationInput != other.deliveryStreamEncryptionConfigurationInput) return false
        if (deliveryStreamName != other.deliveryStreamName) return false

        return true
    }

    /**
     * Keeps the current name and configuration unless the block sets new ones, then builds a
     * separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartDeliveryStreamEncryptionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryStreamEncryptionConfigurationInput: DeliveryStreamEncryptionConfigurationInput? = null
        public var deliveryStreamName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartDeliveryStreamEncryptionRequest) : this() {
            this.deliveryStreamEncryptionConfigurationInput = x.deliveryStreamEncryptionConfigurationInput
            this.deliveryStreamName = x.deliveryStreamName
        }

        @PublishedApi
        internal fun build(): StartDeliveryStreamEncryptionRequest = StartDeliveryStreamEncryptionRequest(this)

        // Builds the configuration from a fresh builder each time, so it replaces rather than
        // merges with any configuration set before.
        public fun deliveryStreamEncryptionConfigurationInput(block: DeliveryStreamEncryptionConfigurationInput.Builder.() -> Unit) {
            this.deliveryStreamEncryptionConfigurationInput = DeliveryStreamEncryptionConfigurationInput.Builder().apply(block).build()
        }

        // Returns the same builder, unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
