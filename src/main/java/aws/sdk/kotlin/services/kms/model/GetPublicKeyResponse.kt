/*
 * Holds a read-only result whose nine nullable fields are each taken once from a Builder when the
 * private constructor runs. Callers get instances through the companion invoke, which applies a
 * block to a fresh Builder and builds it, or through copy, which seeds a Builder from an existing
 * instance so the block changes only the fields it sets. equals and hashCode agree field by field,
 * comparing publicKey bytes by content and every other field with ==, so separately built
 * instances with the same data are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so Builder.build is the only way in; each val reads the builder
 * once, so later writes to that builder do not reach this instance.
 */
public class GetPublicKeyResponse private constructor(builder: Builder) {
    public val customerMasterKeySpec: CustomerMasterKeySpec? = builder.customerMasterKeySpec
    public val encapsulationAlgorithms: List<EncapsulationAlgorithmSpec>? = builder.encapsulationAlgorithms
    public val encryptionAlgorithms: List<EncryptionAlgorithmSpec>? = builder.encryptionAlgorithms
    public val keyAgreementAlgorithms: List<KeyAgreementAlgorithmSpec>? = builder.keyAgreementAlgorithms
    public val keyId: String? = builder.keyId
    public val keySpec: KeySpec? = builder.keySpec
    public val keyUsage: KeyUsageType? = builder.keyUsage
    /**
     * The array is the same object the builder held, not a copy; writing into it after build
     * changes what equals and hashCode see.
     */
    public val publicKey: ByteArray? = builder.publicKey
    public val signingAlgorithms: List<SigningAlgorithmSpec>? = builder.signingAlgorithms

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPublicKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPublicKeyResponse(")
        append("customerMasterKeySpec=$customerMasterKeySpec,")
        append("encapsulationAlgorithms=$encapsulationAlgorithms,")
        append("encryptionAlgorithms=$encryptionAlgorithms,")
        append("keyAgreementAlgorithms=$keyAgreementAlgorithms,")
        append("keyId=$keyId,")
        append("keySpec=$keySpec,")
        append("keyUsage=$keyUsage,")
        append("publicKey=$publicKey,")
        append("signingAlgorithms=$signingAlgorithms")
        append(")")
    }

    /**
     * Folds the fields in declared order as result = 31 * result + fieldHash, with 0 for null, so
     * an instance with every field null hashes to 0; publicKey uses contentHashCode to stay
     * consistent with the content check in equals.
     */
    override fun hashCode(): Int {
        var result = customerMasterKeySpec?.hashCode() ?: 0
        result = 31 * result + (encapsulationAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (encryptionAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (keyAgreementAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keySpec?.hashCode() ?: 0)
        result = 31 * result + (keyUsage?.hashCode() ?: 0)
        result = 31 * result + (publicKey?.contentHashCode() ?: 0)
        result = 31 * result + (signingAlgorithms?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPublicKeyResponse

        if (customerMasterKeySpec != other.customerMasterKeySpec) return false
        if (encapsulationAlgorithms != other.encapsulationAlgorithms) return false
        if (encryptionAlgorithms != other.encryptionAlgorithms) return false
        if (keyAgreementAlgorithms != other.keyAgreementAlgorithms) return false
        if (keyId != other.keyId) return false
        if (keySpec != other.keySpec) return false
        if (keyUsage != other.keyUsage) return false
        // Two null arrays count as equal, exactly one null makes the instances unequal, and two
        // non-null arrays must match byte for byte.
        if (publicKey != null) {
            if (other.publicKey == null) return false
            if (!publicKey.contentEquals(other.publicKey)) return false
        } else if (other.publicKey != null) return false
        if (signingAlgorithms != other.signingAlgorithms) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance but is a new object that shares
     * its lists and array.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetPublicKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customerMasterKeySpec: CustomerMasterKeySpec? = null
        public var encapsulationAlgorithms: List<EncapsulationAlgorithmSpec>? = null
        public var encryptionAlgorithms: List<EncryptionAlgorithmSpec>? = null
        public var keyAgreementAlgorithms: List<KeyAgreementAlgorithmSpec>? = null
        public var keyId: String? = null
        public var keySpec: KeySpec? = null
        public var keyUsage: KeyUsageType? = null
        public var publicKey: ByteArray? = null
        public var signingAlgorithms: List<SigningAlgorithmSpec>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPublicKeyResponse) : this() {
            this.customerMasterKeySpec = x.customerMasterKeySpec
            this.encapsulationAlgorithms = x.encapsulationAlgorithms
            this.encryptionAlgorithms = x.encryptionAlgorithms
            this.keyAgreementAlgorithms = x.keyAgreementAlgorithms
            this.keyId = x.keyId
            this.keySpec = x.keySpec
            this.keyUsage = x.keyUsage
            this.publicKey = x.publicKey
            this.signingAlgorithms = x.signingAlgorithms
        }

        @PublishedApi
        internal fun build(): GetPublicKeyResponse = GetPublicKeyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
