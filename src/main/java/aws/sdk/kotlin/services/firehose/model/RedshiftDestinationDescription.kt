/*
 * Holds an immutable description of a Redshift delivery destination, which can only be made
 * through its nested mutable Builder. Values flow from a builder block, through the companion
 * invoke or copy, into build(), which hands the builder to the private constructor. The
 * constructor reads each field once and checks the two required strings there. Equality and
 * hashing cover all eleven properties, while the text form hides the username. correctErrors lets
 * a builder with missing required strings still be built, by filling them in before build() is
 * called.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a destination in Amazon Redshift.
 * @param cloudWatchLoggingOptions The CloudWatch logging options for your delivery stream.
 * @param clusterJdbcurl The database connection string.
 * @param copyCommand The `COPY` command.
 * @param processingConfiguration The data processing configuration.
 * @param retryOptions The retry behavior in case Kinesis Data Firehose is unable to deliver documents to Amazon Redshift.
 * @param roleArn The Amazon Resource Name (ARN) of the Amazon Web Services credentials.
 * @param s3BackupDescription The configuration for the backup Amazon S3 location.
 * @param s3BackupMode The Amazon S3 backup mode.
 * @param s3DestinationDescription The Amazon S3 destination.
 * @param secretsManagerConfiguration The configuration that defines how you access secrets for Amazon Redshift.
 * @param username The name of the user.
 */
