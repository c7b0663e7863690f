/*
 * Pairs an optional BlockPublicAccessConfiguration with optional metadata about it in one
 * immutable response value. Each of the two can be set on the Builder directly or built in place
 * from a lambda. The private constructor reads both from the Builder at build time. equals,
 * hashCode and toString cover both fields in the same order, configuration first.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBlockPublicAccessConfigurationResponse private constructor(builder: Builder) {
    public val blockPublicAccessConfiguration: BlockPublicAccessConfiguration? = builder.blockPublicAccessConfiguration
    public val blockPublicAccessConfigurationMetadata: BlockPublicAccessConfigurationMetadata? = builder.blockPublicAccessConfigurationMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBlockPublicAccessConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetBlockPublicAccessConfigurationResponse(")
        append("blockPublicAccessConfiguration=$blockPublicAccessConfiguration,")
        append("blockPublicAccessConfigurationMetadata=$blockPublicAccessConfigurationMetadata")
        append(")")
    }

    /**
     * The configuration's hash seeds the result, and the metadata's hash is added after
     * multiplying by 31. With the configuration null and the metadata hashing to 7, the result is
     * 31 * 0 + 7 = 7. Int overflow in this sum wraps silently.
     */
    override fun hashCode(): Int {
        var result = blockPublicAccessConfiguration?.hashCode() ?: 0
        result = 31 * result + (blockPublicAccessConfigurationMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBlockPublicAccessConfigurationResponse

        if (blockPublicAccessConfiguration != other.blockPublicAccessConfiguration) return false
        if (blockPublicAccessConfigurationMetadata != other.blockPublicAccessConfigurationMetadata) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetBlockPublicAccessConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var blockPublicAccessConfiguration: BlockPublicAccessConfiguration? = null
        public var blockPublicAccessConfigurationMetadata: BlockPublicAccessConfigurationMetadata? = null

        @PublishedApi
        internal constructor()

        // Assigns each reference as is, so the new Builder and the source object share the same
        // nested instances.
        @PublishedApi
        internal constructor(x: GetBlockPublicAccessConfigurationResponse) : this() {
            this.blockPublicAccessConfiguration = x.blockPublicAccessConfiguration
            this.blockPublicAccessConfigurationMetadata = x.blockPublicAccessConfigurationMetadata
        }

        @PublishedApi
        internal fun build(): GetBlockPublicAccessConfigurationResponse = GetBlockPublicAccessConfigurationResponse(this)

        // Builds a new configuration from an empty builder and replaces the field; it does not
        // start from the value already held. The metadata setter below works the same way.
        public fun blockPublicAccessConfiguration(block: BlockPublicAccessConfiguration.Builder.() -> kotlin.Unit) {
            this.blockPublicAccessConfiguration = BlockPublicAccessConfiguration.Builder().apply(block).build()
        }

        public fun blockPublicAccessConfigurationMetadata(block: BlockPublicAccessConfigurationMetadata.Builder.() -> kotlin.Unit) {
            this.blockPublicAccessConfigurationMetadata = BlockPublicAccessConfigurationMetadata.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
