/*
 * Holds an optional useOnly strategy type in an immutable object made through a builder block.
 * Every field is optional, so build never rejects input. copy starts a Builder from the current
 * value and applies the block before building.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordingStrategy private constructor(builder: Builder) {
    public val useOnly: RecordingStrategyType? = builder.useOnly

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecordingStrategy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordingStrategy(")
        append("useOnly=$useOnly")
        append(")")
    }

    override fun hashCode(): Int {
        // With useOnly null the hash is 0; otherwise it is the hash of the strategy type value.
        var result = useOnly?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecordingStrategy

        if (useOnly != other.useOnly) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecordingStrategy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var useOnly: RecordingStrategyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecordingStrategy) : this() {
            this.useOnly = x.useOnly
        }

        @PublishedApi
        internal fun build(): RecordingStrategy = RecordingStrategy(this)

        // There are no required fields to default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
