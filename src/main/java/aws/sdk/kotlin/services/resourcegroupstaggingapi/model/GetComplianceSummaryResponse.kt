/*
 * Models the compliance summary response: a pagination token and a list of Summary items, both
 * optional. equals and hashCode combine the two fields with the multiply-by-31 step, so field
 * order affects the hash. copy seeds a Builder from this instance and then applies the caller's
 * block.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComplianceSummaryResponse private constructor(builder: Builder) {
    public val paginationToken: String? = builder.paginationToken
    public val summaryList: List<Summary>? = builder.summaryList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetComplianceSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceSummaryResponse(")
        append("paginationToken=$paginationToken,")
        append("summaryList=$summaryList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = paginationToken?.hashCode() ?: 0
        // List hashing reads each Summary's hashCode in order, so equal lists in the same order
        // give equal hashes. With both fields null the result is 0.
        result = 31 * result + (summaryList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceSummaryResponse

        if (paginationToken != other.paginationToken) return false
        if (summaryList != other.summaryList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetComplianceSummaryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var paginationToken: String? = null
        public var summaryList: List<Summary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetComplianceSummaryResponse) : this() {
            this.paginationToken = x.paginationToken
            // The builder takes the same list reference, so a copy shares the list with its source
            // unless the block assigns a new one.
            this.summaryList = x.summaryList
        }

        @PublishedApi
        internal fun build(): GetComplianceSummaryResponse = GetComplianceSummaryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
