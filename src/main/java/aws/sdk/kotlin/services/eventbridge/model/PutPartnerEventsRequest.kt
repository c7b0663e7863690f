/*
 * Wraps a single optional list of partner event entries for a put-partner-events call. It is built
 * through the companion invoke or through copy, both of which configure a Builder and call build.
 * It compares, hashes and prints by that one list.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutPartnerEventsRequest private constructor(builder: Builder) {
    public val entries: List<PutPartnerEventsRequestEntry>? = builder.entries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutPartnerEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutPartnerEventsRequest(")
        append("entries=$entries")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the list's own hash, or 0 when the list is null. An empty list hashes to 1
        // under the standard List hash, so it differs from null, and equals also treats the two as
        // unequal.
        var result = entries?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPartnerEventsRequest

        if (entries != other.entries) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutPartnerEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entries: List<PutPartnerEventsRequestEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutPartnerEventsRequest) : this() {
            this.entries = x.entries
        }

        @PublishedApi
        internal fun build(): PutPartnerEventsRequest = PutPartnerEventsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
