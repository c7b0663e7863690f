/*
 * Describes one quota's usage: whether it can be adjusted, its applied and default values, its
 * identifying codes and names, a namespace and a utilization figure. Instances are immutable and
 * come only from a Builder, through invoke for a fresh one or copy for one seeded from an existing
 * instance, after which build snapshots the builder's nine fields. toString, hashCode and equals
 * each walk those same nine fields in declaration order, so a new field must be added to all three
 * and to the copying Builder constructor.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QuotaUtilizationInfo private constructor(builder: Builder) {
    /**
     * Every field is nullable, so a value the builder never set stays null rather than taking a
     * default.
     */
    public val adjustable: Boolean? = builder.adjustable
    public val appliedValue: Double? = builder.appliedValue
    public val defaultValue: Double? = builder.defaultValue
    public val namespace: String? = builder.namespace
    public val quotaCode: String? = builder.quotaCode
    public val quotaName: String? = builder.quotaName
    public val serviceCode: String? = builder.serviceCode
    public val serviceName: String? = builder.serviceName
    public val utilization: Double? = builder.utilization

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): QuotaUtilizationInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QuotaUtilizationInfo(")
        append("adjustable=$adjustable,")
        append("appliedValue=$appliedValue,")
        append("defaultValue=$defaultValue,")
        append("namespace=$namespace,")
        append("quotaCode=$quotaCode,")
        append("quotaName=$quotaName,")
        append("serviceCode=$serviceCode,")
        append("serviceName=$serviceName,")
        append("utilization=$utilization")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0; if only
     * utilization is set, the result is utilization.hashCode(), since the eight earlier steps
     * leave 0.
     */
    override fun hashCode(): Int {
        var result = adjustable?.hashCode() ?: 0
        result = 31 * result + (appliedValue?.hashCode() ?: 0)
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (quotaName?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (utilization?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QuotaUtilizationInfo

        // The Double fields are compared with Kotlin's == on nullable values, so null matches only
        // null.
        if (adjustable != other.adjustable) return false
        if (appliedValue != other.appliedValue) return false
        if (defaultValue != other.defaultValue) return false
        if (namespace != other.namespace) return false
        if (quotaCode != other.quotaCode) return false
        if (quotaName != other.quotaName) return false
        if (serviceCode != other.serviceCode) return false
        if (serviceName != other.serviceName) return false
        if (utilization != other.utilization) return false

        return true
    }

    /**
     * The default empty block yields an instance equal to this one but not the same object.
     */
    public fun copy(block: Builder.() -> Unit = {}): QuotaUtilizationInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var adjustable: Boolean? = null
        public var appliedValue: Double? = null
        public var defaultValue: Double? = null
        public var namespace: String? = null
        public var quotaCode: String? = null
        public var quotaName: String? = null
        public var serviceCode: String? = null
        public var serviceName: String? = null
        public var utilization: Double? = null

        @PublishedApi
        internal constructor()

        // Seeds every field from x; this is what lets copy change only the fields its block
        // touches.
        @PublishedApi
        internal constructor(x: QuotaUtilizationInfo) : this() {
            this.adjustable = x.adjustable
            this.appliedValue = x.appliedValue
            this.defaultValue = x.defaultValue
            this.namespace = x.namespace
            this.quotaCode = x.quotaCode
            this.quotaName = x.quotaName
            this.serviceCode = x.serviceCode
            this.serviceName = x.serviceName
            this.utilization = x.utilization
        }

        @PublishedApi
        internal fun build(): QuotaUtilizationInfo = QuotaUtilizationInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
