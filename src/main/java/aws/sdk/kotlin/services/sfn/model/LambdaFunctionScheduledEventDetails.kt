/*
 * Describes a scheduled call using two optional Long durations, an input string, a resource string
 * and nested input details. All five fields start as null in the Builder, and build copies them
 * into this immutable object. invoke and copy are the only ways to construct it. equals and
 * hashCode cover all five fields in the same order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LambdaFunctionScheduledEventDetails private constructor(builder: Builder) {
    public val heartbeatInSeconds: Long? = builder.heartbeatInSeconds
    public val input: String? = builder.input
    public val inputDetails: HistoryEventExecutionDataDetails? = builder.inputDetails
    public val resource: String? = builder.resource
    public val timeoutInSeconds: Long? = builder.timeoutInSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LambdaFunctionScheduledEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LambdaFunctionScheduledEventDetails(")
        append("heartbeatInSeconds=$heartbeatInSeconds,")
        append("input=$input,")
        append("inputDetails=$inputDetails,")
        append("resource=$resource,")
        append("timeoutInSeconds=$timeoutInSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order changes the result. With only heartbeatInSeconds = 5L set, the result is 5 *
        // 31^4 = 4617605.
        var result = heartbeatInSeconds?.hashCode() ?: 0
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (inputDetails?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (timeoutInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LambdaFunctionScheduledEventDetails

        if (heartbeatInSeconds != other.heartbeatInSeconds) return false
        if (input != other.input) return false
        // inputDetails is compared through its own equals, so nested objects match by that class's
        // rules rather than by identity.
        if (inputDetails != other.inputDetails) return false
        if (resource != other.resource) return false
        if (timeoutInSeconds != other.timeoutInSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LambdaFunctionScheduledEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var heartbeatInSeconds: Long? = null
        public var input: String? = null
        public var inputDetails: HistoryEventExecutionDataDetails? = null
        public var resource: String? = null
        public var timeoutInSeconds: Long? = null

        @PublishedApi
        internal constructor()

        // Copies all five fields, so copy can change one field and keep the other four as they
        // are.
        @PublishedApi
        internal constructor(x: LambdaFunctionScheduledEventDetails) : this() {
            this.heartbeatInSeconds = x.heartbeatInSeconds
            this.input = x.input
            this.inputDetails = x.inputDetails
            this.resource = x.resource
            this.timeoutInSeconds = x.timeoutInSeconds
        }

        @PublishedApi
        internal fun build(): LambdaFunctionScheduledEventDetails = LambdaFunctionScheduledEventDetails(this)

        // Lets callers fill the nested details with a builder block instead of building them
        // first. Whatever it builds replaces any earlier inputDetails.
        public fun inputDetails(block: HistoryEventExecutionDataDetails.Builder.() -> Unit) {
            this.inputDetails = HistoryEventExecutionDataDetails.Builder().apply(block).build()
        }

        // Returns the builder unchanged and adjusts no field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
