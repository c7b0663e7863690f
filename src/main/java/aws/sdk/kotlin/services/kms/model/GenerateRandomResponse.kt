/*
 * Holds the result of a random-bytes call as two optional byte arrays, made only through the
 * nested Builder by way of the companion invoke or copy. Arrays compare by identity, so hashing
 * and equality are written against their contents. toString hides the plaintext.
 */
package aws.sdk.kotlin.services.kms.model

public class GenerateRandomResponse private constructor(builder: Builder) {
    public val ciphertextForRecipient: kotlin.ByteArray? = builder.ciphertextForRecipient

    public val plaintext: kotlin.ByteArray? = builder.plaintext

    override fun toString(): String = buildString {
        append("GenerateRandomResponse(")
        // The array is printed with its own toString, not its bytes.
        append("ciphertextForRecipient=$ciphertextForRecipient,")
        append("plaintext=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // contentHashCode yields 0 for a null array, so a response with both fields null hashes to
        // 31 * 0 + 0 = 0.
        var result = ciphertextForRecipient.contentHashCode()
        result = 31 * result + (plaintext.contentHashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateRandomResponse

        // Arrays are compared by content, and a null field matches only another null, so a null
        // field and an empty array are not equal.
        if (ciphertextForRecipient != null) {
            if (other.ciphertextForRecipient == null) return false
            if (!ciphertextForRecipient.contentEquals(other.ciphertextForRecipient)) return false
        } else if (other.ciphertextForRecipient != null) return false
        if (plaintext != null) {
            if (other.plaintext == null) return false
            if (!plaintext.contentEquals(other.plaintext)) return false
        } else if (other.plaintext != null) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GenerateRandomResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateRandomResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var ciphertextForRecipient: kotlin.ByteArray? = null

        public var plaintext: kotlin.ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateRandomResponse) : this() {
            // The arrays are shared by reference, so a copy and its source see the same bytes if
            // either array is changed in place.
            this.ciphertextForRecipient = x.ciphertextForRecipient
            this.plaintext = x.plaintext
        }

        @PublishedApi
        internal fun build(): GenerateRandomResponse = GenerateRandomResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
