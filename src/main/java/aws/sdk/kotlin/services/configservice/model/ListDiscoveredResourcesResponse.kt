/*
 * Holds the result of listing discovered resources as an immutable value: a continuation token and
 * an optional list of ResourceIdentifier entries. The constructor is private, so every instance
 * comes from the nested Builder. The companion invoke starts from an empty Builder, and copy
 * starts from one seeded with an existing instance. Printing, hashing and equality all use the
 * same two fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDiscoveredResourcesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val resourceIdentifiers: List<ResourceIdentifier>? = builder.resourceIdentifiers

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDiscoveredResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDiscoveredResourcesResponse(")
        append("nextToken=$nextToken,")
        append("resourceIdentifiers=$resourceIdentifiers")
        append(")")
    }

    /**
     * Folds the two field hashes with the multiplier 31 and counts a null as 0. With both fields
     * null the result is 0; with a null token and a list hashing to 7 it is 31*0+7 = 7.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (resourceIdentifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other class is unequal even if its
        // field values match.
        if (other == null || this::class != other::class) return false

        other as ListDiscoveredResourcesResponse

        if (nextToken != other.nextToken) return false
        if (resourceIdentifiers != other.resourceIdentifiers) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's fields and then runs block, so fields the block leaves
     * alone keep their values. The resourceIdentifiers list reference is handed over as is, not
     * rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDiscoveredResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resourceIdentifiers: List<ResourceIdentifier>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDiscoveredResourcesResponse) : this() {
            this.nextToken = x.nextToken
            this.resourceIdentifiers = x.resourceIdentifiers
        }

        @PublishedApi
        internal fun build(): ListDiscoveredResourcesResponse = ListDiscoveredResourcesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
