/*
 * Holds a resource's configuration text, ID and type, plus an optional schema type, as an
 * immutable value. The three non-null fields are checked when build runs. If a Builder is missing
 * any of them, requireNotNull throws IllegalArgumentException during construction. Calling
 * correctErrors on the Builder first replaces missing required fields with empty strings, so build
 * then succeeds. copy and the companion invoke both go through a Builder, and equals, hashCode and
 * toString use all four fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of resource configuration along with the schema type used, resource id and resource type.
 */
public class ResourceDetails private constructor(builder: Builder) {
    /**
     * The configuration of the resource.
     */
    public val resourceConfiguration: String = requireNotNull(builder.resourceConfiguration) { "A non-null value must be provided for resourceConfiguration" }

    /**
     * The schema type of the resource configuration.
     */
    public val resourceConfigurationSchemaType: aws.sdk.kotlin.services.configservice.model.ResourceConfigurationSchemaType? = builder.resourceConfigurationSchemaType

    /**
     * The id of the resource, for example, vpc-1234.
     */
    public val resourceId: String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }

    /**
     * The type of resource.
     */
    public val resourceType: String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    override fun toString(): String = buildString {
        append("ResourceDetails(")
        append("resourceConfiguration=$resourceConfiguration,")
        append("resourceConfigurationSchemaType=$resourceConfigurationSchemaType,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Only the schema type can be null here, so it alone falls back to 0. The other three fields
     * are hashed directly because construction has already rejected nulls.
     */
    override fun hashCode(): Int {
        var result = resourceConfiguration.hashCode()
        result = 31 * result + (resourceConfigurationSchemaType?.hashCode() ?: 0)
        result = 31 * result + (resourceId.hashCode())
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a different type never compares equal.
        if (other == null || this::class != other::class) return false

        other as ResourceDetails

        if (resourceConfiguration != other.resourceConfiguration) return false
        if (resourceConfigurationSchemaType != other.resourceConfigurationSchemaType) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * The source already holds every required field, so copy succeeds unless the block sets one of
     * them back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResourceDetails = Builder(this).apply(block).build()

    /**
     * Every field starts as null. A Builder used as-is fails in build until resourceConfiguration,
     * resourceId and resourceType are all set.
     */
    @SdkDsl
    public class Builder {
        /**
         * The configuration of the resource.
         */
        public var resourceConfiguration: String? = null

        /**
         * The schema type of the resource configuration.
         */
        public var resourceConfigurationSchemaType: aws.sdk.kotlin.services.configservice.model.ResourceConfigurationSchemaType? = null

        /**
         * The id of the resource, for example, vpc-1234.
         */
        public var resourceId: String? = null

        /**
         * The type of resource.
         */
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceDetails) : this() {
            this.resourceConfiguration = x.resourceConfiguration
            this.resourceConfigurationSchemaType = x.resourceConfigurationSchemaType
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceDetails = ResourceDetails(this)

        // Fills only the required fields that are still null, using empty strings. It never
        // overwrites values already set and leaves an unset resourceConfigurationSchemaType as
        // null. For example, if only resourceId = "vpc-1" was set, building after this call gives
        // an empty configuration and type.
        internal fun correctErrors(): Builder = apply {
            if (resourceConfiguration == null) {
                resourceConfiguration = ""
            }
            if (resourceId == null) {
                resourceId = ""
            }
            if (resourceType == null) {
                resourceType = ""
            }
        }
    }

    public companion object {
        /**
         * Builds without calling correctErrors, so a block that leaves any required field unset
         * makes this throw.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceDetails = Builder().apply(block).build()
    }
}
