/*
 * Describes one entry of a key rotation listing. It holds the key id, the key-material id,
 * description, state and import state, the rotation type, the expiration model, and two Instant
 * timestamps: the rotation date and the valid-to date. All nine fields are nullable and are read
 * once from the Builder when the entry is built. invoke builds a fresh entry, and copy starts from
 * an existing one so a block can change only some fields. equals and hashCode cover all nine
 * fields, so entries that differ in any one of them are distinct.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class RotationsListEntry private constructor(builder: Builder) {
    public val expirationModel: ExpirationModelType? = builder.expirationModel
    public val importState: ImportState? = builder.importState
    public val keyId: String? = builder.keyId
    public val keyMaterialDescription: String? = builder.keyMaterialDescription
    public val keyMaterialId: String? = builder.keyMaterialId
    public val keyMaterialState: KeyMaterialState? = builder.keyMaterialState
    /**
     * An absent timestamp stays null and is not replaced with a default time.
     */
    public val rotationDate: Instant? = builder.rotationDate
    public val rotationType: RotationType? = builder.rotationType
    public val validTo: Instant? = builder.validTo

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RotationsListEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RotationsListEntry(")
        append("expirationModel=$expirationModel,")
        append("importState=$importState,")
        append("keyId=$keyId,")
        append("keyMaterialDescription=$keyMaterialDescription,")
        append("keyMaterialId=$keyMaterialId,")
        append("keyMaterialState=$keyMaterialState,")
        append("rotationDate=$rotationDate,")
        append("rotationType=$rotationType,")
        append("validTo=$validTo")
        append(")")
    }

    /**
     * Folds the nine fields in declaration order with result = 31 * result + hash, and null adds
     * 0. Because the order matters, swapping two fields' values generally changes the hash.
     */
    override fun hashCode(): Int {
        var result = expirationModel?.hashCode() ?: 0
        result = 31 * result + (importState?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyMaterialDescription?.hashCode() ?: 0)
        result = 31 * result + (keyMaterialId?.hashCode() ?: 0)
        result = 31 * result + (keyMaterialState?.hashCode() ?: 0)
        result = 31 * result + (rotationDate?.hashCode() ?: 0)
        result = 31 * result + (rotationType?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RotationsListEntry

        // The fields are checked one by one in declaration order, and the first mismatch returns
        // false. Null equals only null.
        if (expirationModel != other.expirationModel) return false
        if (importState != other.importState) return false
        if (keyId != other.keyId) return false
        if (keyMaterialDescription != other.keyMaterialDescription) return false
        if (keyMaterialId != other.keyMaterialId) return false
        if (keyMaterialState != other.keyMaterialState) return false
        // Instants are compared with their own equality, so both timestamps must match exactly.
        if (rotationDate != other.rotationDate) return false
        if (rotationType != other.rotationType) return false
        if (validTo != other.validTo) return false

        return true
    }

    /**
     * Keeps all nine current values, except those the block assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): RotationsListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expirationModel: ExpirationModelType? = null
        public var importState: ImportState? = null
        public var keyId: String? = null
        public var keyMaterialDescription: String? = null
        public var keyMaterialId: String? = null
        public var keyMaterialState: KeyMaterialState? = null
        public var rotationDate: Instant? = null
        public var rotationType: RotationType? = null
        public var validTo: Instant? = null

        @PublishedApi
        internal constructor()

        // Assigns every field from the source entry, so an unchanged builder rebuilds an equal
        // entry.
        @PublishedApi
        internal constructor(x: RotationsListEntry) : this() {
            this.expirationModel = x.expirationModel
            this.importState = x.importState
            this.keyId = x.keyId
            this.keyMaterialDescription = x.keyMaterialDescription
            this.keyMaterialId = x.keyMaterialId
            this.keyMaterialState = x.keyMaterialState
            this.rotationDate = x.rotationDate
            this.rotationType = x.rotationType
            this.validTo = x.validTo
        }

        @PublishedApi
        internal fun build(): RotationsListEntry = RotationsListEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
