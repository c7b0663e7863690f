/*
 * Holds an optional on/off flag and optional retry options, both nullable. Nothing ties the two
 * together, so retry options may be set while the flag is null or false. Values are created
 * through Builder via invoke or copy. equals and hashCode cover both properties in declaration
 * order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DynamicPartitioningConfiguration private constructor(builder: Builder) {
    /**
     * Has three states: true, false, or null for not set. equals treats null as different from
     * false.
     */
    public val enabled: Boolean? = builder.enabled
    public val retryOptions: RetryOptions? = builder.retryOptions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DynamicPartitioningConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DynamicPartitioningConfiguration(")
        append("enabled=$enabled,")
        append("retryOptions=$retryOptions")
        append(")")
    }

    /**
     * A null property counts as 0, so with both properties null the hash is 0. Otherwise the
     * flag's hash is multiplied by 31 before the retry options' hash is added.
     */
    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DynamicPartitioningConfiguration

        if (enabled != other.enabled) return false
        if (retryOptions != other.retryOptions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DynamicPartitioningConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Being a plain Boolean, the flag has no nested-builder function and is assigned directly.
        public var enabled: Boolean? = null
        public var retryOptions: RetryOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DynamicPartitioningConfiguration) : this() {
            this.enabled = x.enabled
            this.retryOptions = x.retryOptions
        }

        @PublishedApi
        internal fun build(): DynamicPartitioningConfiguration = DynamicPartitioningConfiguration(this)

        // Builds RetryOptions from a fresh nested builder and replaces any value set earlier.
        public fun retryOptions(block: RetryOptions.Builder.() -> Unit) {
            this.retryOptions = RetryOptions.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
