/*
 * Carries the optional replay name for a describe-replay call as an immutable object. Construction
 * goes only through Builder: the companion invoke runs a configuration lambda on a fresh builder,
 * copy runs it on a builder pre-filled from this object, and build feeds the builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeReplayRequest private constructor(builder: Builder) {
    public val replayName: String? = builder.replayName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeReplayRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeReplayRequest(")
        append("replayName=$replayName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = replayName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeReplayRequest

        if (replayName != other.replayName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeReplayRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var replayName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReplayRequest) : this() {
            this.replayName = x.replayName
        }

        @PublishedApi
        internal fun build(): DescribeReplayRequest = DescribeReplayRequest(this)

        // Returns the builder unchanged, because the only field is nullable and the constructor
        // needs no default for it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
