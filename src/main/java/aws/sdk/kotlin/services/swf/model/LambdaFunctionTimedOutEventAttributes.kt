/*
 * Holds the three values of a Lambda-function timeout event as an immutable object that can only
 * be created through its nested Builder. The companion invoke and copy both fill a Builder and
 * then call build. The private constructor reads each builder field exactly once, so later changes
 * to a builder never reach an object already built. Equality, hashing and the string form all
 * cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides details of the `LambdaFunctionTimedOut` event.
 *
 * @param scheduledEventId The ID of the `LambdaFunctionScheduled` event that was recorded when this AWS Lambda function
 * was scheduled.
 * @param startedEventId The ID of the `LambdaFunctionStarted` event recorded in the history.
 * @param timeoutType The type of timeout that caused this event.
 */
public class LambdaFunctionTimedOutEventAttributes private constructor(builder: Builder) {
    public companion object {
        /**
         * Runs the block on a fresh Builder, so any field the block does not set keeps the builder
         * default: 0 for both IDs and null for timeoutType.
         */
        public operator fun invoke(block: Builder.() -> Unit): LambdaFunctionTimedOutEventAttributes =
            Builder().apply(block).build()
    }

    public val scheduledEventId: kotlin.Long = builder.scheduledEventId
    public val startedEventId: kotlin.Long = builder.startedEventId
    public val timeoutType: LambdaFunctionTimeoutType? = builder.timeoutType

    override fun toString(): kotlin.String = buildString {
        append("LambdaFunctionTimedOutEventAttributes(")
        append("scheduledEventId=$scheduledEventId,")
        append("startedEventId=$startedEventId,")
        append("timeoutType=$timeoutType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = scheduledEventId.hashCode()
        result = 31 * result + (startedEventId.hashCode())
        // Folds the fields together with multiplier 31 and uses 0 for a null timeoutType; for IDs
        // 5 and 6 with no timeout type, the result is (5 * 31 + 6) * 31 = 4991.
        result = 31 * result + (timeoutType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check, so an instance never
        // equals an object of any other class.
        if (other == null || this::class != other::class) return false

        other as LambdaFunctionTimedOutEventAttributes

        if (scheduledEventId != other.scheduledEventId) return false
        if (startedEventId != other.startedEventId) return false
        if (timeoutType != other.timeoutType) return false

        return true
    }

    /**
     * Returns a copy of this struct where the properties that are not set in the `block` remain _unchanged_, as opposed
     * to being reset to their default values in a [Builder] constructed via [LambdaFunctionTimedOutEventAttributes.Builder].
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): LambdaFunctionTimedOutEventAttributes  {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the `LambdaFunctionScheduled` event that was recorded when this AWS Lambda function was scheduled.
         */
        public var scheduledEventId: kotlin.Long = 0L

        /**
         * The ID of the `LambdaFunctionStarted` event recorded in the history.
         */
        public var startedEventId: kotlin.Long = 0L

        /**
         * The type of timeout that caused this event.
         */
        public var timeoutType: LambdaFunctionTimeoutType? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all three values field by field; copy relies on this to keep the fields its block
         * leaves unset.
         */
        @PublishedApi
        internal constructor(x: LambdaFunctionTimedOutEventAttributes) : this() {
            this.scheduledEventId = x.scheduledEventId
            this.startedEventId = x.startedEventId
            this.timeoutType = x.timeoutType
        }

        @PublishedApi
        internal fun build(): LambdaFunctionTimedOutEventAttributes = LambdaFunctionTimedOutEventAttributes(this)

        /**
         * Returns the same builder without changing any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
