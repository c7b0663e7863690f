/*
 * Wraps one nullable ConfigurationAggregator in an immutable value made through the nested
 * Builder. Equality, hashing and the text form are all delegated to that single value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigurationAggregatorResponse private constructor(builder: Builder) {
    public val configurationAggregator: ConfigurationAggregator? = builder.configurationAggregator

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutConfigurationAggregatorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationAggregatorResponse(")
        // Prints the nested value through its own toString, or null when unset, for example
        // PutConfigurationAggregatorResponse(configurationAggregator=null).
        append("configurationAggregator=$configurationAggregator")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just that field's hash, or 0 when it is null.
        var result = configurationAggregator?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutConfigurationAggregatorResponse

        if (configurationAggregator != other.configurationAggregator) return false

        return true
    }

    /**
     * Builder(this) starts from the current aggregator, so a block that sets nothing yields an
     * equal response.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutConfigurationAggregatorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregator: ConfigurationAggregator? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutConfigurationAggregatorResponse) : this() {
            this.configurationAggregator = x.configurationAggregator
        }

        @PublishedApi
        internal fun build(): PutConfigurationAggregatorResponse = PutConfigurationAggregatorResponse(this)

        // Each call starts from an empty ConfigurationAggregator builder and overwrites the field,
        // so values from an earlier aggregator are not kept.
        public fun configurationAggregator(block: ConfigurationAggregator.Builder.() -> Unit) {
            this.configurationAggregator = ConfigurationAggregator.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
