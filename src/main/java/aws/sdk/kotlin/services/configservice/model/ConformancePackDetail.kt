/*
 * Describes one conformance pack as immutable data, every part of it nullable: identifiers, input
 * parameters, creator, delivery bucket and key prefix, the last update request time, and template
 * document details. Callers fill a Builder, either fresh through the companion invoke or seeded
 * from an existing detail through copy. build then passes the builder to the private constructor.
 * The Builder also offers a nested lambda for the template details. toString, equals and hashCode
 * each cover all nine properties in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ConformancePackDetail private constructor(builder: Builder) {
    public val conformancePackArn: String? = builder.conformancePackArn
    public val conformancePackId: String? = builder.conformancePackId
    /**
     * Holds the list by reference, as it was set on the builder. Equality compares its
     * ConformancePackInputParameter elements in order, using their own equals.
     */
    public val conformancePackInputParameters: List<ConformancePackInputParameter>? = builder.conformancePackInputParameters
    public val conformancePackName: String? = builder.conformancePackName
    public val createdBy: String? = builder.createdBy
    public val deliveryS3Bucket: String? = builder.deliveryS3Bucket
    public val deliveryS3KeyPrefix: String? = builder.deliveryS3KeyPrefix
    public val lastUpdateRequestedTime: Instant? = builder.lastUpdateRequestedTime
    /**
     * This is a nested object, so equality and hashing depend on TemplateSsmDocumentDetails's own
     * equals and hashCode.
     */
    public val templateSsmDocumentDetails: TemplateSsmDocumentDetails? = builder.templateSsmDocumentDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackDetail(")
        append("conformancePackArn=$conformancePackArn,")
        append("conformancePackId=$conformancePackId,")
        append("conformancePackInputParameters=$conformancePackInputParameters,")
        append("conformancePackName=$conformancePackName,")
        append("createdBy=$createdBy,")
        append("deliveryS3Bucket=$deliveryS3Bucket,")
        append("deliveryS3KeyPrefix=$deliveryS3KeyPrefix,")
        append("lastUpdateRequestedTime=$lastUpdateRequestedTime,")
        append("templateSsmDocumentDetails=$templateSsmDocumentDetails")
        append(")")
    }

    /**
     * Runs the 31-multiplier fold over nine properties, counting null as 0. For example, with only
     * deliveryS3Bucket = "a" set, the result is 97 after its step, then 3007, 93217 and 2889727
     * after the three null properties that follow it.
     */
    override fun hashCode(): Int {
        var result = conformancePackArn?.hashCode() ?: 0
        result = 31 * result + (conformancePackId?.hashCode() ?: 0)
        result = 31 * result + (conformancePackInputParameters?.hashCode() ?: 0)
        result = 31 * result + (conformancePackName?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (deliveryS3Bucket?.hashCode() ?: 0)
        result = 31 * result + (deliveryS3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateRequestedTime?.hashCode() ?: 0)
        result = 31 * result + (templateSsmDocumentDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of a different runtime class never match. The fields are then checked one by
        // one, stopping at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as ConformancePackDetail

        if (conformancePackArn != other.conformancePackArn) return false
        if (conformancePackId != other.conformancePackId) return false
        if (conformancePackInputParameters != other.conformancePackInputParameters) return false
        if (conformancePackName != other.conformancePackName) return false
        if (createdBy != other.createdBy) return false
        if (deliveryS3Bucket != other.deliveryS3Bucket) return false
        if (deliveryS3KeyPrefix != other.deliveryS3KeyPrefix) return false
        if (lastUpdateRequestedTime != other.lastUpdateRequestedTime) return false
        if (templateSsmDocumentDetails != other.templateSsmDocumentDetails) return false

        return true
    }

    /**
     * Builds a new detail from this one's values plus the block's changes. The default block gives
     * an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConformancePackDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackArn: String? = null
        public var conformancePackId: String? = null
        public var conformancePackInputParameters: List<ConformancePackInputParameter>? = null
        public var conformancePackName: String? = null
        public var createdBy: String? = null
        public var deliveryS3Bucket: String? = null
        public var deliveryS3KeyPrefix: String? = null
        public var lastUpdateRequestedTime: Instant? = null
        public var templateSsmDocumentDetails: TemplateSsmDocumentDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConformancePackDetail) : this() {
            this.conformancePackArn = x.conformancePackArn
            this.conformancePackId = x.conformancePackId
            this.conformancePackInputParameters = x.conformancePackInputParameters
            this.conformancePackName = x.conformancePackName
            this.createdBy = x.createdBy
            this.deliveryS3Bucket = x.deliveryS3Bucket
            this.deliveryS3KeyPrefix = x.deliveryS3KeyPrefix
            this.lastUpdateRequestedTime = x.lastUpdateRequestedTime
            this.templateSsmDocumentDetails = x.templateSsmDocumentDetails
        }

        @PublishedApi
        internal fun build(): ConformancePackDetail = ConformancePackDetail(this)

        // Each call builds a new TemplateSsmDocumentDetails from a fresh builder and replaces any
        // earlier value, without merging in values from a previous call. Inside copy, calling it
        // discards the copied template details rather than editing them.
        public fun templateSsmDocumentDetails(block: TemplateSsmDocumentDetails.Builder.() -> Unit) {
            this.templateSsmDocumentDetails = TemplateSsmDocumentDetails.Builder().apply(block).build()
        }

        // Leaves the builder unchanged, so no property gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
