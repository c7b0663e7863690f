/*
 * Carries one optional SessionState and is built through the companion invoke or copy. Both run a
 * block against a Builder and then build. For invoke the Builder's state starts null; for copy it
 * starts from the current instance.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TerminateSessionResponse private constructor(builder: Builder) {
    public val state: SessionState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TerminateSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateSessionResponse(")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        // A null state hashes to 0. Otherwise the SessionState's own hash is used, matching
        // equals, which compares only state.
        var result = state?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerminateSessionResponse

        if (state != other.state) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TerminateSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var state: SessionState? = null

        @PublishedApi
        internal constructor()

        // Copies the state into a fresh Builder, so copy leaves this instance untouched and alters
        // only what its block sets.
        @PublishedApi
        internal constructor(x: TerminateSessionResponse) : this() {
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): TerminateSessionResponse = TerminateSessionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
