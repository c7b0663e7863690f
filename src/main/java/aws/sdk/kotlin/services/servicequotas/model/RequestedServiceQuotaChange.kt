/*
 * Records one quota change request as an immutable set of seventeen nullable fields: identifiers,
 * timestamps held as runtime Instant values, the desired value, the quota's code, name, ARN, unit
 * and context, the requested level, the request type and status, and the requester. Values enter
 * only through a Builder, filled by invoke from scratch or by copy from an existing instance, and
 * build snapshots them. toString, hashCode and equals walk the fields in the same declaration
 * order, and the Builder's fields and copying constructor list them again, so a field added in one
 * place must be added in all five.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class RequestedServiceQuotaChange private constructor(builder: Builder) {
    public val caseId: String? = builder.caseId
    public val created: Instant? = builder.created
    public val desiredValue: Double? = builder.desiredValue
    public val globalQuota: Boolean? = builder.globalQuota
    public val id: String? = builder.id
    public val lastUpdated: Instant? = builder.lastUpdated
    public val quotaArn: String? = builder.quotaArn
    public val quotaCode: String? = builder.quotaCode
    /**
     * Nested value whose own equals and hashCode feed into this class's equality and hash.
     */
    public val quotaContext: QuotaContextInfo? = builder.quotaContext
    public val quotaName: String? = builder.quotaName
    public val quotaRequestedAtLevel: AppliedLevelEnum? = builder.quotaRequestedAtLevel
    /**
     * requestType and status hold the sealed wrappers, which compare by their value strings
     * because SdkUnknown is a data class.
     */
    public val requestType: RequestType? = builder.requestType
    public val requester: String? = builder.requester
    public val serviceCode: String? = builder.serviceCode
    public val serviceName: String? = builder.serviceName
    public val status: RequestStatus? = builder.status
    public val unit: String? = builder.unit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequestedServiceQuotaChange = Builder().apply(block).build()
    }

    /**
     * Nested objects appear through their own toString, so quotaContext and the enum wrappers
     * print as their classes define.
     */
    override fun toString(): String = buildString {
        append("RequestedServiceQuotaChange(")
        append("caseId=$caseId,")
        append("created=$created,")
        append("desiredValue=$desiredValue,")
        append("globalQuota=$globalQuota,")
        append("id=$id,")
        append("lastUpdated=$lastUpdated,")
        append("quotaArn=$quotaArn,")
        append("quotaCode=$quotaCode,")
        append("quotaContext=$quotaContext,")
        append("quotaName=$quotaName,")
        append("quotaRequestedAtLevel=$quotaRequestedAtLevel,")
        append("requestType=$requestType,")
        append("requester=$requester,")
        append("serviceCode=$serviceCode,")
        append("serviceName=$serviceName,")
        append("status=$status,")
        append("unit=$unit")
        append(")")
    }

    /**
     * Seventeen steps of result = 31 * result + hash, with null counting as 0; with only caseId
     * set the hash is caseId.hashCode() * 31^16, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = caseId?.hashCode() ?: 0
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (desiredValue?.hashCode() ?: 0)
        result = 31 * result + (globalQuota?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (quotaArn?.hashCode() ?: 0)
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (quotaContext?.hashCode() ?: 0)
        result = 31 * result + (quotaName?.hashCode() ?: 0)
        result = 31 * result + (quotaRequestedAtLevel?.hashCode() ?: 0)
        result = 31 * result + (requestType?.hashCode() ?: 0)
        result = 31 * result + (requester?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestedServiceQuotaChange

        // Returns false at the first field that differs; all seventeen must match, including both
        // timestamps, for a true result.
        if (caseId != other.caseId) return false
        if (created != other.created) return false
        if (desiredValue != other.desiredValue) return false
        if (globalQuota != other.globalQuota) return false
        if (id != other.id) return false
        if (lastUpdated != other.lastUpdated) return false
        if (quotaArn != other.quotaArn) return false
        if (quotaCode != other.quotaCode) return false
        if (quotaContext != other.quotaContext) return false
        if (quotaName != other.quotaName) return false
        if (quotaRequestedAtLevel != other.quotaRequestedAtLevel) return false
        if (requestType != other.requestType) return false
        if (requester != other.requester) return false
        if (serviceCode != other.serviceCode) return false
        if (serviceName != other.serviceName) return false
        if (status != other.status) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * The new instance reuses this one's quotaContext and Instant objects unless the block
     * replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): RequestedServiceQuotaChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var caseId: String? = null
        public var created: Instant? = null
        public var desiredValue: Double? = null
        public var globalQuota: Boolean? = null
        public var id: String? = null
        public var lastUpdated: Instant? = null
        public var quotaArn: String? = null
        public var quotaCode: String? = null
        public var quotaContext: QuotaContextInfo? = null
        public var quotaName: String? = null
        public var quotaRequestedAtLevel: AppliedLevelEnum? = null
        public var requestType: RequestType? = null
        public var requester: String? = null
        public var serviceCode: String? = null
        public var serviceName: String? = null
        public var status: RequestStatus? = null
        public var unit: String? = null

        // Internal but @PublishedApi, since the public inline invoke expands into callers' code
        // and must reach it.
        @PublishedApi
        internal constructor()

        // Assigns each field by reference, which is what lets copy keep every value its block does
        // not set.
        @PublishedApi
        internal constructor(x: RequestedServiceQuotaChange) : this() {
            this.caseId = x.caseId
            this.created = x.created
            this.desiredValue = x.desiredValue
            this.globalQuota = x.globalQuota
            this.id = x.id
            this.lastUpdated = x.lastUpdated
            this.quotaArn = x.quotaArn
            this.quotaCode = x.quotaCode
            this.quotaContext = x.quotaContext
            this.quotaName = x.quotaName
            this.quotaRequestedAtLevel = x.quotaRequestedAtLevel
            this.requestType = x.requestType
            this.requester = x.requester
            this.serviceCode = x.serviceCode
            this.serviceName = x.serviceName
            this.status = x.status
            this.unit = x.unit
        }

        // Snapshots the builder's current values; later changes to the Builder do not affect the
        // built object.
        @PublishedApi
        internal fun build(): RequestedServiceQuotaChange = RequestedServiceQuotaChange(this)

        // Replaces quotaContext with a value built from an empty QuotaContextInfo.Builder, so
        // earlier context fields are not kept.
        public fun quotaContext(block: QuotaContextInfo.Builder.() -> Unit) {
            this.quotaContext = QuotaContextInfo.Builder().apply(block).build()
        }

        // Returns the same Builder with no changes made.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
