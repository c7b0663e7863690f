/*
 * Wraps the single nullable ARN returned when a partner event source is created, built through a
 * Builder via the companion invoke or copy. Equality, hashing and the string form depend only on
 * that ARN. Two responses with the same ARN, or with both ARNs null, are therefore equal and share
 * a hash.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreatePartnerEventSourceResponse private constructor(builder: Builder) {
    /**
     * The ARN of the partner event source.
     */
    val eventSourceArn: kotlin.String? = builder.eventSourceArn

    override fun toString(): String = buildString {
        append("CreatePartnerEventSourceResponse(")
        append("eventSourceArn=$eventSourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the ARN string's own hash, or 0 when the ARN is null.
        var result = eventSourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePartnerEventSourceResponse

        if (eventSourceArn != other.eventSourceArn) return false

        return true
    }

    /**
     * With the default block this returns an equal but separate instance, and the original is
     * never modified.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePartnerEventSourceResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var eventSourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreatePartnerEventSourceResponse) : this() {
            this.eventSourceArn = x.eventSourceArn
        }

        @PublishedApi
        internal fun build(): CreatePartnerEventSourceResponse = CreatePartnerEventSourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePartnerEventSourceResponse = Builder().apply(block).build()
    }
}
