/*
 * An empty response type created only through the companion invoke or copy, each of which runs a
 * block on a Builder with no fields before calling build. Every instance prints as
 * UpdateCapacityReservationResponse() and equals any other instance of the same class.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCapacityReservationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCapacityReservationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCapacityReservationResponse(")
        append(")")
    }

    /**
     * Uses the class's hash, so all instances share one value, as equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCapacityReservationResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateCapacityReservationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Takes the source instance only to match copy's call; there are no fields to carry over.
        @PublishedApi
        internal constructor(x: UpdateCapacityReservationResponse) : this()

        @PublishedApi
        internal fun build(): UpdateCapacityReservationResponse = UpdateCapacityReservationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
