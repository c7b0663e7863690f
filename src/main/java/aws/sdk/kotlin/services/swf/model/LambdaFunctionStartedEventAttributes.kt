package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Wraps only the scheduled event id of a started Lambda function event in an immutable object
 * built through its Builder. With a single field, equality, hashing and copy all reduce to that
 * one value.
 */
public class LambdaFunctionStartedEventAttributes private constructor(builder: Builder) {
    public val scheduledEventId: Long? = builder.scheduledEventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LambdaFunctionStartedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LambdaFunctionStartedEventAttributes(")
        append("scheduledEventId=$scheduledEventId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is just the id's own hash. For example, 5L hashes to 5, and null hashes to 0,
        // the same as an id of 0L.
        var result = scheduledEventId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LambdaFunctionStartedEventAttributes

        if (scheduledEventId != other.scheduledEventId) return false

        return true
    }

    /**
     * Calling copy { scheduledEventId = null } produces an instance whose id is null. Any other
     * block produces an instance with whatever id the block sets.
     */
    public fun copy(block: Builder.() -> Unit = {}): LambdaFunctionStartedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scheduledEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LambdaFunctionStartedEventAttributes) : this() {
            this.scheduledEventId = x.scheduledEventId
        }

        @PublishedApi
        internal fun build(): LambdaFunctionStartedEventAttributes = LambdaFunctionStartedEventAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
