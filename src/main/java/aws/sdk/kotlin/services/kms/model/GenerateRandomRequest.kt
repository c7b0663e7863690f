/*
 * Holds the inputs of a random-bytes request as an immutable value that is only ever made through
 * the nested Builder. The companion invoke or copy fills a Builder, and build hands it to the
 * private constructor, which reads each field once. Equality, hashing and toString all cover the
 * same three fields, so requests with equal fields work as interchangeable map keys.
 */
package aws.sdk.kotlin.services.kms.model

public class GenerateRandomRequest private constructor(builder: Builder) {
    public val customKeyStoreId: kotlin.String? = builder.customKeyStoreId

    public val numberOfBytes: kotlin.Int? = builder.numberOfBytes

    public val recipient: aws.sdk.kotlin.services.kms.model.RecipientInfo? = builder.recipient

    override fun toString(): String = buildString {
        append("GenerateRandomRequest(")
        append("customKeyStoreId=$customKeyStoreId,")
        append("numberOfBytes=$numberOfBytes,")
        append("recipient=$recipient")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null customKeyStoreId hashes to 0 through Kotlin's nullable hashCode. With only
        // numberOfBytes = 32 set, the result goes 0, then 32, then 31 * 32 = 992.
        var result = customKeyStoreId.hashCode()
        result = 31 * result + (numberOfBytes ?: 0)
        result = 31 * result + (recipient?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateRandomRequest

        if (customKeyStoreId != other.customKeyStoreId) return false
        if (numberOfBytes != other.numberOfBytes) return false
        if (recipient != other.recipient) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GenerateRandomRequest {
        // The builder starts from this request's values, so the block changes only what it assigns
        // and the original request stays as it was.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateRandomRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var customKeyStoreId: kotlin.String? = null

        public var numberOfBytes: kotlin.Int? = null

        public var recipient: aws.sdk.kotlin.services.kms.model.RecipientInfo? = null

        /**
         * This constructor is internal but published, so the public inline invoke can call it from
         * callers' code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateRandomRequest) : this() {
            this.customKeyStoreId = x.customKeyStoreId
            this.numberOfBytes = x.numberOfBytes
            this.recipient = x.recipient
        }

        @PublishedApi
        internal fun build(): GenerateRandomRequest = GenerateRandomRequest(this)

        /**
         * Replaces any recipient already set with one built fresh from the block, without merging
         * in the old value.
         */
        public inline fun recipient(block: aws.sdk.kotlin.services.kms.model.RecipientInfo.Builder.() -> kotlin.Unit) {
            recipient = aws.sdk.kotlin.services.kms.model.RecipientInfo { block() }
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
