/*
 * Holds destination settings as an immutable value built through a Builder. Two values are
 * required, the endpoint string and its endpoint type; the rest are optional and cover timeout,
 * token, buffering, retry, backup mode, S3, logging, processing and secrets settings. The private
 * constructor reads each builder field once and throws if either required value is still null.
 * correctErrors fills those two with placeholder values, so calling it before build avoids that
 * failure. toString masks the token, while equals and hashCode still include it.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SplunkDestinationConfiguration private constructor(builder: Builder) {
    public val bufferingHints: SplunkBufferingHints? = builder.bufferingHints
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    public val hecAcknowledgmentTimeoutInSeconds: Int? = builder.hecAcknowledgmentTimeoutInSeconds
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's endpoint
     * is null; an empty string passes.
     */
    public val hecEndpoint: String = requireNotNull(builder.hecEndpoint) { "A non-null value must be provided for hecEndpoint" }
    /**
     * Checked after hecEndpoint, so when both are missing the error names hecEndpoint.
     */
    public val hecEndpointType: HecEndpointType = requireNotNull(builder.hecEndpointType) { "A non-null value must be provided for hecEndpointType" }
    public val hecToken: String? = builder.hecToken
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val retryOptions: SplunkRetryOptions? = builder.retryOptions
    public val s3BackupMode: SplunkS3BackupMode? = builder.s3BackupMode
    public val s3Configuration: S3DestinationConfiguration? = builder.s3Configuration
    public val secretsManagerConfiguration: SecretsManagerConfiguration? = builder.secretsManagerConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SplunkDestinationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SplunkDestinationConfiguration(")
        append("bufferingHints=$bufferingHints,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("hecAcknowledgmentTimeoutInSeconds=$hecAcknowledgmentTimeoutInSeconds,")
        append("hecEndpoint=$hecEndpoint,")
        append("hecEndpointType=$hecEndpointType,")
        // Prints a fixed mask in place of the token, even when the token is null, so the text
        // never shows whether one was set.
        append("hecToken=*** Sensitive Data Redacted ***,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3Configuration=$s3Configuration,")
        append("secretsManagerConfiguration=$secretsManagerConfiguration")
        append(")")
    }

    /**
     * Folds eleven fields with the factor 31. The two required values add their hashes directly,
     * each optional null adds 0, and the optional Int adds its own value.
     */
    override fun hashCode(): Int {
        var result = bufferingHints?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        // With only the two required fields set, result is still 0 after this line, so
        // hecEndpoint's hash is the first nonzero term.
        result = 31 * result + (hecAcknowledgmentTimeoutInSeconds ?: 0)
        result = 31 * result + hecEndpoint.hashCode()
        result = 31 * result + hecEndpointType.hashCode()
        result = 31 * result + (hecToken?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3Configuration?.hashCode() ?: 0)
        result = 31 * result + (secretsManagerConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SplunkDestinationConfiguration

        if (bufferingHints != other.bufferingHints) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (hecAcknowledgmentTimeoutInSeconds != other.hecAcknowledgmentTimeoutInSeconds) return false
        if (hecEndpoint != other.hecEndpoint) return false
        if (hecEndpointType != other.hecEndpointType) return false
        // The token takes part in equality even though toString hides it, so two values that print
        // alike can still differ.
        if (hecToken != other.hecToken) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3Configuration != other.s3Configuration) return false
        if (secretsManagerConfiguration != other.secretsManagerConfiguration) return false

        return true
    }

    /**
     * Runs the same required checks as invoke; a copy of a valid instance passes them unless the
     * block sets hecEndpoint or hecEndpointType to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): SplunkDestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bufferingHints: SplunkBufferingHints? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var hecAcknowledgmentTimeoutInSeconds: Int? = null
        public var hecEndpoint: String? = null
        public var hecEndpointType: HecEndpointType? = null
        public var hecToken: String? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var retryOptions: SplunkRetryOptions? = null
        public var s3BackupMode: SplunkS3BackupMode? = null
        public var s3Configuration: S3DestinationConfiguration? = null
        public var secretsManagerConfiguration: SecretsManagerConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SplunkDestinationConfiguration) : this() {
            this.bufferingHints = x.bufferingHints
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.hecAcknowledgmentTimeoutInSeconds = x.hecAcknowledgmentTimeoutInSeconds
            // Non-null here, since the source instance passed the required checks when it was
            // built.
            this.hecEndpoint = x.hecEndpoint
            this.hecEndpointType = x.hecEndpointType
            this.hecToken = x.hecToken
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.s3BackupMode = x.s3BackupMode
            this.s3Configuration = x.s3Configuration
            this.secretsManagerConfiguration = x.secretsManagerConfiguration
        }

        @PublishedApi
        internal fun build(): SplunkDestinationConfiguration = SplunkDestinationConfiguration(this)

        // Replaces bufferingHints with a fresh value built from an empty builder, so settings from
        // earlier calls are not merged.
        public fun bufferingHints(block: SplunkBufferingHints.Builder.() -> Unit) {
            this.bufferingHints = SplunkBufferingHints.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        public fun retryOptions(block: SplunkRetryOptions.Builder.() -> Unit) {
            this.retryOptions = SplunkRetryOptions.Builder().apply(block).build()
        }

        public fun s3Configuration(block: S3DestinationConfiguration.Builder.() -> Unit) {
            this.s3Configuration = S3DestinationConfiguration.Builder().apply(block).build()
        }

        // Builds the nested value through SecretsManagerConfiguration.Builder, whose build throws
        // unless the block sets enabled, because that builder starts with enabled null.
        public fun secretsManagerConfiguration(block: SecretsManagerConfiguration.Builder.() -> Unit) {
            this.secretsManagerConfiguration = SecretsManagerConfiguration.Builder().apply(block).build()
        }

        // Fills only the two required fields and only when they are null, so values already set
        // are kept and the nine optional fields stay as they are.
        internal fun correctErrors(): Builder {
            if (hecEndpoint == null) hecEndpoint = ""
            // The SdkUnknown case wraps this fixed text, so build succeeds even though no real
            // endpoint type was chosen.
            if (hecEndpointType == null) hecEndpointType = HecEndpointType.SdkUnknown("no value provided")
            return this
        }
    }
}
