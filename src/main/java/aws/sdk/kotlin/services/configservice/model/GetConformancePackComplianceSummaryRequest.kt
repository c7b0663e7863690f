/*
 * Carries the parameters for a request for conformance pack compliance summaries: an optional list
 * of pack names, a page size and a continuation token. Every field is optional, so the immutable
 * class takes them from its Builder without checks. equals, hashCode and copy treat all three as
 * values.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConformancePackComplianceSummaryRequest private constructor(builder: Builder) {
    /**
     * The names of conformance packs.
     */
    public val conformancePackNames: List<kotlin.String>? = builder.conformancePackNames
    /**
     * The maximum number of conformance packs compliance summaries in a response.
     */
    public val limit: kotlin.Int? = builder.limit
    /**
     * The `nextToken` string returned in a previous request that you use to request the next page of results in a paginated response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): String = buildString {
        append("GetConformancePackComplianceSummaryRequest(")
        append("conformancePackNames=$conformancePackNames,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = conformancePackNames?.hashCode() ?: 0
        // limit is an Int, so its value serves as its own hash; with names and nextToken null and
        // limit 50, the steps give 0, then 50, then 31 * 50 = 1550.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConformancePackComplianceSummaryRequest

        // Lists compare element by element in order, so the same names in a different order make
        // two requests unequal.
        if (conformancePackNames != other.conformancePackNames) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts a Builder from the current values; for instance copy { nextToken = token } keeps
     * names and limit and changes only the token.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetConformancePackComplianceSummaryRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConformancePackComplianceSummaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The names of conformance packs.
         */
        public var conformancePackNames: List<kotlin.String>? = null
        /**
         * The maximum number of conformance packs compliance summaries in a response.
         */
        public var limit: kotlin.Int? = null
        /**
         * The `nextToken` string returned in a previous request that you use to request the next page of results in a paginated response.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetConformancePackComplianceSummaryRequest) : this() {
            this.conformancePackNames = x.conformancePackNames
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetConformancePackComplianceSummaryRequest = GetConformancePackComplianceSummaryRequest(this)

        /**
         * Has nothing to repair since no field is required, and returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
