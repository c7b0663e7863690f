/*
 * Carries four optional string filters, account, region, resource id and resource name, as an
 * immutable value built through a Builder. invoke starts from an empty Builder, while copy starts
 * from this instance's fields, and both finish with build(). Two instances are equal exactly when
 * all four strings match, with null matching only null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceFilters private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val region: String? = builder.region
    public val resourceId: String? = builder.resourceId
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceFilters(")
        append("accountId=$accountId,")
        append("region=$region,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and null counts as 0: with only
     * region = "a", 0 becomes 97, then 3007, then 93217.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check means an object of any other
        // class never equals this one, even with the same field values.
        if (other == null || this::class != other::class) return false

        other as ResourceFilters

        if (accountId != other.accountId) return false
        if (region != other.region) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var region: String? = null
        public var resourceId: String? = null
        public var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceFilters) : this() {
            this.accountId = x.accountId
            this.region = x.region
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
        }

        @PublishedApi
        internal fun build(): ResourceFilters = ResourceFilters(this)

        // With all four fields nullable, no placeholder values are needed and the builder is
        // returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
