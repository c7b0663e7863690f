/*
 * Holds the inputs of a put-events call: an optional endpoint id and an optional list of entries.
 * Instances are immutable and are built by passing a lambda to the companion invoke, which
 * configures a fresh Builder and then calls build. copy instead starts the Builder from an
 * existing request, so the lambda only overrides the fields it sets.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEventsRequest private constructor(builder: Builder) {
    public val endpointId: String? = builder.endpointId
    public val entries: List<PutEventsRequestEntry>? = builder.entries

    public companion object {
        /**
         * Lets callers write PutEventsRequest { entries = ... }; any field the lambda does not
         * assign stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): PutEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventsRequest(")
        append("endpointId=$endpointId,")
        append("entries=$entries")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so a request with both fields null hashes to 0.
        var result = endpointId?.hashCode() ?: 0
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEventsRequest

        if (endpointId != other.endpointId) return false
        if (entries != other.entries) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endpointId: String? = null
        public var entries: List<PutEventsRequestEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventsRequest) : this() {
            this.endpointId = x.endpointId
            this.entries = x.entries
        }

        @PublishedApi
        internal fun build(): PutEventsRequest = PutEventsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
