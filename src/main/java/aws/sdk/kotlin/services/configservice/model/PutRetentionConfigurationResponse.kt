/*
 * Immutable response wrapping an optional RetentionConfiguration, created through a Builder via
 * the companion invoke or copy. The Builder accepts the nested value either by direct assignment
 * or through a nested builder lambda. build hands the builder to the private constructor, which
 * stores the value as-is. Equality and hashing delegate to the nested value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutRetentionConfigurationResponse private constructor(builder: Builder) {
    public val retentionConfiguration: RetentionConfiguration? = builder.retentionConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRetentionConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRetentionConfigurationResponse(")
        append("retentionConfiguration=$retentionConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nested configuration hashes to 0; otherwise this delegates to
        // RetentionConfiguration's own hashCode.
        var result = retentionConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRetentionConfigurationResponse

        if (retentionConfiguration != other.retentionConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutRetentionConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var retentionConfiguration: RetentionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRetentionConfigurationResponse) : this() {
            this.retentionConfiguration = x.retentionConfiguration
        }

        @PublishedApi
        internal fun build(): PutRetentionConfigurationResponse = PutRetentionConfigurationResponse(this)

        // Builds a fresh RetentionConfiguration from an empty builder on each call, so it replaces
        // any earlier value wholesale instead of merging into it.
        public fun retentionConfiguration(block: RetentionConfiguration.Builder.() -> Unit) {
            this.retentionConfiguration = RetentionConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
