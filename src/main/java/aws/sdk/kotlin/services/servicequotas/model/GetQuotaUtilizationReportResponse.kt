/*
 * Immutable value holding the optional list of quota utilization entries from a report query,
 * built only through its nested Builder. The companion invoke creates a blank builder, runs the
 * caller's block on it and builds. copy does the same from a builder seeded with this instance's
 * field, so the original is never changed. equals, hashCode and toString each depend on the one
 * list field alone.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQuotaUtilizationReportResponse private constructor(builder: Builder) {
    public val quotaUtilizationInfoList: List<QuotaUtilizationInfo>? = builder.quotaUtilizationInfoList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetQuotaUtilizationReportResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQuotaUtilizationReportResponse(")
        append("quotaUtilizationInfoList=$quotaUtilizationInfoList")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0. A non-null list hashes by the List contract, so the order of
        // its elements changes the result: two responses with the same entries in a different
        // order hash, and compare, differently.
        var result = quotaUtilizationInfoList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQuotaUtilizationReportResponse

        if (quotaUtilizationInfoList != other.quotaUtilizationInfoList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQuotaUtilizationReportResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var quotaUtilizationInfoList: List<QuotaUtilizationInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQuotaUtilizationReportResponse) : this() {
            this.quotaUtilizationInfoList = x.quotaUtilizationInfoList
        }

        @PublishedApi
        internal fun build(): GetQuotaUtilizationReportResponse = GetQuotaUtilizationReportResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
