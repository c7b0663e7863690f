/*
 * Describes the outcome of one submitted event: an event ID, or an error code and message
 * explaining why the submission failed. Like the other model types, it is immutable and is created
 * through a Builder configured in an invoke or copy lambda. It compares, hashes and prints its
 * three optional fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class PutPartnerEventsResultEntry private constructor(builder: Builder) {
    /**
     * The error code that indicates why the event submission failed.
     */
    val errorCode: String? = builder.errorCode

    /**
     * The error message that explains why the event submission failed.
     */
    val errorMessage: String? = builder.errorMessage

    /**
     * The ID of the event.
     */
    val eventId: String? = builder.eventId

    override fun toString(): String = buildString {
        append("PutPartnerEventsResultEntry(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("eventId=$eventId")
        append(")")
    }

    /**
     * Combines the three field hashes with multiplier 31, counting null as 0; with only eventId
     * set to hash h, the result is 31*(31*0+0)+h = h.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    /**
     * Matches hashCode field for field, so two results with all three fields null are equal and
     * both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPartnerEventsResultEntry

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (eventId != other.eventId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutPartnerEventsResultEntry = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutPartnerEventsResultEntry = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The error code that indicates why the event submission failed.
         */
        var errorCode: String? = null

        /**
         * The error message that explains why the event submission failed.
         */
        var errorMessage: String? = null

        /**
         * The ID of the event.
         */
        var eventId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each field into the fresh builder, so copy starts from this result's current
         * values before its block runs.
         */
        @PublishedApi
        internal constructor(x: PutPartnerEventsResultEntry) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.eventId = x.eventId
        }

        @PublishedApi
        internal fun build(): PutPartnerEventsResultEntry = PutPartnerEventsResultEntry(this)

        /**
         * Returns this builder unchanged; no field is altered.
         */
        internal fun correctErrors(): Builder = this

    }
}
