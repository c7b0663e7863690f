/*
 * Carries six optional settings as an immutable value assembled through its nested Builder, either
 * from scratch by the companion invoke or from an existing instance by copy. The private
 * constructor reads each builder field once, and equals, hashCode and toString then treat all six
 * nullable properties alike.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HttpEndpointDestinationUpdate private constructor(builder: Builder) {
    public val bufferingHints: HttpEndpointBufferingHints? = builder.bufferingHints
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    public val endpointConfiguration: HttpEndpointConfiguration? = builder.endpointConfiguration
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val roleArn: String? = builder.roleArn
    public val s3Update: S3DestinationUpdate? = builder.s3Update

    public companion object {
        /**
         * No property is required, so build never rejects a builder here; unset fields simply stay
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): HttpEndpointDestinationUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpEndpointDestinationUpdate(")
        append("bufferingHints=$bufferingHints,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("endpointConfiguration=$endpointConfiguration,")
        append("processingConfiguration=$processingConfiguration,")
        append("roleArn=$roleArn,")
        append("s3Update=$s3Update")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash folds the six properties in declaration order as 31 * result + hash, with null
        // counting as 0. If only roleArn is set, to a string hashing to h, the roleArn step gives
        // h and the final s3Update step gives 31 * h.
        var result = bufferingHints?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        result = 31 * result + (endpointConfiguration?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3Update?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of any other class, or null, are unequal; after that every property must match
        // by its own equals.
        if (other == null || this::class != other::class) return false

        other as HttpEndpointDestinationUpdate

        if (bufferingHints != other.bufferingHints) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (endpointConfiguration != other.endpointConfiguration) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (roleArn != other.roleArn) return false
        if (s3Update != other.s3Update) return false

        return true
    }

    /**
     * Builds a new instance from a Builder prefilled with this one's values, so fields the block
     * leaves alone keep their current values.
     */
    public fun copy(block: Builder.() -> Unit = {}): HttpEndpointDestinationUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bufferingHints: HttpEndpointBufferingHints? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var endpointConfiguration: HttpEndpointConfiguration? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var roleArn: String? = null
        public var s3Update: S3DestinationUpdate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpEndpointDestinationUpdate) : this() {
            this.bufferingHints = x.bufferingHints
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.endpointConfiguration = x.endpointConfiguration
            this.processingConfiguration = x.processingConfiguration
            this.roleArn = x.roleArn
            this.s3Update = x.s3Update
        }

        @PublishedApi
        internal fun build(): HttpEndpointDestinationUpdate = HttpEndpointDestinationUpdate(this)

        public fun bufferingHints(block: HttpEndpointBufferingHints.Builder.() -> Unit) {
            this.bufferingHints = HttpEndpointBufferingHints.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        // Replaces endpointConfiguration with a value built from an empty
        // HttpEndpointConfiguration.Builder plus the block; any endpointConfiguration set earlier
        // is not used as a starting point.
        public fun endpointConfiguration(block: HttpEndpointConfiguration.Builder.() -> Unit) {
            this.endpointConfiguration = HttpEndpointConfiguration.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        public fun s3Update(block: S3DestinationUpdate.Builder.() -> Unit) {
            this.s3Update = S3DestinationUpdate.Builder().apply(block).build()
        }

        // Hands the builder back unchanged, as every field here may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
