/*
 * Immutable scaling step pairing an optional market type with an optional simple scaling policy
 * configuration, built through the nested Builder. ScalingRule stores one of these as its action
 * and can build it in place through its own action helper.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScalingAction private constructor(builder: Builder) {
    public val market: MarketType? = builder.market
    public val simpleScalingPolicyConfiguration: SimpleScalingPolicyConfiguration? = builder.simpleScalingPolicyConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScalingAction(")
        append("market=$market,")
        append("simpleScalingPolicyConfiguration=$simpleScalingPolicyConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0; equal market and configuration values give equal hashes,
        // matching equals, which compares the same two fields.
        var result = market?.hashCode() ?: 0
        result = 31 * result + (simpleScalingPolicyConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScalingAction

        if (market != other.market) return false
        if (simpleScalingPolicyConfiguration != other.simpleScalingPolicyConfiguration) return false

        return true
    }

    /**
     * Copies both references into a Builder, so the new action shares the same configuration
     * object unless the block replaces it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ScalingAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var market: MarketType? = null
        public var simpleScalingPolicyConfiguration: SimpleScalingPolicyConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScalingAction) : this() {
            this.market = x.market
            this.simpleScalingPolicyConfiguration = x.simpleScalingPolicyConfiguration
        }

        @PublishedApi
        internal fun build(): ScalingAction = ScalingAction(this)

        // Builds a SimpleScalingPolicyConfiguration from an empty builder and overwrites the
        // field; nothing from a prior value is kept.
        public fun simpleScalingPolicyConfiguration(block: SimpleScalingPolicyConfiguration.Builder.() -> kotlin.Unit) {
            this.simpleScalingPolicyConfiguration = SimpleScalingPolicyConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
