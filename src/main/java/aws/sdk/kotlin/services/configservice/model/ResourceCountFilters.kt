/*
 * Describes an immutable filter made of an optional account ID, region and resource type, and
 * holds each absent criterion as null. Instances come from the companion invoke, which runs a
 * block against an empty Builder and then builds. They can also come from copy, which starts from
 * this instance's values and applies only what the block assigns. All three fields take part in
 * equals, hashCode and toString, so two filters with the same criteria compare equal and hash
 * alike.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Displays information about filter objects.
 */
public class ResourceCountFilters private constructor(builder: Builder) {
    /**
     * The ID of the account.
     */
    public val accountId: String? = builder.accountId

    /**
     * The region to filter results that is where the resource exists.
     */
    public val region: String? = builder.region

    /**
     * The type of resource to filter results by.
     */
    public val resourceType: aws.sdk.kotlin.services.configservice.model.ResourceType? = builder.resourceType

    override fun toString(): String = buildString {
        append("ResourceCountFilters(")
        append("accountId=$accountId,")
        append("region=$region,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Folds the three fields in declaration order with the multiplier 31 and counts each null as
     * 0. For example, a filter with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so instances of any other type never compare
        // equal.
        if (other == null || this::class != other::class) return false

        other as ResourceCountFilters

        if (accountId != other.accountId) return false
        if (region != other.region) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceCountFilters = Builder(this).apply(block).build()

    /**
     * Every field starts as null and none is required. A builder with nothing set therefore builds
     * a filter whose criteria are all null.
     */
    @SdkDsl
    public class Builder {
        /**
         * The ID of the account.
         */
        public var accountId: String? = null

        /**
         * The region to filter results that is where the resource exists.
         */
        public var region: String? = null

        /**
         * The type of resource to filter results by.
         */
        public var resourceType: aws.sdk.kotlin.services.configservice.model.ResourceType? = null

        @PublishedApi
        internal constructor()

        // Copies all three fields so that copy's block starts from the current values and leaves
        // unassigned ones intact.
        @PublishedApi
        internal constructor(x: ResourceCountFilters) : this() {
            this.accountId = x.accountId
            this.region = x.region
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceCountFilters = ResourceCountFilters(this)

        // There are no required fields to default, so this returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceCountFilters = Builder().apply(block).build()
    }
}
