/*
 * Carries the six optional fields that describe an event source: identifying strings, the creator,
 * two Instant timestamps and an EventSourceState. Instances are immutable and are made only
 * through Builder, either fresh via the companion invoke or seeded from an existing response by
 * copy, which runs the caller's lambda over the seeded builder before building. Every field may be
 * null, so equals, hashCode and toString treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeEventSourceResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdBy: String? = builder.createdBy
    public val creationTime: Instant? = builder.creationTime
    public val expirationTime: Instant? = builder.expirationTime
    public val name: String? = builder.name
    public val state: EventSourceState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeEventSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEventSourceResponse(")
        append("arn=$arn,")
        append("createdBy=$createdBy,")
        append("creationTime=$creationTime,")
        append("expirationTime=$expirationTime,")
        append("name=$name,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash folds fields in declaration order, multiplying the running value by 31 before
        // adding each field's hash and using 0 for null; with only name set to "a", the earlier
        // zeros leave 97 and the final step gives 31 * 97 + 0 = 3007, so reordering these lines
        // changes every hash.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means only objects of exactly this class
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as DescribeEventSourceResponse

        if (arn != other.arn) return false
        if (createdBy != other.createdBy) return false
        if (creationTime != other.creationTime) return false
        if (expirationTime != other.expirationTime) return false
        if (name != other.name) return false
        if (state != other.state) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeEventSourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdBy: String? = null
        public var creationTime: Instant? = null
        public var expirationTime: Instant? = null
        public var name: String? = null
        public var state: EventSourceState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEventSourceResponse) : this() {
            this.arn = x.arn
            this.createdBy = x.createdBy
            this.creationTime = x.creationTime
            this.expirationTime = x.expirationTime
            this.name = x.name
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): DescribeEventSourceResponse = DescribeEventSourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
