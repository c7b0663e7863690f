/*
 * Holds optional filters for listing events: a duration, start and end Instants, a source name, a
 * SourceType, a result count and a token. The code sets no rule between duration and the two
 * times, so any mix of them can be set or left null, and none is checked against the others.
 * Values move once from the Builder into read-only properties when build runs, and copy seeds a
 * new builder from them.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeEventsRequest private constructor(builder: Builder) {
    public val duration: Int? = builder.duration
    public val endTime: Instant? = builder.endTime
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sourceName: String? = builder.sourceName
    public val sourceType: SourceType? = builder.sourceType
    public val startTime: Instant? = builder.startTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEventsRequest(")
        append("duration=$duration,")
        append("endTime=$endTime,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sourceName=$sourceName,")
        append("sourceType=$sourceType,")
        append("startTime=$startTime")
        append(")")
    }

    /**
     * Begins from duration's own Int value rather than a hash, then folds each later field with
     * multiplier 31, using 0 for null. Example: duration 60 with every other field null gives 60,
     * then 1860, 57660, 1787460, 55411260 and 1717749060. The last multiply by 31 overflows Int
     * and wraps, which is fine for a hash.
     */
    override fun hashCode(): Int {
        var result = duration ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Instants and the SourceType are compared with their own equals. Two requests match only if
     * all seven fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEventsRequest

        if (duration != other.duration) return false
        if (endTime != other.endTime) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sourceName != other.sourceName) return false
        if (sourceType != other.sourceType) return false
        if (startTime != other.startTime) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var duration: Int? = null
        public var endTime: Instant? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sourceName: String? = null
        public var sourceType: SourceType? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEventsRequest) : this() {
            this.duration = x.duration
            this.endTime = x.endTime
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sourceName = x.sourceName
            this.sourceType = x.sourceType
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): DescribeEventsRequest = DescribeEventsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
