/*
 * Carries the inputs for listing resource evaluations: optional filters, a page-size limit and a
 * continuation token. The constructor is private, so instances come only from the nested Builder,
 * which both the companion invoke and copy drive. The Builder's filters block builds a nested
 * ResourceEvaluationFilters in place, so a caller can write nested DSL blocks instead of
 * constructing the filter object separately.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceEvaluationsRequest private constructor(builder: Builder) {
    public val filters: ResourceEvaluationFilters? = builder.filters
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourceEvaluationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourceEvaluationsRequest(")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // limit is an Int, so it enters the hash directly, with null counted as 0. For filters
        // null, limit 10 and nextToken null, the steps are 0, then 31*0+10 = 10, then 31*10+0 =
        // 310.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListResourceEvaluationsRequest

        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Copies all three fields into a new Builder before block runs, so only the fields that block
     * assigns differ from this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListResourceEvaluationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: ResourceEvaluationFilters? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceEvaluationsRequest) : this() {
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListResourceEvaluationsRequest = ListResourceEvaluationsRequest(this)

        // Builds a fresh ResourceEvaluationFilters from block and overwrites any filters value set
        // before. It does not merge with earlier settings.
        public fun filters(block: ResourceEvaluationFilters.Builder.() -> Unit) {
            this.filters = ResourceEvaluationFilters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
