/*
 * Holds the input for re-encrypting data: the ciphertext bytes, source and destination key ids,
 * algorithms and encryption contexts, grant tokens and a dry-run flag. Each field is nullable and
 * none is checked here. A Builder collects the values, either fresh through invoke or seeded from
 * an existing request through copy, and build passes it to the private constructor. The ciphertext
 * is a ByteArray, so equals and hashCode compare it by content rather than by reference. The other
 * fields use their own equality.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReEncryptRequest private constructor(builder: Builder) {
    /**
     * The array is taken over by reference from the builder, so changing its bytes afterwards also
     * changes this request's contents and hash.
     */
    public val ciphertextBlob: ByteArray? = builder.ciphertextBlob
    public val destinationEncryptionAlgorithm: EncryptionAlgorithmSpec? = builder.destinationEncryptionAlgorithm
    public val destinationEncryptionContext: Map<String, String>? = builder.destinationEncryptionContext
    public val destinationKeyId: String? = builder.destinationKeyId
    public val dryRun: Boolean? = builder.dryRun
    public val grantTokens: List<String>? = builder.grantTokens
    public val sourceEncryptionAlgorithm: EncryptionAlgorithmSpec? = builder.sourceEncryptionAlgorithm
    public val sourceEncryptionContext: Map<String, String>? = builder.sourceEncryptionContext
    public val sourceKeyId: String? = builder.sourceKeyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReEncryptRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReEncryptRequest(")
        append("ciphertextBlob=$ciphertextBlob,")
        append("destinationEncryptionAlgorithm=$destinationEncryptionAlgorithm,")
        append("destinationEncryptionContext=$destinationEncryptionContext,")
        append("destinationKeyId=$destinationKeyId,")
        append("dryRun=$dryRun,")
        append("grantTokens=$grantTokens,")
        append("sourceEncryptionAlgorithm=$sourceEncryptionAlgorithm,")
        append("sourceEncryptionContext=$sourceEncryptionContext,")
        append("sourceKeyId=$sourceKeyId")
        append(")")
    }

    /**
     * The array's contentHashCode is used first, so two distinct arrays with the same bytes give
     * the same hash. The other eight fields then follow in declaration order, using result = 31 *
     * result + hash and 0 for null.
     */
    override fun hashCode(): Int {
        var result = ciphertextBlob?.contentHashCode() ?: 0
        result = 31 * result + (destinationEncryptionAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (destinationEncryptionContext?.hashCode() ?: 0)
        result = 31 * result + (destinationKeyId?.hashCode() ?: 0)
        result = 31 * result + (dryRun?.hashCode() ?: 0)
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (sourceEncryptionAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (sourceEncryptionContext?.hashCode() ?: 0)
        result = 31 * result + (sourceKeyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReEncryptRequest

        // There are three cases: both null means equal so far, exactly one null means unequal, and
        // both present means the bytes are compared with contentEquals.
        if (ciphertextBlob != null) {
            if (other.ciphertextBlob == null) return false
            if (!ciphertextBlob.contentEquals(other.ciphertextBlob)) return false
        } else if (other.ciphertextBlob != null) return false
        if (destinationEncryptionAlgorithm != other.destinationEncryptionAlgorithm) return false
        // Both encryption contexts are compared as maps, which means by their entries regardless
        // of insertion order. The grant tokens are compared as lists, so order counts there.
        if (destinationEncryptionContext != other.destinationEncryptionContext) return false
        if (destinationKeyId != other.destinationKeyId) return false
        if (dryRun != other.dryRun) return false
        if (grantTokens != other.grantTokens) return false
        if (sourceEncryptionAlgorithm != other.sourceEncryptionAlgorithm) return false
        if (sourceEncryptionContext != other.sourceEncryptionContext) return false
        if (sourceKeyId != other.sourceKeyId) return false

        return true
    }

    /**
     * Fields the block does not touch keep the values from this request, including the same array,
     * map and list objects.
     */
    public fun copy(block: Builder.() -> Unit = {}): ReEncryptRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertextBlob: ByteArray? = null
        public var destinationEncryptionAlgorithm: EncryptionAlgorithmSpec? = null
        public var destinationEncryptionContext: Map<String, String>? = null
        public var destinationKeyId: String? = null
        public var dryRun: Boolean? = null
        public var grantTokens: List<String>? = null
        public var sourceEncryptionAlgorithm: EncryptionAlgorithmSpec? = null
        public var sourceEncryptionContext: Map<String, String>? = null
        public var sourceKeyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReEncryptRequest) : this() {
            this.ciphertextBlob = x.ciphertextBlob
            this.destinationEncryptionAlgorithm = x.destinationEncryptionAlgorithm
            this.destinationEncryptionContext = x.destinationEncryptionContext
            this.destinationKeyId = x.destinationKeyId
            this.dryRun = x.dryRun
            this.grantTokens = x.grantTokens
            this.sourceEncryptionAlgorithm = x.sourceEncryptionAlgorithm
            this.sourceEncryptionContext = x.sourceEncryptionContext
            this.sourceKeyId = x.sourceKeyId
        }

        @PublishedApi
        internal fun build(): ReEncryptRequest = ReEncryptRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
