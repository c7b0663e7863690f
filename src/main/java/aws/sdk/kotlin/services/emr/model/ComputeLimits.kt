/*
 * Immutable set of optional capacity limits (overall maximum, core maximum, on-demand maximum,
 * minimum) with a unit type, assembled through its Builder. invoke and copy both run a DSL block
 * on a Builder, and build() passes the Builder to the private constructor. build() copies the
 * values as given, and this class enforces no range or ordering among the limits. equals and
 * hashCode compare all five fields, so each limit counts toward identity.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComputeLimits private constructor(builder: Builder) {
    public val maximumCapacityUnits: Int? = builder.maximumCapacityUnits
    public val maximumCoreCapacityUnits: Int? = builder.maximumCoreCapacityUnits
    public val maximumOnDemandCapacityUnits: Int? = builder.maximumOnDemandCapacityUnits
    public val minimumCapacityUnits: Int? = builder.minimumCapacityUnits
    public val unitType: ComputeLimitsUnitType? = builder.unitType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeLimits = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComputeLimits(")
        append("maximumCapacityUnits=$maximumCapacityUnits,")
        append("maximumCoreCapacityUnits=$maximumCoreCapacityUnits,")
        append("maximumOnDemandCapacityUnits=$maximumOnDemandCapacityUnits,")
        append("minimumCapacityUnits=$minimumCapacityUnits,")
        append("unitType=$unitType")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int limits are folded in directly as their own hashes. Worked example: with
        // maximumCapacityUnits = 10 and the other fields null, the folds give 10, 310, 9610,
        // 297910 and then 9235210.
        var result = maximumCapacityUnits ?: 0
        result = 31 * result + (maximumCoreCapacityUnits ?: 0)
        result = 31 * result + (maximumOnDemandCapacityUnits ?: 0)
        result = 31 * result + (minimumCapacityUnits ?: 0)
        result = 31 * result + (unitType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComputeLimits

        if (maximumCapacityUnits != other.maximumCapacityUnits) return false
        if (maximumCoreCapacityUnits != other.maximumCoreCapacityUnits) return false
        if (maximumOnDemandCapacityUnits != other.maximumOnDemandCapacityUnits) return false
        if (minimumCapacityUnits != other.minimumCapacityUnits) return false
        // unitType is compared through its own equals, and for SdkUnknown that means equal wrapped
        // strings.
        if (unitType != other.unitType) return false

        return true
    }

    /**
     * Starts from all five current limits, so a block that changes only the minimum keeps every
     * maximum and the unit type.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ComputeLimits = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maximumCapacityUnits: Int? = null
        public var maximumCoreCapacityUnits: Int? = null
        public var maximumOnDemandCapacityUnits: Int? = null
        public var minimumCapacityUnits: Int? = null
        public var unitType: ComputeLimitsUnitType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComputeLimits) : this() {
            this.maximumCapacityUnits = x.maximumCapacityUnits
            this.maximumCoreCapacityUnits = x.maximumCoreCapacityUnits
            this.maximumOnDemandCapacityUnits = x.maximumOnDemandCapacityUnits
            this.minimumCapacityUnits = x.minimumCapacityUnits
            this.unitType = x.unitType
        }

        @PublishedApi
        internal fun build(): ComputeLimits = ComputeLimits(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
