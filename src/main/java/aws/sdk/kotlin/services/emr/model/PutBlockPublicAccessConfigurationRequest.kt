/*
 * Wraps one optional BlockPublicAccessConfiguration as the immutable input for putting that
 * configuration. The value enters through a Builder, either by assignment or through the nested
 * configuration block. build passes the builder to the private constructor, which reads the field
 * once.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutBlockPublicAccessConfigurationRequest private constructor(builder: Builder) {
    public val blockPublicAccessConfiguration: BlockPublicAccessConfiguration? = builder.blockPublicAccessConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutBlockPublicAccessConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutBlockPublicAccessConfigurationRequest(")
        append("blockPublicAccessConfiguration=$blockPublicAccessConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the configuration's own hash, or 0 when it is null, so it agrees with equals on
        // that single field.
        var result = blockPublicAccessConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutBlockPublicAccessConfigurationRequest

        if (blockPublicAccessConfiguration != other.blockPublicAccessConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): PutBlockPublicAccessConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var blockPublicAccessConfiguration: BlockPublicAccessConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutBlockPublicAccessConfigurationRequest) : this() {
            // Assigns the same configuration object, so a copy shares it with its source instead
            // of duplicating it.
            this.blockPublicAccessConfiguration = x.blockPublicAccessConfiguration
        }

        @PublishedApi
        internal fun build(): PutBlockPublicAccessConfigurationRequest = PutBlockPublicAccessConfigurationRequest(this)

        // Starts a new configuration builder on each call, so anything set by an earlier call or
        // assignment is discarded, not merged.
        public fun blockPublicAccessConfiguration(block: BlockPublicAccessConfiguration.Builder.() -> kotlin.Unit) {
            this.blockPublicAccessConfiguration = BlockPublicAccessConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
