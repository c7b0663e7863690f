/*
 * Reports the outcome for one event in a put-events response: an event id and, when set, an error
 * code and message. Values are copied from a Builder into read-only properties at construction.
 * copy re-enters the same Builder path, using the current values as its starting point.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEventsResultEntry private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val eventId: String? = builder.eventId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEventsResultEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventsResultEntry(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("eventId=$eventId")
        append(")")
    }

    override fun hashCode(): Int {
        // With all three fields null the hash is 0. With only eventId set it equals
        // eventId.hashCode(), because the two leading zeros are multiplied away.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEventsResultEntry

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (eventId != other.eventId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutEventsResultEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        // Builder properties start as null, so any field not assigned in the invoke or copy lambda
        // ends up null on the built object.
        public var eventId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventsResultEntry) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.eventId = x.eventId
        }

        @PublishedApi
        internal fun build(): PutEventsResultEntry = PutEventsResultEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
