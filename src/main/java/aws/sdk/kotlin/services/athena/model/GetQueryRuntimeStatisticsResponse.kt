/*
 * Holds the optional runtime statistics returned by one lookup as an immutable value. Callers fill
 * a Builder inside the lambda given to invoke or copy, and build passes that Builder to the
 * private constructor, which reads its field once. Reassigning the Builder's field afterwards does
 * not change an object that was already built. equals, hashCode and toString all depend on the
 * same single field.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryRuntimeStatisticsResponse private constructor(builder: Builder) {
    public val queryRuntimeStatistics: QueryRuntimeStatistics? = builder.queryRuntimeStatistics

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryRuntimeStatisticsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryRuntimeStatisticsResponse(")
        append("queryRuntimeStatistics=$queryRuntimeStatistics")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queryRuntimeStatistics?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryRuntimeStatisticsResponse

        if (queryRuntimeStatistics != other.queryRuntimeStatistics) return false

        return true
    }

    /**
     * Seeds a Builder with this object's field, lets the block overwrite it, then builds a new
     * instance; the default empty block yields an object equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetQueryRuntimeStatisticsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryRuntimeStatistics: QueryRuntimeStatistics? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryRuntimeStatisticsResponse) : this() {
            this.queryRuntimeStatistics = x.queryRuntimeStatistics
        }

        @PublishedApi
        internal fun build(): GetQueryRuntimeStatisticsResponse = GetQueryRuntimeStatisticsResponse(this)

        // Replaces the field with a freshly built QueryRuntimeStatistics instead of editing the
        // current one, so values set on an earlier one are dropped.
        public fun queryRuntimeStatistics(block: QueryRuntimeStatistics.Builder.() -> Unit) {
            this.queryRuntimeStatistics = QueryRuntimeStatistics.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
