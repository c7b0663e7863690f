/*
 * Wraps one page of data catalog summaries with an optional token for the following page, as a
 * value fixed at construction. Values travel from a mutable Builder through build into the private
 * constructor. The companion invoke and copy both follow this path; copy first fills the builder
 * from the current instance. equals and hashCode use both fields, so two pages match only when
 * both the summaries and the token are equal.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDataCatalogsResponse private constructor(builder: Builder) {
    public val dataCatalogsSummary: List<DataCatalogSummary>? = builder.dataCatalogsSummary
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDataCatalogsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDataCatalogsResponse(")
        append("dataCatalogsSummary=$dataCatalogsSummary,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataCatalogsSummary?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of another class is unequal; the cast below is safe only
        // after this check.
        if (other == null || this::class != other::class) return false

        other as ListDataCatalogsResponse

        // List == compares elements in order, so the same summaries in a different order make the
        // responses unequal.
        if (dataCatalogsSummary != other.dataCatalogsSummary) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * For example, copy { nextToken = null } keeps the same summary list and clears only the
     * token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDataCatalogsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataCatalogsSummary: List<DataCatalogSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDataCatalogsResponse) : this() {
            this.dataCatalogsSummary = x.dataCatalogsSummary
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDataCatalogsResponse = ListDataCatalogsResponse(this)

        // No property has a fallback value, so the builder is returned untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
