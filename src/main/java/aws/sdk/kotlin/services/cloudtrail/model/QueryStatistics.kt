/*
 * Records three optional counters for a query's results and scan size as an immutable value built
 * through the nested Builder. The companion invoke and copy each run a caller block on a builder
 * and then build, which passes it to the private constructor. Counts are stored as given, with no
 * check for negative or inconsistent values such as resultsCount above totalResultsCount.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryStatistics private constructor(builder: Builder) {
    public val bytesScanned: Long? = builder.bytesScanned
    public val resultsCount: Int? = builder.resultsCount
    public val totalResultsCount: Int? = builder.totalResultsCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryStatistics(")
        append("bytesScanned=$bytesScanned,")
        append("resultsCount=$resultsCount,")
        append("totalResultsCount=$totalResultsCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bytesScanned?.hashCode() ?: 0
        // Int fields are added directly rather than through hashCode; for example, bytesScanned
        // null, resultsCount 2 and totalResultsCount 5 give 0, then 2, then 2 times 31 plus 5,
        // which is 67.
        result = 31 * result + (resultsCount ?: 0)
        result = 31 * result + (totalResultsCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryStatistics

        if (bytesScanned != other.bytesScanned) return false
        if (resultsCount != other.resultsCount) return false
        if (totalResultsCount != other.totalResultsCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QueryStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Held as Long while the two result counts are Int, so byte totals can exceed the Int
        // range.
        public var bytesScanned: Long? = null
        public var resultsCount: Int? = null
        public var totalResultsCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryStatistics) : this() {
            this.bytesScanned = x.bytesScanned
            this.resultsCount = x.resultsCount
            this.totalResultsCount = x.totalResultsCount
        }

        @PublishedApi
        internal fun build(): QueryStatistics = QueryStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
