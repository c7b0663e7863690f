/*
 * Describes a destination with five optional parts, kept together in one immutable value built
 * through a Builder: buffering hints, logging options, processing settings, a role string and an
 * S3 description. Each nested part can be set directly or produced by a lambda run against that
 * part's own builder, and the result replaces any earlier value. No field is required, so build,
 * invoke and copy never throw here. Equality, hashing and toString cover all five fields.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SnowflakeDestinationDescription private constructor(builder: Builder) {
    public val bufferingHints: SnowflakeBufferingHints? = builder.bufferingHints
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val roleArn: String? = builder.roleArn
    public val s3DestinationDescription: S3DestinationDescription? = builder.s3DestinationDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SnowflakeDestinationDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SnowflakeDestinationDescription(")
        append("bufferingHints=$bufferingHints,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("processingConfiguration=$processingConfiguration,")
        append("roleArn=$roleArn,")
        append("s3DestinationDescription=$s3DestinationDescription")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts the hash from the buffering hints, the first field. With only bufferingHints set,
        // to interval 60 and size 1, its hash 1861 is multiplied by 31 four times, giving
        // 1718672581.
        var result = bufferingHints?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SnowflakeDestinationDescription

        if (bufferingHints != other.bufferingHints) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (roleArn != other.roleArn) return false
        if (s3DestinationDescription != other.s3DestinationDescription) return false

        return true
    }

    /**
     * Starts a builder with all five current fields, so copy { roleArn = null } clears only the
     * role and keeps the nested parts.
     */
    public fun copy(block: Builder.() -> Unit = {}): SnowflakeDestinationDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bufferingHints: SnowflakeBufferingHints? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var roleArn: String? = null
        public var s3DestinationDescription: S3DestinationDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SnowflakeDestinationDescription) : this() {
            // Assigns references, so the builder and the source share the same nested objects
            // until a field is reassigned.
            this.bufferingHints = x.bufferingHints
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.processingConfiguration = x.processingConfiguration
            this.roleArn = x.roleArn
            this.s3DestinationDescription = x.s3DestinationDescription
        }

        @PublishedApi
        internal fun build(): SnowflakeDestinationDescription = SnowflakeDestinationDescription(this)

        // Runs the block on a new SnowflakeBufferingHints builder and stores the built value, so
        // calling it twice keeps only the second result.
        public fun bufferingHints(block: SnowflakeBufferingHints.Builder.() -> Unit) {
            this.bufferingHints = SnowflakeBufferingHints.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        // Follows the same replacing pattern as the other nested setters, so partial settings from
        // an earlier call are not merged in.
        public fun s3DestinationDescription(block: S3DestinationDescription.Builder.() -> Unit) {
            this.s3DestinationDescription = S3DestinationDescription.Builder().apply(block).build()
        }

        // Returns the builder unchanged, and every field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
