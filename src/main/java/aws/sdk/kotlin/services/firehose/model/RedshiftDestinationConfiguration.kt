/*
 * Holds an immutable Redshift destination setup assembled from a mutable Builder. Callers either
 * pass a block to the companion invoke or call copy, and both paths end in build, which runs the
 * private constructor. The constructor reads each Builder field once and fails with
 * IllegalArgumentException from requireNotNull if clusterJdbcurl or roleArn is still null. Nested
 * settings are set directly or through the Builder's block functions, each of which builds a fresh
 * nested object. equals, hashCode and toString all cover the same twelve properties in the same
 * order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftDestinationConfiguration private constructor(builder: Builder) {
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    /**
     * Required: if clusterJdbcurl is left unset on the Builder, build throws here with a message
     * naming the field.
     */
    public val clusterJdbcurl: String = requireNotNull(builder.clusterJdbcurl) { "A non-null value must be provided for clusterJdbcurl" }
    public val copyCommand: CopyCommand? = builder.copyCommand
    /**
     * The password takes part in equals and hashCode like any other field, but toString never
     * writes it out.
     */
    public val password: String? = builder.password
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val retryOptions: RedshiftRetryOptions? = builder.retryOptions
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val s3BackupConfiguration: S3DestinationConfiguration? = builder.s3BackupConfiguration
    public val s3BackupMode: RedshiftS3BackupMode? = builder.s3BackupMode
    public val s3Configuration: S3DestinationConfiguration? = builder.s3Configuration
    public val secretsManagerConfiguration: SecretsManagerConfiguration? = builder.secretsManagerConfiguration
    public val username: String? = builder.username

    public companion object {
        /**
         * Lets callers write RedshiftDestinationConfiguration { ... }. The block runs on a new,
         * empty Builder, so both required fields must be set inside it or build throws.
         */
        public operator fun invoke(block: Builder.() -> Unit): RedshiftDestinationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RedshiftDestinationConfiguration(")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("clusterJdbcurl=$clusterJdbcurl,")
        append("copyCommand=$copyCommand,")
        // The password is replaced with a fixed mask so that printing this object does not reveal
        // it; username is still printed.
        append("password=*** Sensitive Data Redacted ***,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("roleArn=$roleArn,")
        append("s3BackupConfiguration=$s3BackupConfiguration,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3Configuration=$s3Configuration,")
        append("secretsManagerConfiguration=$secretsManagerConfiguration,")
        append("username=$username")
        append(")")
    }

    /**
     * Folds the twelve properties in declaration order with a multiplier of 31, using 0 for each
     * null, and Int arithmetic wraps on overflow. With only clusterJdbcurl (hash u) and roleArn
     * (hash r) set, the result is 31^10 * u + 31^5 * r, because five null steps follow each of
     * them.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLoggingOptions?.hashCode() ?: 0
        result = 31 * result + clusterJdbcurl.hashCode()
        result = 31 * result + (copyCommand?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + (s3BackupConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3Configuration?.hashCode() ?: 0)
        result = 31 * result + (secretsManagerConfiguration?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same twelve properties as hashCode, so equal objects hash alike; nested values
     * are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftDestinationConfiguration

        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (clusterJdbcurl != other.clusterJdbcurl) return false
        if (copyCommand != other.copyCommand) return false
        if (password != other.password) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupConfiguration != other.s3BackupConfiguration) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3Configuration != other.s3Configuration) return false
        if (secretsManagerConfiguration != other.secretsManagerConfiguration) return false
        if (username != other.username) return false

        return true
    }

    /**
     * Starts a Builder filled from this object, lets the block override any field, then builds a
     * new instance. The receiver is left unchanged, and nested objects the block does not touch
     * are shared by reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): RedshiftDestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var clusterJdbcurl: String? = null
        public var copyCommand: CopyCommand? = null
        public var password: String? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var retryOptions: RedshiftRetryOptions? = null
        public var roleArn: String? = null
        public var s3BackupConfiguration: S3DestinationConfiguration? = null
        public var s3BackupMode: RedshiftS3BackupMode? = null
        public var s3Configuration: S3DestinationConfiguration? = null
        public var secretsManagerConfiguration: SecretsManagerConfiguration? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        // Seeds every Builder field from an existing instance. copy depends on this covering all
        // twelve properties, so a new property must be added here too or copies will drop it.
        @PublishedApi
        internal constructor(x: RedshiftDestinationConfiguration) : this() {
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.clusterJdbcurl = x.clusterJdbcurl
            this.copyCommand = x.copyCommand
            this.password = x.password
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupConfiguration = x.s3BackupConfiguration
            this.s3BackupMode = x.s3BackupMode
            this.s3Configuration = x.s3Configuration
            this.secretsManagerConfiguration = x.secretsManagerConfiguration
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): RedshiftDestinationConfiguration = RedshiftDestinationConfiguration(this)

        // Builds a new CloudWatchLoggingOptions from the block and replaces any earlier value
        // instead of merging into it, so calling it twice keeps only the second result. The other
        // block functions below behave the same way.
        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        public fun copyCommand(block: CopyCommand.Builder.() -> Unit) {
            this.copyCommand = CopyCommand.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        public fun retryOptions(block: RedshiftRetryOptions.Builder.() -> Unit) {
            this.retryOptions = RedshiftRetryOptions.Builder().apply(block).build()
        }

        public fun s3BackupConfiguration(block: S3DestinationConfiguration.Builder.() -> Unit) {
            this.s3BackupConfiguration = S3DestinationConfiguration.Builder().apply(block).build()
        }

        // Uses the same builder type as s3BackupConfiguration but fills a separate field.
        public fun s3Configuration(block: S3DestinationConfiguration.Builder.() -> Unit) {
            this.s3Configuration = S3DestinationConfiguration.Builder().apply(block).build()
        }

        public fun secretsManagerConfiguration(block: SecretsManagerConfiguration.Builder.() -> Unit) {
            this.secretsManagerConfiguration = SecretsManagerConfiguration.Builder().apply(block).build()
        }

        // Sets each missing required string to an empty string so that a later build passes the
        // requireNotNull checks instead of throwing; fields already set are left alone.
        internal fun correctErrors(): Builder {
            if (clusterJdbcurl == null) clusterJdbcurl = ""
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
