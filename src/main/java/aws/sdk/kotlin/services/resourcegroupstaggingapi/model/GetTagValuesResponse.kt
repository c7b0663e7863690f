/*
 * Carries one page of tag values and the pagination token for the next page, as an immutable
 * object filled through a nested Builder. The same Builder backs both entry points: invoke starts
 * it empty, and copy starts it from this instance's values. build hands the Builder to the private
 * constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTagValuesResponse private constructor(builder: Builder) {
    public val paginationToken: String? = builder.paginationToken
    public val tagValues: List<String>? = builder.tagValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetTagValuesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTagValuesResponse(")
        append("paginationToken=$paginationToken,")
        append("tagValues=$tagValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = paginationToken?.hashCode() ?: 0
        result = 31 * result + (tagValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTagValuesResponse

        if (paginationToken != other.paginationToken) return false
        // Lists compare element by element in order, so the same values in a different order make
        // two responses unequal.
        if (tagValues != other.tagValues) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetTagValuesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var paginationToken: String? = null
        public var tagValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTagValuesResponse) : this() {
            this.paginationToken = x.paginationToken
            // The copy shares the same list object with the source rather than getting a fresh
            // one.
            this.tagValues = x.tagValues
        }

        @PublishedApi
        internal fun build(): GetTagValuesResponse = GetTagValuesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
