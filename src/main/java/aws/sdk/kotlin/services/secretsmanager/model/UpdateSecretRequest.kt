/*
 * Request model for updating a secret, with seven optional fields, including the secret as bytes
 * or as text. Callers fill a Builder via invoke or copy, and build hands it to the private
 * constructor. toString masks both secret fields. equals and hashCode compare the byte array by
 * content, so requests holding equal bytes in different arrays still match.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSecretRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val description: String? = builder.description
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * The array reference from the builder is stored directly, so later writes to that array show
     * through this request.
     */
    public val secretBinary: ByteArray? = builder.secretBinary
    public val secretId: String? = builder.secretId
    public val secretString: String? = builder.secretString
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSecretRequest = Builder().apply(block).build()
    }

    /**
     * Both secret fields print as the fixed redaction text whether set or null, while the other
     * five fields print their values.
     */
    override fun toString(): String = buildString {
        append("UpdateSecretRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("description=$description,")
        append("kmsKeyId=$kmsKeyId,")
        append("secretBinary=*** Sensitive Data Redacted ***,")
        append("secretId=$secretId,")
        append("secretString=*** Sensitive Data Redacted ***,")
        append("type=$type")
        append(")")
    }

    /**
     * The factor is 31 per step, in declaration order. secretBinary uses contentHashCode so the
     * hash follows its bytes, not the array's identity, matching the contentEquals check in
     * equals.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (secretBinary?.contentHashCode() ?: 0)
        result = 31 * result + (secretId?.hashCode() ?: 0)
        result = 31 * result + (secretString?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateSecretRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (description != other.description) return false
        if (kmsKeyId != other.kmsKeyId) return false
        // This branch covers all three null cases. Both null passes, exactly one null fails, and
        // two arrays pass only when their bytes match.
        if (secretBinary != null) {
            if (other.secretBinary == null) return false
            if (!secretBinary.contentEquals(other.secretBinary)) return false
        } else if (other.secretBinary != null) return false
        if (secretId != other.secretId) return false
        if (secretString != other.secretString) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Builder(this) passes on the same ByteArray instance, so the copy and the original share one
     * array unless the block assigns another.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateSecretRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var description: String? = null
        public var kmsKeyId: String? = null
        public var secretBinary: ByteArray? = null
        public var secretId: String? = null
        public var secretString: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSecretRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.description = x.description
            this.kmsKeyId = x.kmsKeyId
            this.secretBinary = x.secretBinary
            this.secretId = x.secretId
            this.secretString = x.secretString
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): UpdateSecretRequest = UpdateSecretRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
