/*
 * Holds the descriptive state of a key as a read-only value built in one step. The companion
 * invoke or copy runs a lambda against a mutable Builder, and build passes that builder to the
 * private constructor, which reads every field once. All fields are nullable and default to null,
 * so any subset may be present, and two nested values can be built in place through the builder's
 * lambda helpers. toString, hashCode and equals each walk the fields in the same declaration
 * order, so adding a field means touching the class, the builder, the copying constructor and all
 * three methods.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class KeyMetadata private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction, so changing the builder
     * afterwards does not reach the built instance.
     */
    public val arn: String? = builder.arn
    public val awsAccountId: String? = builder.awsAccountId
    public val cloudHsmClusterId: String? = builder.cloudHsmClusterId
    public val creationDate: Instant? = builder.creationDate
    public val currentKeyMaterialId: String? = builder.currentKeyMaterialId
    public val customKeyStoreId: String? = builder.customKeyStoreId
    public val customerMasterKeySpec: CustomerMasterKeySpec? = builder.customerMasterKeySpec
    public val deletionDate: Instant? = builder.deletionDate
    public val description: String? = builder.description
    public val enabled: Boolean? = builder.enabled
    /**
     * List-valued fields keep the very list object the builder held, and copy passes that same
     * object on again, so a mutable list changed elsewhere shows through here.
     */
    public val encapsulationAlgorithms: List<EncapsulationAlgorithmSpec>? = builder.encapsulationAlgorithms
    public val encryptionAlgorithms: List<EncryptionAlgorithmSpec>? = builder.encryptionAlgorithms
    public val expirationModel: ExpirationModelType? = builder.expirationModel
    public val keyAgreementAlgorithms: List<KeyAgreementAlgorithmSpec>? = builder.keyAgreementAlgorithms
    public val keyId: String? = builder.keyId
    public val keyManager: KeyManagerType? = builder.keyManager
    public val keySpec: KeySpec? = builder.keySpec
    public val keyState: KeyState? = builder.keyState
    public val keyUsage: KeyUsageType? = builder.keyUsage
    public val macAlgorithms: List<MacAlgorithmSpec>? = builder.macAlgorithms
    public val multiRegion: Boolean? = builder.multiRegion
    public val multiRegionConfiguration: MultiRegionConfiguration? = builder.multiRegionConfiguration
    public val origin: OriginType? = builder.origin
    /**
     * A plain nullable Int where null means not set, and build applies no range check, so zero or
     * negative values pass through unchanged.
     */
    public val pendingDeletionWindowInDays: Int? = builder.pendingDeletionWindowInDays
    public val signingAlgorithms: List<SigningAlgorithmSpec>? = builder.signingAlgorithms
    public val validTo: Instant? = builder.validTo
    public val xksKeyConfiguration: XksKeyConfigurationType? = builder.xksKeyConfiguration

    public companion object {
        /**
         * Typical use is KeyMetadata { keyId = "k"; enabled = true }, which leaves every other
         * field null.
         */
        public operator fun invoke(block: Builder.() -> Unit): KeyMetadata = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order as name=value, joined by commas with no spaces, with
     * nulls shown as null and lists printed through List.toString, so the output grows with the
     * list contents.
     */
    override fun toString(): String = buildString {
        append("KeyMetadata(")
        append("arn=$arn,")
        append("awsAccountId=$awsAccountId,")
        append("cloudHsmClusterId=$cloudHsmClusterId,")
        append("creationDate=$creationDate,")
        append("currentKeyMaterialId=$currentKeyMaterialId,")
        append("customKeyStoreId=$customKeyStoreId,")
        append("customerMasterKeySpec=$customerMasterKeySpec,")
        append("deletionDate=$deletionDate,")
        append("description=$description,")
        append("enabled=$enabled,")
        append("encapsulationAlgorithms=$encapsulationAlgorithms,")
        append("encryptionAlgorithms=$encryptionAlgorithms,")
        append("expirationModel=$expirationModel,")
        append("keyAgreementAlgorithms=$keyAgreementAlgorithms,")
        append("keyId=$keyId,")
        append("keyManager=$keyManager,")
        append("keySpec=$keySpec,")
        append("keyState=$keyState,")
        append("keyUsage=$keyUsage,")
        append("macAlgorithms=$macAlgorithms,")
        append("multiRegion=$multiRegion,")
        append("multiRegionConfiguration=$multiRegionConfiguration,")
        append("origin=$origin,")
        append("pendingDeletionWindowInDays=$pendingDeletionWindowInDays,")
        append("signingAlgorithms=$signingAlgorithms,")
        append("validTo=$validTo,")
        append("xksKeyConfiguration=$xksKeyConfiguration")
        append(")")
    }

    /**
     * Folds the field hashes as result = 31 * result + hash, starting from arn and using 0 for
     * null. With only pendingDeletionWindowInDays = 7 set, the three later fields multiply it up
     * to 7 * 31^3 = 208537. Larger values wrap around on Int overflow without error.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (awsAccountId?.hashCode() ?: 0)
        result = 31 * result + (cloudHsmClusterId?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (currentKeyMaterialId?.hashCode() ?: 0)
        result = 31 * result + (customKeyStoreId?.hashCode() ?: 0)
        result = 31 * result + (customerMasterKeySpec?.hashCode() ?: 0)
        result = 31 * result + (deletionDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (encapsulationAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (encryptionAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (expirationModel?.hashCode() ?: 0)
        result = 31 * result + (keyAgreementAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyManager?.hashCode() ?: 0)
        result = 31 * result + (keySpec?.hashCode() ?: 0)
        result = 31 * result + (keyState?.hashCode() ?: 0)
        result = 31 * result + (keyUsage?.hashCode() ?: 0)
        result = 31 * result + (macAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (multiRegion?.hashCode() ?: 0)
        result = 31 * result + (multiRegionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        // An Int hashes to its own value, so the number is added directly rather than through
        // hashCode.
        result = 31 * result + (pendingDeletionWindowInDays ?: 0)
        result = 31 * result + (signingAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        result = 31 * result + (xksKeyConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch.
     * Lists match only when they have equal elements in the same order, and nested values use
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means a KeyMetadata never equals an object of any
        // other type, even one with matching fields.
        if (other == null || this::class != other::class) return false

        other as KeyMetadata

        if (arn != other.arn) return false
        if (awsAccountId != other.awsAccountId) return false
        if (cloudHsmClusterId != other.cloudHsmClusterId) return false
        if (creationDate != other.creationDate) return false
        if (currentKeyMaterialId != other.currentKeyMaterialId) return false
        if (customKeyStoreId != other.customKeyStoreId) return false
        if (customerMasterKeySpec != other.customerMasterKeySpec) return false
        if (deletionDate != other.deletionDate) return false
        if (description != other.description) return false
        if (enabled != other.enabled) return false
        if (encapsulationAlgorithms != other.encapsulationAlgorithms) return false
        if (encryptionAlgorithms != other.encryptionAlgorithms) return false
        if (expirationModel != other.expirationModel) return false
        if (keyAgreementAlgorithms != other.keyAgreementAlgorithms) return false
        if (keyId != other.keyId) return false
        if (keyManager != other.keyManager) return false
        if (keySpec != other.keySpec) return false
        if (keyState != other.keyState) return false
        if (keyUsage != other.keyUsage) return false
        if (macAlgorithms != other.macAlgorithms) return false
        if (multiRegion != other.multiRegion) return false
        if (multiRegionConfiguration != other.multiRegionConfiguration) return false
        if (origin != other.origin) return false
        if (pendingDeletionWindowInDays != other.pendingDeletionWindowInDays) return false
        if (signingAlgorithms != other.signingAlgorithms) return false
        if (validTo != other.validTo) return false
        if (xksKeyConfiguration != other.xksKeyConfiguration) return false

        return true
    }

    /**
     * Starts a Builder from this instance and then applies the block, so copy { description = null
     * } clears just that field and leaves the original unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): KeyMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts at null, so an empty block builds a KeyMetadata whose fields
        // are all null.
        public var arn: String? = null
        public var awsAccountId: String? = null
        public var cloudHsmClusterId: String? = null
        public var creationDate: Instant? = null
        public var currentKeyMaterialId: String? = null
        public var customKeyStoreId: String? = null
        public var customerMasterKeySpec: CustomerMasterKeySpec? = null
        public var deletionDate: Instant? = null
        public var description: String? = null
        public var enabled: Boolean? = null
        public var encapsulationAlgorithms: List<EncapsulationAlgorithmSpec>? = null
        public var encryptionAlgorithms: List<EncryptionAlgorithmSpec>? = null
        public var expirationModel: ExpirationModelType? = null
        public var keyAgreementAlgorithms: List<KeyAgreementAlgorithmSpec>? = null
        public var keyId: String? = null
        public var keyManager: KeyManagerType? = null
        public var keySpec: KeySpec? = null
        public var keyState: KeyState? = null
        public var keyUsage: KeyUsageType? = null
        public var macAlgorithms: List<MacAlgorithmSpec>? = null
        public var multiRegion: Boolean? = null
        public var multiRegionConfiguration: MultiRegionConfiguration? = null
        public var origin: OriginType? = null
        public var pendingDeletionWindowInDays: Int? = null
        public var signingAlgorithms: List<SigningAlgorithmSpec>? = null
        public var validTo: Instant? = null
        public var xksKeyConfiguration: XksKeyConfigurationType? = null

        // @PublishedApi on these internal members keeps them reachable from public inline
        // functions, while ordinary callers go through invoke or copy.
        @PublishedApi
        internal constructor()

        // Seeds each builder field from an existing instance, which is what lets copy change only
        // the fields its block sets.
        @PublishedApi
        internal constructor(x: KeyMetadata) : this() {
            this.arn = x.arn
            this.awsAccountId = x.awsAccountId
            this.cloudHsmClusterId = x.cloudHsmClusterId
            this.creationDate = x.creationDate
            this.currentKeyMaterialId = x.currentKeyMaterialId
            this.customKeyStoreId = x.customKeyStoreId
            this.customerMasterKeySpec = x.customerMasterKeySpec
            this.deletionDate = x.deletionDate
            this.description = x.description
            this.enabled = x.enabled
            this.encapsulationAlgorithms = x.encapsulationAlgorithms
            this.encryptionAlgorithms = x.encryptionAlgorithms
            this.expirationModel = x.expirationModel
            this.keyAgreementAlgorithms = x.keyAgreementAlgorithms
            this.keyId = x.keyId
            this.keyManager = x.keyManager
            this.keySpec = x.keySpec
            this.keyState = x.keyState
            this.keyUsage = x.keyUsage
            this.macAlgorithms = x.macAlgorithms
            this.multiRegion = x.multiRegion
            this.multiRegionConfiguration = x.multiRegionConfiguration
            this.origin = x.origin
            this.pendingDeletionWindowInDays = x.pendingDeletionWindowInDays
            this.signingAlgorithms = x.signingAlgorithms
            this.validTo = x.validTo
            this.xksKeyConfiguration = x.xksKeyConfiguration
        }

        // The private constructor is reached through build, so invoke and copy are the ways to
        // obtain an instance.
        @PublishedApi
        internal fun build(): KeyMetadata = KeyMetadata(this)

        // Builds a fresh MultiRegionConfiguration from the block and replaces any value set
        // before. It does not merge with the current value, so calling it twice keeps only the
        // second result.
        public fun multiRegionConfiguration(block: MultiRegionConfiguration.Builder.() -> Unit) {
            this.multiRegionConfiguration = MultiRegionConfiguration.Builder().apply(block).build()
        }

        // Follows the same pattern for the xks configuration: a new value built from its own
        // builder overwrites the field.
        public fun xksKeyConfiguration(block: XksKeyConfigurationType.Builder.() -> Unit) {
            this.xksKeyConfiguration = XksKeyConfigurationType.Builder().apply(block).build()
        }

        // Returns this builder untouched, with every field left as it was set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
