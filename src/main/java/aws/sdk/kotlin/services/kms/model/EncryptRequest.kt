/*
 * Gathers the inputs for an encryption call into an immutable value built from a builder,
 * including the plaintext bytes, an encryption context map and grant tokens. invoke and copy both
 * end in Builder.build, which hands the builder to the private constructor, and that constructor
 * reads each var once. equals and hashCode cover all six fields. The plaintext array is compared
 * by content, and the map and list use their own equality. toString hides the plaintext.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncryptRequest private constructor(builder: Builder) {
    public val dryRun: Boolean? = builder.dryRun
    public val encryptionAlgorithm: EncryptionAlgorithmSpec? = builder.encryptionAlgorithm
    public val encryptionContext: Map<String, String>? = builder.encryptionContext
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyId: String? = builder.keyId
    public val plaintext: ByteArray? = builder.plaintext

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EncryptRequest(")
        append("dryRun=$dryRun,")
        append("encryptionAlgorithm=$encryptionAlgorithm,")
        append("encryptionContext=$encryptionContext,")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId,")
        // The plaintext is replaced by a fixed marker whether it is set or null, so the string
        // form does not include its bytes.
        append("plaintext=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dryRun?.hashCode() ?: 0
        result = 31 * result + (encryptionAlgorithm?.hashCode() ?: 0)
        // A map's hash does not depend on entry order, so two contexts with the same pairs hash
        // alike whatever order they were inserted in.
        result = 31 * result + (encryptionContext?.hashCode() ?: 0)
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (plaintext?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncryptRequest

        if (dryRun != other.dryRun) return false
        if (encryptionAlgorithm != other.encryptionAlgorithm) return false
        // Maps compare by their key-value pairs, so insertion order does not affect equality.
        if (encryptionContext != other.encryptionContext) return false
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false
        // The plaintext needs contentEquals because != on a ByteArray checks identity. A null on
        // exactly one side makes the requests unequal.
        if (plaintext != null) {
            if (other.plaintext == null) return false
            if (!plaintext.contentEquals(other.plaintext)) return false
        } else if (other.plaintext != null) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EncryptRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: Boolean? = null
        public var encryptionAlgorithm: EncryptionAlgorithmSpec? = null
        public var encryptionContext: Map<String, String>? = null
        public var grantTokens: List<String>? = null
        public var keyId: String? = null
        public var plaintext: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EncryptRequest) : this() {
            this.dryRun = x.dryRun
            this.encryptionAlgorithm = x.encryptionAlgorithm
            this.encryptionContext = x.encryptionContext
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
            this.plaintext = x.plaintext
        }

        @PublishedApi
        internal fun build(): EncryptRequest = EncryptRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
