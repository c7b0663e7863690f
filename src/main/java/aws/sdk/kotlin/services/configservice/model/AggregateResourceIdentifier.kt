/*
 * Identifies one resource within an aggregated view by resource ID, resource type, source account
 * and source region. These four are required, and only the name is optional. The constructor
 * rejects a builder that has any required field unset. correctErrors fills those unset fields with
 * defaults so that build() can succeed. Since the four are non-null once the object exists, equals
 * and hashCode use them directly.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregateResourceIdentifier private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the given message when the builder value
     * is null. So invoke or copy with resourceId unset fails at build().
     */
    public val resourceId: String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }
    /**
     * This is the only field that may stay null after construction.
     */
    public val resourceName: String? = builder.resourceName
    public val resourceType: ResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
    public val sourceAccountId: String = requireNotNull(builder.sourceAccountId) { "A non-null value must be provided for sourceAccountId" }
    public val sourceRegion: String = requireNotNull(builder.sourceRegion) { "A non-null value must be provided for sourceRegion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregateResourceIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateResourceIdentifier(")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("sourceAccountId=$sourceAccountId,")
        append("sourceRegion=$sourceRegion")
        append(")")
    }

    /**
     * Required fields are hashed without null checks, because the constructor has already rejected
     * nulls. The optional name adds 0 when it is absent.
     */
    override fun hashCode(): Int {
        var result = resourceId.hashCode()
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + resourceType.hashCode()
        result = 31 * result + sourceAccountId.hashCode()
        result = 31 * result + sourceRegion.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateResourceIdentifier

        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (sourceAccountId != other.sourceAccountId) return false
        if (sourceRegion != other.sourceRegion) return false

        return true
    }

    /**
     * The copy goes through the same requireNotNull checks. Setting a required field to null in
     * the block makes copy throw.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregateResourceIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null
        public var resourceName: String? = null
        public var resourceType: ResourceType? = null
        public var sourceAccountId: String? = null
        public var sourceRegion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateResourceIdentifier) : this() {
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.sourceAccountId = x.sourceAccountId
            this.sourceRegion = x.sourceRegion
        }

        @PublishedApi
        internal fun build(): AggregateResourceIdentifier = AggregateResourceIdentifier(this)

        // Gives each unset required field a default: an empty string for the three strings and
        // SdkUnknown for the type. After this, build() passes every requireNotNull check. Values
        // that are already set are kept as they are.
        internal fun correctErrors(): Builder {
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ResourceType.SdkUnknown("no value provided")
            if (sourceAccountId == null) sourceAccountId = ""
            if (sourceRegion == null) sourceRegion = ""
            return this
        }
    }
}
