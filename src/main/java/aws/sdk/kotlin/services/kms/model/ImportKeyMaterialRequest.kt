/*
 * Holds the inputs for importing key material as eight nullable fields, two of them byte arrays,
 * each read once from a Builder. Instances are made only through the companion invoke or through
 * copy, which starts a Builder from an existing request. equals and hashCode compare
 * encryptedKeyMaterial and importToken by content and the rest with ==, so two requests built from
 * separate arrays with the same bytes are equal and hash alike.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ImportKeyMaterialRequest private constructor(builder: Builder) {
    /**
     * Both byte arrays are kept as the builder's own objects; filling or clearing them after build
     * alters this request's equality and hash.
     */
    public val encryptedKeyMaterial: ByteArray? = builder.encryptedKeyMaterial
    public val expirationModel: ExpirationModelType? = builder.expirationModel
    public val importToken: ByteArray? = builder.importToken
    public val importType: ImportType? = builder.importType
    public val keyId: String? = builder.keyId
    public val keyMaterialDescription: String? = builder.keyMaterialDescription
    public val keyMaterialId: String? = builder.keyMaterialId
    public val validTo: Instant? = builder.validTo

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportKeyMaterialRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportKeyMaterialRequest(")
        append("encryptedKeyMaterial=$encryptedKeyMaterial,")
        append("expirationModel=$expirationModel,")
        append("importToken=$importToken,")
        append("importType=$importType,")
        append("keyId=$keyId,")
        append("keyMaterialDescription=$keyMaterialDescription,")
        append("keyMaterialId=$keyMaterialId,")
        append("validTo=$validTo")
        append(")")
    }

    /**
     * Uses contentHashCode for the arrays so the hash follows bytes, not identity; for example two
     * separate arrays each holding bytes 1, 2, 3 give the same value here.
     */
    override fun hashCode(): Int {
        var result = encryptedKeyMaterial?.contentHashCode() ?: 0
        result = 31 * result + (expirationModel?.hashCode() ?: 0)
        result = 31 * result + (importToken?.contentHashCode() ?: 0)
        result = 31 * result + (importType?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyMaterialDescription?.hashCode() ?: 0)
        result = 31 * result + (keyMaterialId?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportKeyMaterialRequest

        // The same three-way null check is repeated for importToken: both null pass, one null
        // fails, otherwise contentEquals decides.
        if (encryptedKeyMaterial != null) {
            if (other.encryptedKeyMaterial == null) return false
            if (!encryptedKeyMaterial.contentEquals(other.encryptedKeyMaterial)) return false
        } else if (other.encryptedKeyMaterial != null) return false
        if (expirationModel != other.expirationModel) return false
        if (importToken != null) {
            if (other.importToken == null) return false
            if (!importToken.contentEquals(other.importToken)) return false
        } else if (other.importToken != null) return false
        if (importType != other.importType) return false
        if (keyId != other.keyId) return false
        if (keyMaterialDescription != other.keyMaterialDescription) return false
        if (keyMaterialId != other.keyMaterialId) return false
        if (validTo != other.validTo) return false

        return true
    }

    /**
     * An empty block yields an equal request that shares both arrays with this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ImportKeyMaterialRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var encryptedKeyMaterial: ByteArray? = null
        public var expirationModel: ExpirationModelType? = null
        public var importToken: ByteArray? = null
        public var importType: ImportType? = null
        public var keyId: String? = null
        public var keyMaterialDescription: String? = null
        public var keyMaterialId: String? = null
        public var validTo: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportKeyMaterialRequest) : this() {
            this.encryptedKeyMaterial = x.encryptedKeyMaterial
            this.expirationModel = x.expirationModel
            this.importToken = x.importToken
            this.importType = x.importType
            this.keyId = x.keyId
            this.keyMaterialDescription = x.keyMaterialDescription
            this.keyMaterialId = x.keyMaterialId
            this.validTo = x.validTo
        }

        @PublishedApi
        internal fun build(): ImportKeyMaterialRequest = ImportKeyMaterialRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
