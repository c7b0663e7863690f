/*
 * Immutable value pairing a required capacityProvider name with optional base and weight numbers.
 * The Builder collects the fields, and build() passes it to the private constructor. A null
 * capacityProvider makes construction throw unless correctErrors ran first.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityProviderStrategyItem private constructor(builder: Builder) {
    public val base: Int? = builder.base
    /**
     * requireNotNull raises IllegalArgumentException with this message if the builder field was
     * left null.
     */
    public val capacityProvider: String = requireNotNull(builder.capacityProvider) { "A non-null value must be provided for capacityProvider" }
    public val weight: Int? = builder.weight

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CapacityProviderStrategyItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CapacityProviderStrategyItem(")
        append("base=$base,")
        append("capacityProvider=$capacityProvider,")
        append("weight=$weight")
        append(")")
    }

    /**
     * Nullable Ints contribute their own value or 0. For example, base = 2, capacityProvider = "a"
     * (hash 97) and weight = 5 give 2*31+97 = 159, then 159*31+5 = 4934.
     */
    override fun hashCode(): Int {
        var result = base ?: 0
        result = 31 * result + capacityProvider.hashCode()
        result = 31 * result + (weight ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CapacityProviderStrategyItem

        if (base != other.base) return false
        if (capacityProvider != other.capacityProvider) return false
        if (weight != other.weight) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CapacityProviderStrategyItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var base: Int? = null
        public var capacityProvider: String? = null
        public var weight: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CapacityProviderStrategyItem) : this() {
            this.base = x.base
            this.capacityProvider = x.capacityProvider
            this.weight = x.weight
        }

        @PublishedApi
        internal fun build(): CapacityProviderStrategyItem = CapacityProviderStrategyItem(this)

        // Turns a null capacityProvider into an empty string so build() no longer throws; base and
        // weight stay null.
        internal fun correctErrors(): Builder {
            if (capacityProvider == null) capacityProvider = ""
            return this
        }
    }
}
