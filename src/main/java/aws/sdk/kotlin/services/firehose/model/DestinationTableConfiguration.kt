/*
 * Wraps one optional partition spec in an immutable value created through a Builder. invoke starts
 * from an empty builder and copy starts from an existing instance. equals and hashCode depend only
 * on that one property.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DestinationTableConfiguration private constructor(builder: Builder) {
    public val partitionSpec: PartitionSpec? = builder.partitionSpec

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DestinationTableConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DestinationTableConfiguration(")
        append("partitionSpec=$partitionSpec")
        append(")")
    }

    /**
     * Equals the partition spec's own hash, or 0 when it is null, so an empty instance hashes to
     * 0.
     */
    override fun hashCode(): Int {
        var result = partitionSpec?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DestinationTableConfiguration

        if (partitionSpec != other.partitionSpec) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DestinationTableConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var partitionSpec: PartitionSpec? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DestinationTableConfiguration) : this() {
            this.partitionSpec = x.partitionSpec
        }

        @PublishedApi
        internal fun build(): DestinationTableConfiguration = DestinationTableConfiguration(this)

        // Replaces partitionSpec with a value built from a new nested builder; an earlier value is
        // discarded, not merged.
        public fun partitionSpec(block: PartitionSpec.Builder.() -> Unit) {
            this.partitionSpec = PartitionSpec.Builder().apply(block).build()
        }

        // Nothing is required, so the builder passes through unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
