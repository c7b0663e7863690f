/*
 * Pairs optional Primary and Secondary settings, built through a DSL builder. The builder's
 * primary and secondary functions build each nested object from its own block. Equality, hashing
 * and toString use both fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailoverConfig private constructor(builder: Builder) {
    public val primary: Primary? = builder.primary
    public val secondary: Secondary? = builder.secondary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FailoverConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailoverConfig(")
        append("primary=$primary,")
        append("secondary=$secondary")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with primary null and secondary hash s, the result is 31·0 + s = s. With
        // primary hash p alone, it is 31·p.
        var result = primary?.hashCode() ?: 0
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailoverConfig

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FailoverConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var primary: Primary? = null
        public var secondary: Secondary? = null

        @PublishedApi
        internal constructor()

        // Shares the source's Primary and Secondary instances rather than rebuilding them.
        @PublishedApi
        internal constructor(x: FailoverConfig) : this() {
            this.primary = x.primary
            this.secondary = x.secondary
        }

        @PublishedApi
        internal fun build(): FailoverConfig = FailoverConfig(this)

        // Builds a new Primary from the block and replaces the current one. Calling it inside
        // copy() therefore doesn't merge with the earlier Primary.
        public fun primary(block: Primary.Builder.() -> Unit) {
            this.primary = Primary.Builder().apply(block).build()
        }

        public fun secondary(block: Secondary.Builder.() -> Unit) {
            this.secondary = Secondary.Builder().apply(block).build()
        }

        // Returns this, since both fields are optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
