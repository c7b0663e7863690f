/*
 * Carries the encryption settings a caller supplies, an optional key ARN and a required key type,
 * as an immutable value made through the nested Builder. build throws when keyType is missing,
 * unless correctErrors has set a placeholder first. equals and hashCode use both fields.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeliveryStreamEncryptionConfigurationInput private constructor(builder: Builder) {
    public val keyArn: String? = builder.keyArn
    /**
     * requireNotNull makes build throw IllegalArgumentException if keyType is still null.
     */
    public val keyType: KeyType = requireNotNull(builder.keyType) { "A non-null value must be provided for keyType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeliveryStreamEncryptionConfigurationInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeliveryStreamEncryptionConfigurationInput(")
        append("keyArn=$keyArn,")
        append("keyType=$keyType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyArn?.hashCode() ?: 0
        // keyType can never be null after construction, so its hash is added without a fallback.
        result = 31 * result + keyType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeliveryStreamEncryptionConfigurationInput

        if (keyArn != other.keyArn) return false
        if (keyType != other.keyType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeliveryStreamEncryptionConfigurationInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyArn: String? = null
        public var keyType: KeyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeliveryStreamEncryptionConfigurationInput) : this() {
            this.keyArn = x.keyArn
            this.keyType = x.keyType
        }

        @PublishedApi
        internal fun build(): DeliveryStreamEncryptionConfigurationInput = DeliveryStreamEncryptionConfigurationInput(this)

        internal fun correctErrors(): Builder {
            // Fills a missing keyType with an SdkUnknown carrying this text, so build succeeds
            // instead of throwing.
            if (keyType == null) keyType = KeyType.SdkUnknown("no value provided")
            return this
        }
    }
}
