/*
 * Describes one resource type together with two lists of strings, the CloudFormation resource
 * types and the reporting tag keys, as an immutable object set up through a nested Builder. Each
 * property is read once from the Builder at construction. copy seeds a new Builder from the
 * current values, so a block can change some of them while the rest carry over.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RequiredTag private constructor(builder: Builder) {
    public val cloudFormationResourceTypes: List<String>? = builder.cloudFormationResourceTypes
    public val reportingTagKeys: List<String>? = builder.reportingTagKeys
    public val resourceType: String? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequiredTag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequiredTag(")
        append("cloudFormationResourceTypes=$cloudFormationResourceTypes,")
        append("reportingTagKeys=$reportingTagKeys,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with the factor 31, and a null field adds 0. For
        // example, hashes of 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026.
        var result = cloudFormationResourceTypes?.hashCode() ?: 0
        result = 31 * result + (reportingTagKeys?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequiredTag

        if (cloudFormationResourceTypes != other.cloudFormationResourceTypes) return false
        if (reportingTagKeys != other.reportingTagKeys) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RequiredTag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudFormationResourceTypes: List<String>? = null
        public var reportingTagKeys: List<String>? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequiredTag) : this() {
            // List references are carried over as they are, so the copy and the source share the
            // same list objects.
            this.cloudFormationResourceTypes = x.cloudFormationResourceTypes
            this.reportingTagKeys = x.reportingTagKeys
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): RequiredTag = RequiredTag(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
