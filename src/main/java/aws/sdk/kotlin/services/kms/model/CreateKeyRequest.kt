/*
 * Holds the eleven optional inputs of a create-key request as an immutable value, built through a
 * nested mutable Builder. Callers fill the Builder inside a lambda passed to the companion invoke
 * or to copy. build() then hands the Builder to the private constructor, which reads each property
 * once, so reassigning a Builder property afterwards does not change the built request. Equality,
 * hashing and the printed form all walk the same eleven properties in one order. A new property
 * must therefore be added to each of them and to both Builder constructors.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateKeyRequest private constructor(builder: Builder) {
    /**
     * Every property may be null, and nothing here checks that any is set, so a request with all
     * eleven null still builds.
     */
    public val bypassPolicyLockoutSafetyCheck: Boolean? = builder.bypassPolicyLockoutSafetyCheck
    public val customKeyStoreId: String? = builder.customKeyStoreId
    public val customerMasterKeySpec: CustomerMasterKeySpec? = builder.customerMasterKeySpec
    public val description: String? = builder.description
    public val keySpec: KeySpec? = builder.keySpec
    public val keyUsage: KeyUsageType? = builder.keyUsage
    public val multiRegion: Boolean? = builder.multiRegion
    public val origin: OriginType? = builder.origin
    public val policy: String? = builder.policy
    /**
     * The list is kept by reference, not copied, so a mutable list changed after build() also
     * changes what this request holds.
     */
    public val tags: List<Tag>? = builder.tags
    public val xksKeyId: String? = builder.xksKeyId

    public companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it and builds; e.g. CreateKeyRequest
         * { description = "x" } leaves the other ten properties null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateKeyRequest = Builder().apply(block).build()
    }

    /**
     * Prints every property, policy included, in declaration order; null properties appear as the
     * text null.
     */
    override fun toString(): String = buildString {
        append("CreateKeyRequest(")
        append("bypassPolicyLockoutSafetyCheck=$bypassPolicyLockoutSafetyCheck,")
        append("customKeyStoreId=$customKeyStoreId,")
        append("customerMasterKeySpec=$customerMasterKeySpec,")
        append("description=$description,")
        append("keySpec=$keySpec,")
        append("keyUsage=$keyUsage,")
        append("multiRegion=$multiRegion,")
        append("origin=$origin,")
        append("policy=$policy,")
        append("tags=$tags,")
        append("xksKeyId=$xksKeyId")
        append(")")
    }

    /**
     * Folds the properties in order as result = 31 * result + hash, with null counting as 0; e.g.
     * if the first two hash to 1 and 2, the running result after the second step is 31 * 1 + 2 =
     * 33. Int overflow in later steps wraps silently.
     */
    override fun hashCode(): Int {
        var result = bypassPolicyLockoutSafetyCheck?.hashCode() ?: 0
        result = 31 * result + (customKeyStoreId?.hashCode() ?: 0)
        result = 31 * result + (customerMasterKeySpec?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (keySpec?.hashCode() ?: 0)
        result = 31 * result + (keyUsage?.hashCode() ?: 0)
        result = 31 * result + (multiRegion?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (xksKeyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means only another CreateKeyRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateKeyRequest

        if (bypassPolicyLockoutSafetyCheck != other.bypassPolicyLockoutSafetyCheck) return false
        if (customKeyStoreId != other.customKeyStoreId) return false
        if (customerMasterKeySpec != other.customerMasterKeySpec) return false
        if (description != other.description) return false
        if (keySpec != other.keySpec) return false
        if (keyUsage != other.keyUsage) return false
        if (multiRegion != other.multiRegion) return false
        if (origin != other.origin) return false
        if (policy != other.policy) return false
        // List equality is element by element in order, so the same tags in a different order make
        // two requests unequal.
        if (tags != other.tags) return false
        if (xksKeyId != other.xksKeyId) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this request's values, so the block only sets what
     * changes; an empty block yields an equal but distinct object.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bypassPolicyLockoutSafetyCheck: Boolean? = null
        public var customKeyStoreId: String? = null
        public var customerMasterKeySpec: CustomerMasterKeySpec? = null
        public var description: String? = null
        public var keySpec: KeySpec? = null
        public var keyUsage: KeyUsageType? = null
        public var multiRegion: Boolean? = null
        public var origin: OriginType? = null
        public var policy: String? = null
        public var tags: List<Tag>? = null
        public var xksKeyId: String? = null

        @PublishedApi
        internal constructor()

        // Copies every property by reference; copy relies on this so that properties the block
        // leaves alone keep their current values.
        @PublishedApi
        internal constructor(x: CreateKeyRequest) : this() {
            this.bypassPolicyLockoutSafetyCheck = x.bypassPolicyLockoutSafetyCheck
            this.customKeyStoreId = x.customKeyStoreId
            this.customerMasterKeySpec = x.customerMasterKeySpec
            this.description = x.description
            this.keySpec = x.keySpec
            this.keyUsage = x.keyUsage
            this.multiRegion = x.multiRegion
            this.origin = x.origin
            this.policy = x.policy
            this.tags = x.tags
            this.xksKeyId = x.xksKeyId
        }

        @PublishedApi
        internal fun build(): CreateKeyRequest = CreateKeyRequest(this)

        // Returns the same Builder without changing any property.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
