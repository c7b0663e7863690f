/*
 * Records five optional measurements of a described query, namely byte and event counts, creation
 * time and run time in milliseconds, as an immutable value built through the nested Builder. The
 * companion invoke and copy each apply a caller block to a builder and then call build, which
 * passes the builder to the private constructor. No value is checked, so eventsMatched may exceed
 * eventsScanned and any field may be null. toString, hashCode and equals use the five fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class QueryStatisticsForDescribeQuery private constructor(builder: Builder) {
    public val bytesScanned: Long? = builder.bytesScanned
    public val creationTime: Instant? = builder.creationTime
    public val eventsMatched: Long? = builder.eventsMatched
    public val eventsScanned: Long? = builder.eventsScanned
    public val executionTimeInMillis: Int? = builder.executionTimeInMillis

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryStatisticsForDescribeQuery = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryStatisticsForDescribeQuery(")
        append("bytesScanned=$bytesScanned,")
        append("creationTime=$creationTime,")
        append("eventsMatched=$eventsMatched,")
        append("eventsScanned=$eventsScanned,")
        append("executionTimeInMillis=$executionTimeInMillis")
        append(")")
    }

    override fun hashCode(): Int {
        // Long fields use hashCode, while the Int field is added directly; for example, with only
        // eventsMatched 7 and executionTimeInMillis 250 set, the total goes 0, 0, 7, 217, then 217
        // times 31 plus 250, which is 6977.
        var result = bytesScanned?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (eventsMatched?.hashCode() ?: 0)
        result = 31 * result + (eventsScanned?.hashCode() ?: 0)
        // A null run time adds 0, so it hashes the same as a run time of exactly 0, although
        // equals still tells the two apart.
        result = 31 * result + (executionTimeInMillis ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryStatisticsForDescribeQuery

        if (bytesScanned != other.bytesScanned) return false
        if (creationTime != other.creationTime) return false
        if (eventsMatched != other.eventsMatched) return false
        if (eventsScanned != other.eventsScanned) return false
        if (executionTimeInMillis != other.executionTimeInMillis) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QueryStatisticsForDescribeQuery = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bytesScanned: Long? = null
        public var creationTime: Instant? = null
        public var eventsMatched: Long? = null
        public var eventsScanned: Long? = null
        public var executionTimeInMillis: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryStatisticsForDescribeQuery) : this() {
            this.bytesScanned = x.bytesScanned
            this.creationTime = x.creationTime
            this.eventsMatched = x.eventsMatched
            this.eventsScanned = x.eventsScanned
            this.executionTimeInMillis = x.executionTimeInMillis
        }

        @PublishedApi
        internal fun build(): QueryStatisticsForDescribeQuery = QueryStatisticsForDescribeQuery(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
