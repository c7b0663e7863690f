/*
 * Immutable resize settings pairing a spot allocation strategy with an Int timeout in minutes,
 * filled from a mutable Builder through invoke or copy. The strategy reuses the provisioning type,
 * so it is either null or an SdkUnknown wrapper compared by its string.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SpotResizingSpecification private constructor(builder: Builder) {
    public val allocationStrategy: SpotProvisioningAllocationStrategy? = builder.allocationStrategy
    public val timeoutDurationMinutes: Int? = builder.timeoutDurationMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SpotResizingSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SpotResizingSpecification(")
        append("allocationStrategy=$allocationStrategy,")
        append("timeoutDurationMinutes=$timeoutDurationMinutes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = allocationStrategy?.hashCode() ?: 0
        // With strategy null and timeout 20 the result is 31 * 0 + 20 = 20. A null timeout adds 0,
        // so it hashes the same as a timeout of 0, even though the two are not equal.
        result = 31 * result + (timeoutDurationMinutes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SpotResizingSpecification

        if (allocationStrategy != other.allocationStrategy) return false
        if (timeoutDurationMinutes != other.timeoutDurationMinutes) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SpotResizingSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allocationStrategy: SpotProvisioningAllocationStrategy? = null
        public var timeoutDurationMinutes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SpotResizingSpecification) : this() {
            // References are carried over as they are; the strategy value is not parsed again.
            this.allocationStrategy = x.allocationStrategy
            this.timeoutDurationMinutes = x.timeoutDurationMinutes
        }

        @PublishedApi
        internal fun build(): SpotResizingSpecification = SpotResizingSpecification(this)

        // Nothing is defaulted or repaired before build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
