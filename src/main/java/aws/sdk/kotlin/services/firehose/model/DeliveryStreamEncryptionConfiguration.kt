/*
 * Reports a delivery stream's encryption state, with an optional failure, key ARN, key type and
 * status, as an immutable value. It is built through the nested Builder and the companion invoke,
 * and copy seeds a Builder from an existing instance. All four fields are nullable and build
 * checks none of them. equals and hashCode compare every field in declaration order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeliveryStreamEncryptionConfiguration private constructor(builder: Builder) {
    /**
     * Holds a nested FailureDescription, so equality here depends on that class's own equals.
     */
    public val failureDescription: FailureDescription? = builder.failureDescription
    public val keyArn: String? = builder.keyArn
    public val keyType: KeyType? = builder.keyType
    public val status: DeliveryStreamEncryptionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeliveryStreamEncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeliveryStreamEncryptionConfiguration(")
        append("failureDescription=$failureDescription,")
        append("keyArn=$keyArn,")
        append("keyType=$keyType,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines the four property hashes in declaration order with the multiplier 31, using 0 for
     * any null property.
     */
    override fun hashCode(): Int {
        var result = failureDescription?.hashCode() ?: 0
        result = 31 * result + (keyArn?.hashCode() ?: 0)
        result = 31 * result + (keyType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeliveryStreamEncryptionConfiguration

        if (failureDescription != other.failureDescription) return false
        if (keyArn != other.keyArn) return false
        if (keyType != other.keyType) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Copies the four references into a new Builder and then applies the block's changes.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeliveryStreamEncryptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureDescription: FailureDescription? = null
        public var keyArn: String? = null
        public var keyType: KeyType? = null
        public var status: DeliveryStreamEncryptionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeliveryStreamEncryptionConfiguration) : this() {
            this.failureDescription = x.failureDescription
            this.keyArn = x.keyArn
            this.keyType = x.keyType
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeliveryStreamEncryptionConfiguration = DeliveryStreamEncryptionConfiguration(this)

        // Replaces failureDescription with a freshly built value each time it is called.
        public fun failureDescription(block: FailureDescription.Builder.() -> Unit) {
            this.failureDescription = FailureDescription.Builder().apply(block).build()
        }

        // No required fields, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
