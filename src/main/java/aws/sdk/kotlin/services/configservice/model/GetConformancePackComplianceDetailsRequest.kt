/*
 * Carries the inputs for reading compliance details of a conformance pack: the pack name, an
 * optional filter object, a page limit and a continuation token. A mutable Builder gathers them,
 * and build() passes it to the private constructor. That constructor reads each field once, so
 * later builder edits do not change a built request. copy lets a caller keep the name, filters and
 * limit while swapping in the next token. All four fields take part in equality and hashing, in
 * declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConformancePackComplianceDetailsRequest private constructor(builder: Builder) {
    public val conformancePackName: String? = builder.conformancePackName
    public val filters: ConformancePackEvaluationFilters? = builder.filters
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetConformancePackComplianceDetailsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConformancePackComplianceDetailsRequest(")
        append("conformancePackName=$conformancePackName,")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = conformancePackName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        // The limit enters as its plain Int value. Example: name hash n, null filters, limit 10
        // and null token give n, then 31*n, then 961*n+10, then 31*(961*n+10) = 29791*n+310,
        // wrapping on overflow.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConformancePackComplianceDetailsRequest

        if (conformancePackName != other.conformancePackName) return false
        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetConformancePackComplianceDetailsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackName: String? = null
        public var filters: ConformancePackEvaluationFilters? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetConformancePackComplianceDetailsRequest) : this() {
            this.conformancePackName = x.conformancePackName
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetConformancePackComplianceDetailsRequest = GetConformancePackComplianceDetailsRequest(this)

        // Replaces filters with a new object built from the block. It does not merge with any
        // filters set before.
        public fun filters(block: ConformancePackEvaluationFilters.Builder.() -> Unit) {
            this.filters = ConformancePackEvaluationFilters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
