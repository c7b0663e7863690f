/*
 * Holds an immutable set of Redshift destination changes, built the same way as the configuration
 * model: through the companion invoke or copy, each ending in build. Unlike the configuration
 * type, every property here is nullable and the constructor checks none of them, so build never
 * fails for missing values. The nested S3 parts use S3DestinationUpdate and can be set directly or
 * through block functions that each build a new nested object. equals, hashCode and toString all
 * walk the twelve properties in one order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftDestinationUpdate private constructor(builder: Builder) {
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    /**
     * clusterJdbcurl and roleArn are nullable here, unlike in the configuration model, so an empty
     * block still builds.
     */
    public val clusterJdbcurl: String? = builder.clusterJdbcurl
    public val copyCommand: CopyCommand? = builder.copyCommand
    public val password: String? = builder.password
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val retryOptions: RedshiftRetryOptions? = builder.retryOptions
    public val roleArn: String? = builder.roleArn
    public val s3BackupMode: RedshiftS3BackupMode? = builder.s3BackupMode
    public val s3BackupUpdate: S3DestinationUpdate? = builder.s3BackupUpdate
    public val s3Update: S3DestinationUpdate? = builder.s3Update
    public val secretsManagerConfiguration: SecretsManagerConfiguration? = builder.secretsManagerConfiguration
    public val username: String? = builder.username

    public companion object {
        /**
         * The block runs on a new, empty Builder, so RedshiftDestinationUpdate {} with an empty
         * block yields an instance whose properties are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): RedshiftDestinationUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RedshiftDestinationUpdate(")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("clusterJdbcurl=$clusterJdbcurl,")
        append("copyCommand=$copyCommand,")
        // Masks the password in the output, while the other fields, including username, print
        // their values or null.
        append("password=*** Sensitive Data Redacted ***,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("roleArn=$roleArn,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3BackupUpdate=$s3BackupUpdate,")
        append("s3Update=$s3Update,")
        append("secretsManagerConfiguration=$secretsManagerConfiguration,")
        append("username=$username")
        append(")")
    }

    /**
     * Uses the same 31-multiplier fold as the configuration type, but every step is null-safe and
     * each null counts as 0. With all properties null the result stays 0 throughout. With only
     * roleArn set (hash r) the result is 31^5 * r, since five steps follow it.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLoggingOptions?.hashCode() ?: 0
        result = 31 * result + (clusterJdbcurl?.hashCode() ?: 0)
        result = 31 * result + (copyCommand?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3BackupUpdate?.hashCode() ?: 0)
        result = 31 * result + (s3Update?.hashCode() ?: 0)
        result = 31 * result + (secretsManagerConfiguration?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the same twelve properties as hashCode, so two instances that are equal here always
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftDestinationUpdate

        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (clusterJdbcurl != other.clusterJdbcurl) return false
        if (copyCommand != other.copyCommand) return false
        if (password != other.password) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3BackupUpdate != other.s3BackupUpdate) return false
        if (s3Update != other.s3Update) return false
        if (secretsManagerConfiguration != other.secretsManagerConfiguration) return false
        if (username != other.username) return false

        return true
    }

    /**
     * Copies every field into a new Builder, applies the block, then builds. Passing no block
     * gives an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): RedshiftDestinationUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var clusterJdbcurl: String? = null
        public var copyCommand: CopyCommand? = null
        public var password: String? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var retryOptions: RedshiftRetryOptions? = null
        public var roleArn: String? = null
        public var s3BackupMode: RedshiftS3BackupMode? = null
        public var s3BackupUpdate: S3DestinationUpdate? = null
        public var s3Update: S3DestinationUpdate? = null
        public var secretsManagerConfiguration: SecretsManagerConfiguration? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        // Must list every property for copy to carry it over; a property missing here would reset
        // to null in copies.
        @PublishedApi
        internal constructor(x: RedshiftDestinationUpdate) : this() {
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.clusterJdbcurl = x.clusterJdbcurl
            this.copyCommand = x.copyCommand
            this.password = x.password
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupMode = x.s3BackupMode
            this.s3BackupUpdate = x.s3BackupUpdate
            this.s3Update = x.s3Update
            this.secretsManagerConfiguration = x.secretsManagerConfiguration
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): RedshiftDestinationUpdate = RedshiftDestinationUpdate(this)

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

        // Replaces s3BackupUpdate with a fresh S3DestinationUpdate built from the block; earlier
        // values are discarded, not merged.
        public fun s3BackupUpdate(block: S3DestinationUpdate.Builder.() -> Unit) {
            this.s3BackupUpdate = S3DestinationUpdate.Builder().apply(block).build()
        }

        // Uses the same builder type as s3BackupUpdate, but the result lands in s3Update.
        public fun s3Update(block: S3DestinationUpdate.Builder.() -> Unit) {
            this.s3Update = S3DestinationUpdate.Builder().apply(block).build()
        }

        public fun secretsManagerConfiguration(block: SecretsManagerConfiguration.Builder.() -> Unit) {
            this.secretsManagerConfiguration = SecretsManagerConfiguration.Builder().apply(block).build()
        }

        // With no required properties there is nothing to fill in, so the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
