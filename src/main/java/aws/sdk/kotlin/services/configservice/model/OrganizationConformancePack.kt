/*
 * Holds a conformance pack description made of seven optional fields, none of them checked at
 * construction. Callers fill a mutable Builder through invoke, or through copy, which first loads
 * this instance's fields. build then passes the Builder to the private constructor, which reads
 * each field once into an immutable property. equals, hashCode and toString cover all seven fields
 * in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class OrganizationConformancePack private constructor(builder: Builder) {
    /**
     * Each property keeps the Builder's reference, so lists are shared rather than duplicated. If
     * a mutable list is assigned and changed after build, the change shows here.
     */
    public val conformancePackInputParameters: List<ConformancePackInputParameter>? = builder.conformancePackInputParameters
    public val deliveryS3Bucket: String? = builder.deliveryS3Bucket
    public val deliveryS3KeyPrefix: String? = builder.deliveryS3KeyPrefix
    public val excludedAccounts: List<String>? = builder.excludedAccounts
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val organizationConformancePackArn: String? = builder.organizationConformancePackArn
    public val organizationConformancePackName: String? = builder.organizationConformancePackName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationConformancePack = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationConformancePack(")
        append("conformancePackInputParameters=$conformancePackInputParameters,")
        append("deliveryS3Bucket=$deliveryS3Bucket,")
        append("deliveryS3KeyPrefix=$deliveryS3KeyPrefix,")
        append("excludedAccounts=$excludedAccounts,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("organizationConformancePackArn=$organizationConformancePackArn,")
        append("organizationConformancePackName=$organizationConformancePackName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, using 0 for each null. For
        // example, parameters null and deliveryS3Bucket "a" give 0, then 31*0 + 97 = 97, before
        // the remaining fields are folded in.
        var result = conformancePackInputParameters?.hashCode() ?: 0
        result = 31 * result + (deliveryS3Bucket?.hashCode() ?: 0)
        result = 31 * result + (deliveryS3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (excludedAccounts?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (organizationConformancePackArn?.hashCode() ?: 0)
        result = 31 * result + (organizationConformancePackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class; after that, every field must match, with lists compared
        // element by element and Instant by its own equals.
        if (other == null || this::class != other::class) return false

        other as OrganizationConformancePack

        if (conformancePackInputParameters != other.conformancePackInputParameters) return false
        if (deliveryS3Bucket != other.deliveryS3Bucket) return false
        if (deliveryS3KeyPrefix != other.deliveryS3KeyPrefix) return false
        if (excludedAccounts != other.excludedAccounts) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (organizationConformancePackArn != other.organizationConformancePackArn) return false
        if (organizationConformancePackName != other.organizationConformancePackName) return false

        return true
    }

    /**
     * The block runs after the Builder is loaded from this instance, so only the fields it assigns
     * differ; copy { } gives an equal instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): OrganizationConformancePack = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackInputParameters: List<ConformancePackInputParameter>? = null
        public var deliveryS3Bucket: String? = null
        public var deliveryS3KeyPrefix: String? = null
        public var excludedAccounts: List<String>? = null
        public var lastUpdateTime: Instant? = null
        public var organizationConformancePackArn: String? = null
        public var organizationConformancePackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationConformancePack) : this() {
            // Assigns references, so the copy and the original share the same list and Instant
            // objects.
            this.conformancePackInputParameters = x.conformancePackInputParameters
            this.deliveryS3Bucket = x.deliveryS3Bucket
            this.deliveryS3KeyPrefix = x.deliveryS3KeyPrefix
            this.excludedAccounts = x.excludedAccounts
            this.lastUpdateTime = x.lastUpdateTime
            this.organizationConformancePackArn = x.organizationConformancePackArn
            this.organizationConformancePackName = x.organizationConformancePackName
        }

        @PublishedApi
        internal fun build(): OrganizationConformancePack = OrganizationConformancePack(this)

        // Returns the builder unchanged, since every field is allowed to be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
