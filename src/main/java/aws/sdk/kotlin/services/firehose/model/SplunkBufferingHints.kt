/*
 * Holds a read-only pair of optional Splunk buffering limits, a time in seconds and a size in MB.
 * It is built through the nested Builder by invoke or copy.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The buffering options for a Splunk destination.
 */
public class SplunkBufferingHints private constructor(builder: Builder) {
    /**
     * Buffer incoming data for the specified period of time, in seconds, before delivering it to the destination.
     */
    public val intervalInSeconds: kotlin.Int? = builder.intervalInSeconds

    /**
     * Buffer incoming data to the specified size, in MBs, before delivering it to the destination.
     */
    public val sizeInMbs: kotlin.Int? = builder.sizeInMbs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.firehose.model.SplunkBufferingHints = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SplunkBufferingHints(")
        append("intervalInSeconds=$intervalInSeconds,")
        append("sizeInMbs=$sizeInMbs")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the Int values directly as hashes, with null as 0; an interval of 300 and a size of
        // 5 give 31*300+5 = 9305. A null field and a 0 field hash alike, but equals still tells
        // them apart.
        var result = intervalInSeconds ?: 0
        result = 31 * result + (sizeInMbs ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SplunkBufferingHints

        // Both limits compare as nullable Ints, so null equals only null.
        if (intervalInSeconds != other.intervalInSeconds) return false
        if (sizeInMbs != other.sizeInMbs) return false

        return true
    }

    /**
     * Returns a new instance with the block's changes applied over a copy of both limits, and
     * leaves this one unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.firehose.model.SplunkBufferingHints = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var intervalInSeconds: kotlin.Int? = null

        public var sizeInMbs: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.firehose.model.SplunkBufferingHints) : this() {
            this.intervalInSeconds = x.intervalInSeconds
            this.sizeInMbs = x.sizeInMbs
        }

        // Whatever values the builder holds, including null, go into the instance exactly as set.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.firehose.model.SplunkBufferingHints = SplunkBufferingHints(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
