/*
 * Holds an optional ReplicationState, created through the Builder by invoke or copy. Because
 * invoke is inline, the Builder constructor and build it calls are marked PublishedApi, so inlined
 * call sites can reach them.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicationConfig private constructor(builder: Builder) {
    public val state: ReplicationState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReplicationConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicationConfig(")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        // A null state hashes to 0; otherwise the state's own hash is used, which for the
        // SdkUnknown data class follows its value string.
        var result = state?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicationConfig

        if (state != other.state) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReplicationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var state: ReplicationState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplicationConfig) : this() {
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): ReplicationConfig = ReplicationConfig(this)

        // state may stay null, so there is nothing to fill in and build cannot fail.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
