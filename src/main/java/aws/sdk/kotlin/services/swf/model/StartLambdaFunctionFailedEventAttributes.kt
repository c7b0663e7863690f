/*
 * Holds the attributes of a failed Lambda function start as an immutable value built from a
 * mutable Builder. The companion invoke and copy run a DSL block on a Builder, and build passes
 * the result to the private constructor. All three fields are nullable and copied as is. equals,
 * hashCode and toString use cause, message and scheduledEventId in that order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartLambdaFunctionFailedEventAttributes private constructor(builder: Builder) {
    public val cause: StartLambdaFunctionFailedCause? = builder.cause
    public val message: String? = builder.message
    public val scheduledEventId: Long? = builder.scheduledEventId

    public companion object {
        /**
         * Applies the block to an empty Builder, so unset fields stay null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): StartLambdaFunctionFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartLambdaFunctionFailedEventAttributes(")
        append("cause=$cause,")
        append("message=$message,")
        append("scheduledEventId=$scheduledEventId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, null counting as 0. With only scheduledEventId
        // set to 5, the result is 5, since Long.hashCode of 5 is 5.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (scheduledEventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartLambdaFunctionFailedEventAttributes

        if (cause != other.cause) return false
        if (message != other.message) return false
        if (scheduledEventId != other.scheduledEventId) return false

        return true
    }

    /**
     * Seeds a Builder from this instance so the block overrides only what it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartLambdaFunctionFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: StartLambdaFunctionFailedCause? = null
        public var message: String? = null
        public var scheduledEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartLambdaFunctionFailedEventAttributes) : this() {
            this.cause = x.cause
            this.message = x.message
            this.scheduledEventId = x.scheduledEventId
        }

        @PublishedApi
        internal fun build(): StartLambdaFunctionFailedEventAttributes = StartLambdaFunctionFailedEventAttributes(this)

        // Returns the Builder as is, because no field is required on the built type.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
