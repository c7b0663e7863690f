/*
 * Immutable external evaluation record: an optional annotation together with a resource id,
 * resource type, compliance type and ordering timestamp that are all required. Instances are made
 * through the companion invoke or copy, each applying a lambda to a Builder and calling build. The
 * private constructor runs requireNotNull on the four required fields in declaration order and
 * throws IllegalArgumentException at the first null. correctErrors on the Builder substitutes
 * placeholders for missing required fields, so it must run before build for an incomplete builder
 * to succeed. All five fields feed equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ExternalEvaluation private constructor(builder: Builder) {
    /**
     * The only optional field: a null annotation contributes 0 to the hash and equals only another
     * null annotation.
     */
    public val annotation: String? = builder.annotation
    public val complianceResourceId: String = requireNotNull(builder.complianceResourceId) { "A non-null value must be provided for complianceResourceId" }
    public val complianceResourceType: String = requireNotNull(builder.complianceResourceType) { "A non-null value must be provided for complianceResourceType" }
    public val complianceType: ComplianceType = requireNotNull(builder.complianceType) { "A non-null value must be provided for complianceType" }
    public val orderingTimestamp: Instant = requireNotNull(builder.orderingTimestamp) { "A non-null value must be provided for orderingTimestamp" }

    public companion object {
        /**
         * A block that sets only complianceResourceId fails in build with the message for
         * complianceResourceType.
         */
        public operator fun invoke(block: Builder.() -> Unit): ExternalEvaluation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExternalEvaluation(")
        append("annotation=$annotation,")
        append("complianceResourceId=$complianceResourceId,")
        append("complianceResourceType=$complianceResourceType,")
        append("complianceType=$complianceType,")
        append("orderingTimestamp=$orderingTimestamp")
        append(")")
    }

    override fun hashCode(): Int {
        var result = annotation?.hashCode() ?: 0
        result = 31 * result + complianceResourceId.hashCode()
        result = 31 * result + complianceResourceType.hashCode()
        result = 31 * result + complianceType.hashCode()
        result = 31 * result + orderingTimestamp.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalEvaluation

        if (annotation != other.annotation) return false
        if (complianceResourceId != other.complianceResourceId) return false
        if (complianceResourceType != other.complianceResourceType) return false
        if (complianceType != other.complianceType) return false
        if (orderingTimestamp != other.orderingTimestamp) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExternalEvaluation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var annotation: String? = null
        public var complianceResourceId: String? = null
        public var complianceResourceType: String? = null
        public var complianceType: ComplianceType? = null
        public var orderingTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        // Loads all five fields, so copy keeps existing values and the block overrides only what
        // it assigns.
        @PublishedApi
        internal constructor(x: ExternalEvaluation) : this() {
            this.annotation = x.annotation
            this.complianceResourceId = x.complianceResourceId
            this.complianceResourceType = x.complianceResourceType
            this.complianceType = x.complianceType
            this.orderingTimestamp = x.orderingTimestamp
        }

        @PublishedApi
        internal fun build(): ExternalEvaluation = ExternalEvaluation(this)

        // Fills only the null required fields: empty strings for the id and type, an SdkUnknown
        // with the text no value provided, and the epoch-zero instant. It returns the same builder
        // so a call to build can follow.
        internal fun correctErrors(): Builder {
            if (complianceResourceId == null) complianceResourceId = ""
            if (complianceResourceType == null) complianceResourceType = ""
            if (complianceType == null) complianceType = ComplianceType.SdkUnknown("no value provided")
            if (orderingTimestamp == null) orderingTimestamp = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
