/*
 * Wraps one optional deliveryFrequency in an immutable value, created through a Builder by invoke
 * or copy.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigSnapshotDeliveryProperties private constructor(builder: Builder) {
    public val deliveryFrequency: MaximumExecutionFrequency? = builder.deliveryFrequency

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigSnapshotDeliveryProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigSnapshotDeliveryProperties(")
        append("deliveryFrequency=$deliveryFrequency")
        append(")")
    }

    /**
     * With a single property, the hash is that property's hash, or 0 when it is unset. So any
     * instance with no frequency hashes to 0 and equals every other empty instance.
     */
    override fun hashCode(): Int {
        var result = deliveryFrequency?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigSnapshotDeliveryProperties

        if (deliveryFrequency != other.deliveryFrequency) return false

        return true
    }

    /**
     * For example, copy { deliveryFrequency = null } gives an instance equal to
     * ConfigSnapshotDeliveryProperties {}, because null is the default.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigSnapshotDeliveryProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryFrequency: MaximumExecutionFrequency? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigSnapshotDeliveryProperties) : this() {
            this.deliveryFrequency = x.deliveryFrequency
        }

        @PublishedApi
        internal fun build(): ConfigSnapshotDeliveryProperties = ConfigSnapshotDeliveryProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
