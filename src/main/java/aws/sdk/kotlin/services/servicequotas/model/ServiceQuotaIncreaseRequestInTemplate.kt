/*
 * Holds one templated increase entry: a Region name, a desired value and the quota and service
 * codes, all nullable. Instances are immutable and come from a Builder, fresh through invoke or
 * seeded from an existing entry through copy, and build copies the builder's four fields. Equality
 * covers all four, so two entries differing only in awsRegion are distinct.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceQuotaIncreaseRequestInTemplate private constructor(builder: Builder) {
    /**
     * Stored as a plain String; no format check is made on the Region name.
     */
    public val awsRegion: String? = builder.awsRegion
    public val desiredValue: Double? = builder.desiredValue
    public val quotaCode: String? = builder.quotaCode
    public val serviceCode: String? = builder.serviceCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceQuotaIncreaseRequestInTemplate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceQuotaIncreaseRequestInTemplate(")
        append("awsRegion=$awsRegion,")
        append("desiredValue=$desiredValue,")
        append("quotaCode=$quotaCode,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = awsRegion?.hashCode() ?: 0
        // Four fields are folded as result = 31 * result + hash with null as 0; with only
        // serviceCode set, the hash equals serviceCode.hashCode().
        result = 31 * result + (desiredValue?.hashCode() ?: 0)
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaIncreaseRequestInTemplate

        if (awsRegion != other.awsRegion) return false
        if (desiredValue != other.desiredValue) return false
        if (quotaCode != other.quotaCode) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ServiceQuotaIncreaseRequestInTemplate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsRegion: String? = null
        public var desiredValue: Double? = null
        public var quotaCode: String? = null
        public var serviceCode: String? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields so the block passed to copy starts from the existing entry.
        @PublishedApi
        internal constructor(x: ServiceQuotaIncreaseRequestInTemplate) : this() {
            this.awsRegion = x.awsRegion
            this.desiredValue = x.desiredValue
            this.quotaCode = x.quotaCode
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): ServiceQuotaIncreaseRequestInTemplate = ServiceQuotaIncreaseRequestInTemplate(this)

        // Returns this Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
