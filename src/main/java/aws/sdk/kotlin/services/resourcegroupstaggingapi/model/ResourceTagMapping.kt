/*
 * Associates a resource ARN with its list of tags and its compliance details, as an immutable
 * value created through a nested Builder. Callers fill the Builder in a lambda, either directly or
 * through the nested complianceDetails block. build reads each field once into a read-only
 * property, and equals, hashCode and toString all cover the same three properties.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceTagMapping private constructor(builder: Builder) {
    public val complianceDetails: ComplianceDetails? = builder.complianceDetails
    public val resourceArn: String? = builder.resourceArn
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceTagMapping = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceTagMapping(")
        append("complianceDetails=$complianceDetails,")
        append("resourceArn=$resourceArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = complianceDetails?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceTagMapping

        if (complianceDetails != other.complianceDetails) return false
        if (resourceArn != other.resourceArn) return false
        // List equality is ordered and element-wise, using Tag.equals, so the same tags in another
        // order make two mappings unequal.
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceTagMapping = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceDetails: ComplianceDetails? = null
        public var resourceArn: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceTagMapping) : this() {
            this.complianceDetails = x.complianceDetails
            this.resourceArn = x.resourceArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ResourceTagMapping = ResourceTagMapping(this)

        // Builds a ComplianceDetails from its own Builder in place and stores it, replacing any
        // earlier value. Calling it twice keeps only the second result.
        public fun complianceDetails(block: ComplianceDetails.Builder.() -> Unit) {
            this.complianceDetails = ComplianceDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