public class RedshiftDestinationDescription private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction, so later changes to that
     * builder never reach this instance.
     */
    public val cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    /**
     * Required: if the builder left this null, construction fails here with an
     * IllegalArgumentException carrying this message, so build(), invoke and copy all throw.
     */
    public val clusterJdbcurl: kotlin.String = requireNotNull(builder.clusterJdbcurl) { "A non-null value must be provided for clusterJdbcurl" }
    public val copyCommand: aws.sdk.kotlin.services.firehose.model.CopyCommand? = builder.copyCommand
    public val processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = builder.processingConfiguration
    public val retryOptions: aws.sdk.kotlin.services.firehose.model.RedshiftRetryOptions? = builder.retryOptions
    /**
     * The second required string is checked after clusterJdbcurl, so when both are missing the
     * error reported names clusterJdbcurl only.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val s3BackupDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = builder.s3BackupDescription
    public val s3BackupMode: aws.sdk.kotlin.services.firehose.model.RedshiftS3BackupMode? = builder.s3BackupMode
    public val s3DestinationDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = builder.s3DestinationDescription
    public val secretsManagerConfiguration: aws.sdk.kotlin.services.firehose.model.SecretsManagerConfiguration? = builder.secretsManagerConfiguration
    /**
     * Nullable and, unlike every other property, never printed by toString, although it still
     * takes part in equals and hashCode.
     */
    public val username: kotlin.String? = builder.username

    /**
     * Prints the properties in declaration order, each through its own toString, with a null
     * property shown as "null".
     */
    override fun toString(): String = buildString {
        append("RedshiftDestinationDescription(")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("clusterJdbcurl=$clusterJdbcurl,")
        append("copyCommand=$copyCommand,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("roleArn=$roleArn,")
        append("s3BackupDescription=$s3BackupDescription,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3DestinationDescription=$s3DestinationDescription,")
        append("secretsManagerConfiguration=$secretsManagerConfiguration,")
        // The username is replaced by a fixed marker whether it is null or set, so the output
        // never reveals whether one exists.
        append("username=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds the property hashes in declaration order with multiplier 31, counting a null property
     * as 0; for example, with cloudWatchLoggingOptions null the running value starts at 0, so
     * after the next step it equals clusterJdbcurl.hashCode(). It must match equals: a property
     * added to one needs adding to the other.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLoggingOptions?.hashCode() ?: 0
        result = 31 * result + (clusterJdbcurl.hashCode())
        result = 31 * result + (copyCommand?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (s3BackupDescription?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (secretsManagerConfiguration?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares every property with ==, which calls the
     * nested models' own equals; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The cast cannot fail, because the class check above has already matched.
        other as RedshiftDestinationDescription

        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (clusterJdbcurl != other.clusterJdbcurl) return false
        if (copyCommand != other.copyCommand) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupDescription != other.s3BackupDescription) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3DestinationDescription != other.s3DestinationDescription) return false
        if (secretsManagerConfiguration != other.secretsManagerConfiguration) return false
        if (username != other.username) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values, lets block change them, then builds a new
     * instance. This one is untouched, since its properties are vals, and nested objects that
     * block does not reassign are shared by reference. The required checks run again, so setting
     * clusterJdbcurl or roleArn to null in block throws.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): RedshiftDestinationDescription = Builder(this).apply(block).build()

    /**
     * Describes a destination in Amazon Redshift.
     */
    @SdkDsl
    public class Builder {
        /**
         * The CloudWatch logging options for your delivery stream.
         */
        public var cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = null
        /**
         * The database connection string.
         */
        public var clusterJdbcurl: kotlin.String? = null
        /**
         * The `COPY` command.
         */
        public var copyCommand: aws.sdk.kotlin.services.firehose.model.CopyCommand? = null
        /**
         * The data processing configuration.
         */
        public var processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = null
        /**
         * The retry behavior in case Kinesis Data Firehose is unable to deliver documents to Amazon Redshift.
         */
        public var retryOptions: aws.sdk.kotlin.services.firehose.model.RedshiftRetryOptions? = null
        /**
         * The Amazon Resource Name (ARN) of the Amazon Web Services credentials.
         */
        public var roleArn: kotlin.String? = null
        /**
         * The configuration for the backup Amazon S3 location.
         */
        public var s3BackupDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = null
        /**
         * The Amazon S3 backup mode.
         */
        public var s3BackupMode: aws.sdk.kotlin.services.firehose.model.RedshiftS3BackupMode? = null
        /**
         * The Amazon S3 destination.
         */
        public var s3DestinationDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = null
        /**
         * The configuration that defines how you access secrets for Amazon Redshift.
         */
        public var secretsManagerConfiguration: aws.sdk.kotlin.services.firehose.model.SecretsManagerConfiguration? = null
        /**
         * The name of the user.
         */
        public var username: kotlin.String? = null

        /**
         * The CloudWatch logging options for your delivery stream.
         */
        public fun cloudWatchLoggingOptions(block: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with a fresh object built from block; it does not merge
            // with the object previously assigned.
            this.cloudWatchLoggingOptions =  aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions.invoke(block)
        }
        /**
         * The `COPY` command.
         */
        public fun copyCommand(block: aws.sdk.kotlin.services.firehose.model.CopyCommand.Builder.() -> kotlin.Unit) {
            this.copyCommand =  aws.sdk.kotlin.services.firehose.model.CopyCommand.invoke(block)
        }
        /**
         * The data processing configuration.
         */
        public fun processingConfiguration(block: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration.Builder.() -> kotlin.Unit) {
            this.processingConfiguration =  aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration.invoke(block)
        }
        /**
         * The retry behavior in case Kinesis Data Firehose is unable to deliver documents to Amazon Redshift.
         */
        public fun retryOptions(block: aws.sdk.kotlin.services.firehose.model.RedshiftRetryOptions.Builder.() -> kotlin.Unit) {
            this.retryOptions =  aws.sdk.kotlin.services.firehose.model.RedshiftRetryOptions.invoke(block)
        }
        /**
         * The configuration for the backup Amazon S3 location.
         */
        public fun s3BackupDescription(block: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription.Builder.() -> kotlin.Unit) {
            // This uses the same model type as s3DestinationDescription but fills a separate
            // field, so setting one leaves the other as it was.
            this.s3BackupDescription =  aws.sdk.kotlin.services.firehose.model.S3DestinationDescription.invoke(block)
        }
        /**
         * The Amazon S3 destination.
         */
        public fun s3DestinationDescription(block: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription.Builder.() -> kotlin.Unit) {
            this.s3DestinationDescription =  aws.sdk.kotlin.services.firehose.model.S3DestinationDescription.invoke(block)
        }
        /**
         * The configuration that defines how you access secrets for Amazon Redshift.
         */
        public fun secretsManagerConfiguration(block: aws.sdk.kotlin.services.firehose.model.SecretsManagerConfiguration.Builder.() -> kotlin.Unit) {
            this.secretsManagerConfiguration =  aws.sdk.kotlin.services.firehose.model.SecretsManagerConfiguration.invoke(block)
        }
        // PublishedApi lets public inline functions call this internal constructor while other
        // modules cannot call it directly; it starts with every field null.
        @kotlin.PublishedApi
        internal constructor()
        // Copies every property reference from x, including the optional username, so that a copy
        // block starts from the current values.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.firehose.model.RedshiftDestinationDescription) : this() {
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.clusterJdbcurl = x.clusterJdbcurl
            this.copyCommand = x.copyCommand
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupDescription = x.s3BackupDescription
            this.s3BackupMode = x.s3BackupMode
            this.s3DestinationDescription = x.s3DestinationDescription
            this.secretsManagerConfiguration = x.secretsManagerConfiguration
            this.username = x.username
        }

        // This is the only route to the private constructor; each call makes a new instance, so
        // calling it again after changing fields gives another, independent result.
        @kotlin.PublishedApi
        internal fun build(): RedshiftDestinationDescription = RedshiftDestinationDescription(this)

        // Fills required members that are missing with empty values
        internal fun correctErrors(): Builder {
            // Only the two required members are filled, and only when null; a value already set,
            // even an empty one, is left as it is, and optional members stay null.
            if (clusterJdbcurl == null) {
                clusterJdbcurl = ""
            }
            if (roleArn == null) {
                roleArn = ""
            }
            // Returns the same builder so the caller can chain straight into build(), which then
            // passes both required checks.
            return this
        }
    }

    public companion object {
        /**
         * Starts from an empty builder, so any required string not set in block makes build()
         * throw an IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.firehose.model.RedshiftDestinationDescription = Builder().apply(block).build()
    }
}
