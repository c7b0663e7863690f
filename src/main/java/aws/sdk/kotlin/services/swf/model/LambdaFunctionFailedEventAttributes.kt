/*
 * Carries the details, reason and two event ids of a failed Lambda function event as an immutable
 * object that callers can only create through its Builder. Construction goes one way: a block
 * mutates a Builder's public vars, and build passes the Builder to the private constructor, which
 * snapshots each var into a val. Later changes to that Builder do not reach the built object.
 * Equality and hashing compare all four fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LambdaFunctionFailedEventAttributes private constructor(builder: Builder) {
    public val details: String? = builder.details
    public val reason: String? = builder.reason
    public val scheduledEventId: Long? = builder.scheduledEventId
    public val startedEventId: Long? = builder.startedEventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LambdaFunctionFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LambdaFunctionFailedEventAttributes(")
        append("details=$details,")
        append("reason=$reason,")
        append("scheduledEventId=$scheduledEventId,")
        append("startedEventId=$startedEventId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (scheduledEventId?.hashCode() ?: 0)
        result = 31 * result + (startedEventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The ::class check rejects null and every object of another type, so the unchecked cast
        // below cannot throw.
        if (other == null || this::class != other::class) return false

        other as LambdaFunctionFailedEventAttributes

        if (details != other.details) return false
        if (reason != other.reason) return false
        if (scheduledEventId != other.scheduledEventId) return false
        if (startedEventId != other.startedEventId) return false

        return true
    }

    /**
     * Builder(this) seeds every field first, so fields the block does not assign keep this
     * instance's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): LambdaFunctionFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var details: String? = null
        public var reason: String? = null
        public var scheduledEventId: Long? = null
        public var startedEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LambdaFunctionFailedEventAttributes) : this() {
            this.details = x.details
            this.reason = x.reason
            this.scheduledEventId = x.scheduledEventId
            this.startedEventId = x.startedEventId
        }

        @PublishedApi
        internal fun build(): LambdaFunctionFailedEventAttributes = LambdaFunctionFailedEventAttributes(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
