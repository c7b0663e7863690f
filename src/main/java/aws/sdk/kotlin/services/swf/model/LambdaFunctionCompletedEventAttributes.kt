/*
 * Holds the three result values of a completed Lambda function event in an immutable object that
 * callers can only create through its nested Builder. The companion invoke starts from an empty
 * Builder, while copy starts from one seeded with this instance. Both then run the caller's block
 * and call build, whose private constructor reads each builder field once into a read-only
 * property. equals, hashCode and toString all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LambdaFunctionCompletedEventAttributes private constructor(builder: Builder) {
    public val result: String? = builder.result
    public val scheduledEventId: Long? = builder.scheduledEventId
    public val startedEventId: Long? = builder.startedEventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LambdaFunctionCompletedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LambdaFunctionCompletedEventAttributes(")
        append("result=$result,")
        append("scheduledEventId=$scheduledEventId,")
        append("startedEventId=$startedEventId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, result null, scheduledEventId 5 and
        // startedEventId 6 give 0, then 31*0+5=5, then 31*5+6=161.
        var result = result?.hashCode() ?: 0
        result = 31 * result + (scheduledEventId?.hashCode() ?: 0)
        result = 31 * result + (startedEventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LambdaFunctionCompletedEventAttributes

        if (result != other.result) return false
        if (scheduledEventId != other.scheduledEventId) return false
        if (startedEventId != other.startedEventId) return false

        return true
    }

    /**
     * With the default empty block the copy equals the original. Properties set in the block
     * replace only those fields and leave this instance unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): LambdaFunctionCompletedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var result: String? = null
        public var scheduledEventId: Long? = null
        public var startedEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LambdaFunctionCompletedEventAttributes) : this() {
            this.result = x.result
            this.scheduledEventId = x.scheduledEventId
            this.startedEventId = x.startedEventId
        }

        @PublishedApi
        internal fun build(): LambdaFunctionCompletedEventAttributes = LambdaFunctionCompletedEventAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
