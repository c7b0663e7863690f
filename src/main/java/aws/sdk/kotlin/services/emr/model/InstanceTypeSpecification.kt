/*
 * Holds seven optional instance settings that cannot be changed once built, and any of them may be
 * null. invoke applies a block to an empty Builder and calls build, and build hands the builder to
 * the private constructor. copy seeds a builder with the current values before running its block,
 * so fields the block leaves alone keep their values. toString, hashCode and equals all use the
 * declared field order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Only Builder.build can call this private constructor. Each val copies the builder's current
 * value, so the builder can be changed afterwards without affecting this object.
 */
public class InstanceTypeSpecification private constructor(builder: Builder) {
    public val bidPrice: String? = builder.bidPrice
    public val bidPriceAsPercentageOfOnDemandPrice: Double? = builder.bidPriceAsPercentageOfOnDemandPrice
    public val configurations: List<Configuration>? = builder.configurations
    public val customAmiId: String? = builder.customAmiId
    public val instanceType: String? = builder.instanceType
    public val priority: Double? = builder.priority
    public val weightedCapacity: Int? = builder.weightedCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceTypeSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceTypeSpecification(")
        append("bidPrice=$bidPrice,")
        append("bidPriceAsPercentageOfOnDemandPrice=$bidPriceAsPercentageOfOnDemandPrice,")
        append("configurations=$configurations,")
        append("customAmiId=$customAmiId,")
        append("instanceType=$instanceType,")
        append("priority=$priority,")
        append("weightedCapacity=$weightedCapacity")
        append(")")
    }

    /**
     * Folds the fields in declared order as result = 31 * result + hash, with null counting as 0
     * and overflow wrapping. With only weightedCapacity = 5 set, the result is 5; with only
     * customAmiId set, its hash is multiplied by 31 three times.
     */
    override fun hashCode(): Int {
        var result = bidPrice?.hashCode() ?: 0
        result = 31 * result + (bidPriceAsPercentageOfOnDemandPrice?.hashCode() ?: 0)
        result = 31 * result + (configurations?.hashCode() ?: 0)
        result = 31 * result + (customAmiId?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (weightedCapacity ?: 0)
        return result
    }

    /**
     * Exact class match first, then field-by-field comparison that stops at the first mismatch.
     * Lists are compared by their equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceTypeSpecification

        if (bidPrice != other.bidPrice) return false
        if (bidPriceAsPercentageOfOnDemandPrice != other.bidPriceAsPercentageOfOnDemandPrice) return false
        if (configurations != other.configurations) return false
        if (customAmiId != other.customAmiId) return false
        if (instanceType != other.instanceType) return false
        if (priority != other.priority) return false
        if (weightedCapacity != other.weightedCapacity) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceTypeSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bidPrice: String? = null
        public var bidPriceAsPercentageOfOnDemandPrice: Double? = null
        public var configurations: List<Configuration>? = null
        public var customAmiId: String? = null
        public var instanceType: String? = null
        public var priority: Double? = null
        public var weightedCapacity: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceTypeSpecification) : this() {
            this.bidPrice = x.bidPrice
            this.bidPriceAsPercentageOfOnDemandPrice = x.bidPriceAsPercentageOfOnDemandPrice
            this.configurations = x.configurations
            this.customAmiId = x.customAmiId
            this.instanceType = x.instanceType
            this.priority = x.priority
            this.weightedCapacity = x.weightedCapacity
        }

        @PublishedApi
        internal fun build(): InstanceTypeSpecification = InstanceTypeSpecification(this)

        // Hands back the same builder without touching any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
