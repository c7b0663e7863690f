/*
 * Holds the fields returned after an event data store is created, as an immutable value built
 * through the nested mutable Builder. Callers fill the Builder inside a lambda given to the
 * companion invoke or to copy. build then hands the Builder to the private constructor, which
 * reads each var once into a val. Equality, hashing and toString all cover the same nine fields in
 * the same order, so instances with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEventDataStoreResponse private constructor(builder: Builder) {
    public val advancedEventSelectors: List<AdvancedEventSelector>? = builder.advancedEventSelectors
    public val billingMode: BillingMode? = builder.billingMode
    public val eventDataStoreArn: String? = builder.eventDataStoreArn
    public val kmsKeyId: String? = builder.kmsKeyId
    public val multiRegionEnabled: Boolean? = builder.multiRegionEnabled
    public val name: String? = builder.name
    public val organizationEnabled: Boolean? = builder.organizationEnabled
    public val retentionPeriod: Int? = builder.retentionPeriod
    public val terminationProtectionEnabled: Boolean? = builder.terminationProtectionEnabled

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves unset is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateEventDataStoreResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateEventDataStoreResponse(")
        append("advancedEventSelectors=$advancedEventSelectors,")
        append("billingMode=$billingMode,")
        append("eventDataStoreArn=$eventDataStoreArn,")
        append("kmsKeyId=$kmsKeyId,")
        append("multiRegionEnabled=$multiRegionEnabled,")
        append("name=$name,")
        append("organizationEnabled=$organizationEnabled,")
        append("retentionPeriod=$retentionPeriod,")
        append("terminationProtectionEnabled=$terminationProtectionEnabled")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the nine fields as result = 31 * result + fieldHash, with 0 for null. With every
        // field null the hash is 0. With only retentionPeriod = 7 set, the running value stays 0
        // until that step gives 7, and the last null field turns it into 31 * 7 + 0 = 217.
        var result = advancedEventSelectors?.hashCode() ?: 0
        result = 31 * result + (billingMode?.hashCode() ?: 0)
        result = 31 * result + (eventDataStoreArn?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (multiRegionEnabled?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (organizationEnabled?.hashCode() ?: 0)
        // An Int's hash is its own value, so the value is added directly.
        result = 31 * result + (retentionPeriod ?: 0)
        result = 31 * result + (terminationProtectionEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check comes before the cast below, so the cast cannot fail, and an object of
        // any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as CreateEventDataStoreResponse

        if (advancedEventSelectors != other.advancedEventSelectors) return false
        if (billingMode != other.billingMode) return false
        if (eventDataStoreArn != other.eventDataStoreArn) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (multiRegionEnabled != other.multiRegionEnabled) return false
        if (name != other.name) return false
        if (organizationEnabled != other.organizationEnabled) return false
        if (retentionPeriod != other.retentionPeriod) return false
        if (terminationProtectionEnabled != other.terminationProtectionEnabled) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values and applies the block, so only the fields the
     * block assigns change. The list reference is carried over rather than copied, and the
     * original instance is left as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateEventDataStoreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var advancedEventSelectors: List<AdvancedEventSelector>? = null
        public var billingMode: BillingMode? = null
        public var eventDataStoreArn: String? = null
        public var kmsKeyId: String? = null
        public var multiRegionEnabled: Boolean? = null
        public var name: String? = null
        public var organizationEnabled: Boolean? = null
        public var retentionPeriod: Int? = null
        public var terminationProtectionEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateEventDataStoreResponse) : this() {
            this.advancedEventSelectors = x.advancedEventSelectors
            this.billingMode = x.billingMode
            this.eventDataStoreArn = x.eventDataStoreArn
            this.kmsKeyId = x.kmsKeyId
            this.multiRegionEnabled = x.multiRegionEnabled
            this.name = x.name
            this.organizationEnabled = x.organizationEnabled
            this.retentionPeriod = x.retentionPeriod
            this.terminationProtectionEnabled = x.terminationProtectionEnabled
        }

        // Passes the Builder itself to the private constructor, which takes a snapshot of the
        // current vars, so later assignments on the Builder do not change an instance already
        // built.
        @PublishedApi
        internal fun build(): CreateEventDataStoreResponse = CreateEventDataStoreResponse(this)

        // Returns the Builder unchanged, so no field is adjusted or defaulted before building.
        internal fun correctErrors(): Builder = this
    }
}
