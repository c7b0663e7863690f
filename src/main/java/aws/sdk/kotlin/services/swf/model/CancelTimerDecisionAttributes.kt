/*
 * Holds the single required timer id of a cancel-timer decision in an immutable object. invoke and
 * copy run a block on a Builder and then build, and the private constructor throws if timerId is
 * still null.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelTimerDecisionAttributes private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when timerId was never set,
     * so a built instance always has one.
     */
    public val timerId: String = requireNotNull(builder.timerId) { "A non-null value must be provided for timerId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CancelTimerDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelTimerDecisionAttributes(")
        append("timerId=$timerId")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one non-null field, the hash is just the timerId hash.
        var result = timerId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelTimerDecisionAttributes

        if (timerId != other.timerId) return false

        return true
    }

    /**
     * Because copy starts from the current timerId, a block that does nothing still passes the
     * non-null check.
     */
    public fun copy(block: Builder.() -> Unit = {}): CancelTimerDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var timerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelTimerDecisionAttributes) : this() {
            this.timerId = x.timerId
        }

        @PublishedApi
        internal fun build(): CancelTimerDecisionAttributes = CancelTimerDecisionAttributes(this)

        // Fills an unset timerId with an empty string so that build does not throw.
        internal fun correctErrors(): Builder {
            if (timerId == null) timerId = ""
            return this
        }
    }
}
