/*
 * Immutable request value carrying an optional replay name. It is created by running a lambda on a
 * fresh Builder (invoke) or on one seeded from an existing request (copy).
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelReplayRequest private constructor(builder: Builder) {
    /**
     * Nullable and not checked, so build() succeeds even when replayName was never set.
     */
    public val replayName: String? = builder.replayName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelReplayRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelReplayRequest(")
        append("replayName=$replayName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so two requests without a name are equal and share a hash.
        var result = replayName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelReplayRequest

        if (replayName != other.replayName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CancelReplayRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var replayName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelReplayRequest) : this() {
            this.replayName = x.replayName
        }

        @PublishedApi
        internal fun build(): CancelReplayRequest = CancelReplayRequest(this)

        // No field is required, so the builder is returned untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
