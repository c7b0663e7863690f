/*
 * Holds the result of a data-key generation call as an immutable value built through a nested
 * mutable Builder. Callers fill the Builder in a lambda, either through the companion invoke or
 * through copy, and build() passes it to the private constructor, which snapshots each field.
 * Equality and hashing compare byte arrays by content rather than by reference, and toString keeps
 * plaintext out of the output.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateDataKeyResponse private constructor(builder: Builder) {
    public val ciphertextBlob: ByteArray? = builder.ciphertextBlob

    public val ciphertextForRecipient: ByteArray? = builder.ciphertextForRecipient

    public val keyId: String? = builder.keyId

    public val keyMaterialId: String? = builder.keyMaterialId

    public val plaintext: ByteArray? = builder.plaintext

    /**
     * Only plaintext is masked; the two ByteArray fields are interpolated with their default
     * toString, so they print as a type tag and identity hash rather than their bytes.
     */
    override fun toString(): String = buildString {
        append("GenerateDataKeyResponse(")
        append("ciphertextBlob=$ciphertextBlob,")
        append("ciphertextForRecipient=$ciphertextForRecipient,")
        append("keyId=$keyId,")
        append("keyMaterialId=$keyMaterialId,")
        append("plaintext=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * contentHashCode keeps hashing consistent with the content-based equals below, so two
     * responses with equal bytes in separate arrays hash alike; a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = ciphertextBlob?.contentHashCode() ?: 0
        result = 31 * result + (ciphertextForRecipient?.contentHashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyMaterialId?.hashCode() ?: 0)
        result = 31 * result + (plaintext?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateDataKeyResponse

        // Each array field matches only when both sides are null or both hold the same bytes in
        // the same order.
        if (ciphertextBlob != null) {
            if (other.ciphertextBlob == null) return false
            if (!ciphertextBlob.contentEquals(other.ciphertextBlob)) return false
        } else if (other.ciphertextBlob != null) return false
        if (ciphertextForRecipient != null) {
            if (other.ciphertextForRecipient == null) return false
            if (!ciphertextForRecipient.contentEquals(other.ciphertextForRecipient)) return false
        } else if (other.ciphertextForRecipient != null) return false
        if (keyId != other.keyId) return false
        if (keyMaterialId != other.keyMaterialId) return false
        if (plaintext != null) {
            if (other.plaintext == null) return false
            if (!plaintext.contentEquals(other.plaintext)) return false
        } else if (other.plaintext != null) return false

        return true
    }

    /**
     * The Builder copies references, not arrays, so the copy shares the same ByteArray objects as
     * this instance, and writing into one array is seen by both.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GenerateDataKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertextBlob: ByteArray? = null

        public var ciphertextForRecipient: ByteArray? = null

        public var keyId: String? = null

        public var keyMaterialId: String? = null

        public var plaintext: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateDataKeyResponse) : this() {
            this.ciphertextBlob = x.ciphertextBlob
            this.ciphertextForRecipient = x.ciphertextForRecipient
            this.keyId = x.keyId
            this.keyMaterialId = x.keyMaterialId
            this.plaintext = x.plaintext
        }

        @PublishedApi
        internal fun build(): GenerateDataKeyResponse = GenerateDataKeyResponse(this)

        // Returns the builder unchanged, leaving every field as set, including nulls.
        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        /**
         * Enables the GenerateDataKeyResponse { ... } syntax; any field the block leaves unset
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GenerateDataKeyResponse = Builder().apply(block).build()
    }
}
