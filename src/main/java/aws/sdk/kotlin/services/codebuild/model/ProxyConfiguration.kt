/*
 * Holds an optional default behaviour and an optional ordered rule list in an immutable value
 * built from a Builder. Neither field is required, so build() succeeds even on an empty block.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProxyConfiguration private constructor(builder: Builder) {
    public val defaultBehavior: FleetProxyRuleBehavior? = builder.defaultBehavior
    public val orderedProxyRules: List<FleetProxyRule>? = builder.orderedProxyRules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProxyConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProxyConfiguration(")
        append("defaultBehavior=$defaultBehavior,")
        append("orderedProxyRules=$orderedProxyRules")
        append(")")
    }

    override fun hashCode(): Int {
        var result = defaultBehavior?.hashCode() ?: 0
        // A list's hash depends on both the order and the contents of its elements, so the same
        // rules in another order generally hash differently. A null list adds 0.
        result = 31 * result + (orderedProxyRules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProxyConfiguration

        if (defaultBehavior != other.defaultBehavior) return false
        // List equality is element-wise and order-sensitive, so reordering orderedProxyRules makes
        // two configurations unequal.
        if (orderedProxyRules != other.orderedProxyRules) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProxyConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultBehavior: FleetProxyRuleBehavior? = null
        public var orderedProxyRules: List<FleetProxyRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProxyConfiguration) : this() {
            this.defaultBehavior = x.defaultBehavior
            // The list reference is shared with the source instance rather than duplicated.
            this.orderedProxyRules = x.orderedProxyRules
        }

        @PublishedApi
        internal fun build(): ProxyConfiguration = ProxyConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
