/*
 * Carries the result of a partner-events submission: an optional list of per-entry results and a
 * count of entries that failed. Instances come only from a Builder filled inside the companion
 * invoke or copy lambdas. Equality, hashing and toString all cover both fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class PutPartnerEventsResponse private constructor(builder: Builder) {
    /**
     * The results for each event entry submitted in this request.
     */
    val entries: List<PutPartnerEventsResultEntry>? = builder.entries

    /**
     * The number of events from this operation that couldn't be sent to the partner event bus.
     */
    val failedEntryCount: Int = builder.failedEntryCount

    override fun toString(): String = buildString {
        append("PutPartnerEventsResponse(")
        append("entries=$entries,")
        append("failedEntryCount=$failedEntryCount")
        append(")")
    }

    /**
     * Hashes entries as 0 when null, then adds failedEntryCount, whose Int hash is its own value;
     * with entries null and two failures the result is 31*0 + 2 = 2.
     */
    override fun hashCode(): Int {
        var result = entries?.hashCode() ?: 0
        result = 31 * result + failedEntryCount.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPartnerEventsResponse

        // The entries lists are compared element by element through
        // PutPartnerEventsResultEntry.equals.
        if (entries != other.entries) return false
        if (failedEntryCount != other.failedEntryCount) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutPartnerEventsResponse = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutPartnerEventsResponse = Builder().apply(block).build()
    }

    /**
     * In the builder, failedEntryCount starts at 0 rather than null, so a response built without
     * setting it reports no failures.
     */
    @SdkDsl
    class Builder {
        /**
         * The results for each event entry submitted in this request.
         */
        var entries: List<PutPartnerEventsResultEntry>? = null

        /**
         * The number of events from this operation that couldn't be sent to the partner event bus.
         */
        var failedEntryCount: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutPartnerEventsResponse) : this() {
            this.entries = x.entries
            this.failedEntryCount = x.failedEntryCount
        }

        @PublishedApi
        internal fun build(): PutPartnerEventsResponse = PutPartnerEventsResponse(this)

        /**
         * Returns this builder as it is, and no field is adjusted.
         */
        internal fun correctErrors(): Builder = this

    }
}
