/*
 * Carries the result of a put-events call: a list of per-event result entries and a failure count,
 * both nullable. It follows the same builder path as the request types: invoke and copy both
 * configure a Builder and call build, and the fields are fixed once built.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEventsResponse private constructor(builder: Builder) {
    public val entries: List<PutEventsResultEntry>? = builder.entries
    public val failedEntryCount: Int? = builder.failedEntryCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventsResponse(")
        append("entries=$entries,")
        append("failedEntryCount=$failedEntryCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entries?.hashCode() ?: 0
        // The Int count is added as its own value, so entries null with failedEntryCount 3 gives
        // 31 * 0 + 3 = 3. A null count and a count of 0 add the same amount, though equals still
        // tells them apart.
        result = 31 * result + (failedEntryCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEventsResponse

        if (entries != other.entries) return false
        if (failedEntryCount != other.failedEntryCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entries: List<PutEventsResultEntry>? = null
        public var failedEntryCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventsResponse) : this() {
            this.entries = x.entries
            this.failedEntryCount = x.failedEntryCount
        }

        @PublishedApi
        internal fun build(): PutEventsResponse = PutEventsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
