/*
 * Holds the required list of agent ARNs in an immutable object. The Builder keeps the list
 * nullable until build, where the private constructor throws IllegalArgumentException if it is
 * still null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OnPremConfig private constructor(builder: Builder) {
    public val agentArns: List<String> = requireNotNull(builder.agentArns) { "A non-null value must be provided for agentArns" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OnPremConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OnPremConfig(")
        append("agentArns=$agentArns")
        append(")")
    }

    override fun hashCode(): Int {
        // The list's hash and equality both depend on element order, so the same ARNs in another
        // order compare unequal.
        var result = agentArns.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OnPremConfig

        if (agentArns != other.agentArns) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): OnPremConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentArns: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OnPremConfig) : this() {
            this.agentArns = x.agentArns
        }

        @PublishedApi
        internal fun build(): OnPremConfig = OnPremConfig(this)

        internal fun correctErrors(): Builder {
            // Falls back to an empty list, so a config with no agents set can still be built
            // instead of failing the null check.
            if (agentArns == null) agentArns = emptyList()
            return this
        }
    }
}
