/*
 * Models the request for a compliance summary; its one member is an optional pagination token. The
 * class is immutable. New values come from a Builder, either through invoke or through copy, which
 * seeds the builder with this instance's token before applying the block.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComplianceSummaryRequest private constructor(builder: Builder) {
    public val paginationToken: String? = builder.paginationToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetComplianceSummaryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceSummaryRequest(")
        append("paginationToken=$paginationToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null token hashes to 0, and equals compares only the token, so two requests with no
        // token are equal and both hash to 0.
        var result = paginationToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceSummaryRequest

        if (paginationToken != other.paginationToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetComplianceSummaryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var paginationToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetComplianceSummaryRequest) : this() {
            this.paginationToken = x.paginationToken
        }

        @PublishedApi
        internal fun build(): GetComplianceSummaryRequest = GetComplianceSummaryRequest(this)

        // Returns the builder unchanged, so calling it before build has no effect for this type.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
