/*
 * Holds the inputs for storing a secret value: a request token, a secret id, and the secret as
 * either a string or a byte array, all nullable. It is built from a builder, prints with both
 * secret fields masked, and compares the byte array by content rather than by reference.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutSecretValueRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    /**
     * The array is not copied here, so the request shares the array object that was set on the
     * builder.
     */
    public val secretBinary: ByteArray? = builder.secretBinary
    public val secretId: String? = builder.secretId
    public val secretString: String? = builder.secretString

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutSecretValueRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutSecretValueRequest(")
        append("clientRequestToken=$clientRequestToken,")
        // Only the text form hides secretBinary and secretString; equals and hashCode still read
        // their values.
        append("secretBinary=*** Sensitive Data Redacted ***,")
        append("secretId=$secretId,")
        append("secretString=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        // contentHashCode hashes the bytes, so two arrays with equal content give the same hash,
        // which keeps it in line with contentEquals in equals.
        result = 31 * result + (secretBinary?.contentHashCode() ?: 0)
        result = 31 * result + (secretId?.hashCode() ?: 0)
        result = 31 * result + (secretString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutSecretValueRequest

        if (clientRequestToken != other.clientRequestToken) return false
        // Null-safe content check: if both are null they are equal, if only one is null they are
        // not, and otherwise the bytes must match one by one.
        if (secretBinary != null) {
            if (other.secretBinary == null) return false
            if (!secretBinary.contentEquals(other.secretBinary)) return false
        } else if (other.secretBinary != null) return false
        if (secretId != other.secretId) return false
        if (secretString != other.secretString) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutSecretValueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var secretBinary: ByteArray? = null
        public var secretId: String? = null
        public var secretString: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutSecretValueRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            // The copy takes the same array reference, so changing its bytes later affects both
            // requests.
            this.secretBinary = x.secretBinary
            this.secretId = x.secretId
            this.secretString = x.secretString
        }

        @PublishedApi
        internal fun build(): PutSecretValueRequest = PutSecretValueRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
