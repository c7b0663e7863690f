/*
 * Immutable request value with six optional fields: configuration text, resource identity and
 * type, schema version, and a string tag map. Construction runs from the companion invoke or copy,
 * through a lambda on the Builder and then build, into the private constructor, which snapshots
 * each builder field into a val. No field is validated, so any combination of nulls builds.
 * equals, hashCode and toString all walk the same six fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutResourceConfigRequest private constructor(builder: Builder) {
    public val configuration: String? = builder.configuration
    public val resourceId: String? = builder.resourceId
    public val resourceName: String? = builder.resourceName
    public val resourceType: String? = builder.resourceType
    public val schemaVersionId: String? = builder.schemaVersionId
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutResourceConfigRequest = Builder().apply(block).build()
    }

    /**
     * toString prints every field, configuration and tags included, separated by commas, with no
     * trailing comma after tags.
     */
    override fun toString(): String = buildString {
        append("PutResourceConfigRequest(")
        append("configuration=$configuration,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("schemaVersionId=$schemaVersionId,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold in declaration order, with null fields counting as 0. For
        // example, all fields null gives 0, and only resourceId set gives 31*0 +
        // resourceId.hashCode(), so field order affects the result.
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (schemaVersionId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares classes rather than using an is-check; since the class is final, it only
        // rejects other types and null.
        if (other == null || this::class != other::class) return false

        other as PutResourceConfigRequest

        if (configuration != other.configuration) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (schemaVersionId != other.schemaVersionId) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutResourceConfigRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: String? = null
        public var resourceId: String? = null
        public var resourceName: String? = null
        public var resourceType: String? = null
        public var schemaVersionId: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutResourceConfigRequest) : this() {
            this.configuration = x.configuration
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.schemaVersionId = x.schemaVersionId
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutResourceConfigRequest = PutResourceConfigRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
