/*
 * Holds one page of conformance pack compliance summaries together with the token for the next
 * page, both optional. The immutable class takes both values from its Builder at construction, and
 * equals and hashCode compare them as values. copy and the companion invoke both go through the
 * Builder, so an instance never changes after it is built.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConformancePackComplianceSummaryResponse private constructor(builder: Builder) {
    /**
     * A list of `ConformancePackComplianceSummary` objects.
     */
    public val conformancePackComplianceSummaryList: List<aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceSummary>? = builder.conformancePackComplianceSummaryList
    /**
     * The `nextToken` string returned in a previous request that you use to request the next page of results in a paginated response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): String = buildString {
        append("GetConformancePackComplianceSummaryResponse(")
        append("conformancePackComplianceSummaryList=$conformancePackComplianceSummaryList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0; with a null list and a nextToken whose hash is t, the result is
        // 31 * 0 + t = t.
        var result = conformancePackComplianceSummaryList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConformancePackComplianceSummaryResponse

        // A null list equals only another null list, so an absent list and an empty list make two
        // responses unequal.
        if (conformancePackComplianceSummaryList != other.conformancePackComplianceSummaryList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The new response refers to the same list object as this one, since the Builder takes the
     * reference as is.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetConformancePackComplianceSummaryResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConformancePackComplianceSummaryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of `ConformancePackComplianceSummary` objects.
         */
        public var conformancePackComplianceSummaryList: List<aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceSummary>? = null
        /**
         * The `nextToken` string returned in a previous request that you use to request the next page of results in a paginated response.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetConformancePackComplianceSummaryResponse) : this() {
            this.conformancePackComplianceSummaryList = x.conformancePackComplianceSummaryList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetConformancePackComplianceSummaryResponse = GetConformancePackComplianceSummaryResponse(this)

        /**
         * No field is required, so there is nothing to fill in and the builder is returned as is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
