/*
 * Combines an ActivityType and a domain name as the immutable input for describing an activity
 * type. A Builder collects both, optionally building the ActivityType through its own nested
 * builder, and build hands the builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeActivityTypeRequest private constructor(builder: Builder) {
    public val activityType: ActivityType? = builder.activityType
    public val domain: String? = builder.domain

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeActivityTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeActivityTypeRequest(")
        append("activityType=$activityType,")
        append("domain=$domain")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activityType?.hashCode() ?: 0
        // activityType is hashed first: with activityType null and domain set, the hash is 31 * 0
        // plus the domain's hashCode, which is just the domain's hashCode.
        result = 31 * result + (domain?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeActivityTypeRequest

        if (activityType != other.activityType) return false
        if (domain != other.domain) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeActivityTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityType: ActivityType? = null
        public var domain: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeActivityTypeRequest) : this() {
            this.activityType = x.activityType
            this.domain = x.domain
        }

        @PublishedApi
        internal fun build(): DescribeActivityTypeRequest = DescribeActivityTypeRequest(this)

        // Builds the ActivityType from an empty nested builder and replaces any earlier value; a
        // value carried in by copy is not merged into the block.
        public fun activityType(block: ActivityType.Builder.() -> Unit) {
            this.activityType = ActivityType.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
