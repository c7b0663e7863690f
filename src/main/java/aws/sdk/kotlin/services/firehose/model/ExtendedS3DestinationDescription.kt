/*
 * Holds a read-only description of an extended S3 delivery destination, and instances can only be
 * assembled through its nested Builder. A caller fills a Builder either from scratch through the
 * companion invoke or from an existing instance through copy. build() then passes that builder to
 * the private constructor, which reads every field and rejects a null bucketArn, compressionFormat
 * or roleArn. Nested settings can be assigned directly or built in place with the builder's lambda
 * functions. equals, hashCode and toString all cover the same fifteen fields, so instances with
 * equal fields compare and hash alike.
 */
package aws.sdk.kotlin.services.firehose.model

/**
 * The constructor is private, so instances come only from Builder.build(). Property initializers
 * run top to bottom, so when several required fields are missing, the IllegalArgumentException
 * names bucketArn first, then compressionFormat, then roleArn.
 */
public class ExtendedS3DestinationDescription private constructor(builder: Builder) {
    /**
     * The ARN of the S3 bucket.
     */
    public val bucketArn: kotlin.String = requireNotNull(builder.bucketArn) { "A non-null value must be provided for bucketArn" }

    /**
     * The buffering option.
     */
    public val bufferingHints: aws.sdk.kotlin.services.firehose.model.BufferingHints? = builder.bufferingHints

    /**
     * The Amazon CloudWatch logging options for your delivery stream.
     */
    public val cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions

    /**
     * The compression format.
     */
    public val compressionFormat: aws.sdk.kotlin.services.firehose.model.CompressionFormat = requireNotNull(builder.compressionFormat) { "A non-null value must be provided for compressionFormat" }

    /**
     * The time zone you prefer.
     */
    public val customTimeZone: kotlin.String? = builder.customTimeZone

    /**
     * The configuration for converting the format of the data before writing it to Amazon S3.
     */
    public val dataFormatConversionConfiguration: aws.sdk.kotlin.services.firehose.model.DataFormatConversionConfiguration? = builder.dataFormatConversionConfiguration

    /**
     * The configuration of the dynamic partitioning mechanism.
     */
    public val dynamicPartitioningConfiguration: aws.sdk.kotlin.services.firehose.model.DynamicPartitioningConfiguration? = builder.dynamicPartitioningConfiguration

    /**
     * The encryption configuration.
     */
    public val encryptionConfiguration: aws.sdk.kotlin.services.firehose.model.EncryptionConfiguration? = builder.encryptionConfiguration

    /**
     * A prefix added to error records before writing them to S3.
     */
    public val errorOutputPrefix: kotlin.String? = builder.errorOutputPrefix

    /**
     * The file extension.
     */
    public val fileExtension: kotlin.String? = builder.fileExtension

    /**
     * The prefix for delivered Amazon S3 files.
     */
    public val prefix: kotlin.String? = builder.prefix

    /**
     * The data processing configuration.
     */
    public val processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = builder.processingConfiguration

    /**
     * The Amazon Resource Name (ARN) of the AWS credentials.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    /**
     * The configuration for backup in Amazon S3.
     */
    public val s3BackupDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = builder.s3BackupDescription

    /**
     * The Amazon S3 backup mode.
     */
    public val s3BackupMode: aws.sdk.kotlin.services.firehose.model.S3BackupMode? = builder.s3BackupMode

    /**
     * Renders every field in declaration order as name=value pairs separated by commas. A null
     * optional field appears as the text null, and nested values use their own toString.
     */
    override fun toString(): String = buildString {
        append("ExtendedS3DestinationDescription(")
        append("bucketArn=$bucketArn,")
        append("bufferingHints=$bufferingHints,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("compressionFormat=$compressionFormat,")
        append("customTimeZone=$customTimeZone,")
        append("dataFormatConversionConfiguration=$dataFormatConversionConfiguration,")
        append("dynamicPartitioningConfiguration=$dynamicPartitioningConfiguration,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("errorOutputPrefix=$errorOutputPrefix,")
        append("fileExtension=$fileExtension,")
        append("prefix=$prefix,")
        append("processingConfiguration=$processingConfiguration,")
        append("roleArn=$roleArn,")
        append("s3BackupDescription=$s3BackupDescription,")
        // The last field has no trailing comma, so the closing parenthesis follows it directly.
        append("s3BackupMode=$s3BackupMode")
        append(")")
    }

    /**
     * Folds the fields in declaration order using the multiply-by-31 scheme, with 0 standing in
     * for a null optional field, and Int arithmetic wraps silently on overflow. Example: if
     * bucketArn hashes to 5 and bufferingHints is null, the result after the second step is 31 * 5
     * + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = bucketArn.hashCode()
        result = 31 * result + (bufferingHints?.hashCode() ?: 0)
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        // Required fields are never null after construction, so this line and the roleArn line
        // need no null fallback.
        result = 31 * result + (compressionFormat.hashCode())
        result = 31 * result + (customTimeZone?.hashCode() ?: 0)
        result = 31 * result + (dataFormatConversionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (dynamicPartitioningConfiguration?.hashCode() ?: 0)
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (errorOutputPrefix?.hashCode() ?: 0)
        result = 31 * result + (fileExtension?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (s3BackupDescription?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field with ==, so nested objects are compared by their own equals. A new
     * field must be added here and in hashCode together, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. The class is final, so this amounts to an
        // ExtendedS3DestinationDescription check, and the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ExtendedS3DestinationDescription

        // Returns at the first differing field; the order of checks affects only speed, not the
        // result.
        if (bucketArn != other.bucketArn) return false
        if (bufferingHints != other.bufferingHints) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (compressionFormat != other.compressionFormat) return false
        if (customTimeZone != other.customTimeZone) return false
        if (dataFormatConversionConfiguration != other.dataFormatConversionConfiguration) return false
        if (dynamicPartitioningConfiguration != other.dynamicPartitioningConfiguration) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (errorOutputPrefix != other.errorOutputPrefix) return false
        if (fileExtension != other.fileExtension) return false
        if (prefix != other.prefix) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupDescription != other.s3BackupDescription) return false
        if (s3BackupMode != other.s3BackupMode) return false

        return true
    }

    /**
     * Starts a builder preloaded with every current field, lets block override some of them, and
     * builds a new instance, leaving this one unchanged. Nested objects are carried over by
     * reference, not rebuilt. With the default empty block, the result equals this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ExtendedS3DestinationDescription = Builder(this).apply(block).build()

    public companion object {
        // Enables the ExtendedS3DestinationDescription { ... } call form: block runs on an empty
        // builder. build() throws IllegalArgumentException if bucketArn, compressionFormat or
        // roleArn is still null.
        public operator fun invoke(block: Builder.() -> Unit): ExtendedS3DestinationDescription = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the S3 bucket.
         */
        public var bucketArn: kotlin.String? = null

        /**
         * The buffering option.
         */
        public var bufferingHints: aws.sdk.kotlin.services.firehose.model.BufferingHints? = null

        /**
         * The Amazon CloudWatch logging options for your delivery stream.
         */
        public var cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = null

        /**
         * The compression format.
         */
        public var compressionFormat: aws.sdk.kotlin.services.firehose.model.CompressionFormat? = null

        /**
         * The time zone you prefer.
         */
        public var customTimeZone: kotlin.String? = null

        /**
         * The configuration for converting the format of the data before writing it to Amazon S3.
         */
        public var dataFormatConversionConfiguration: aws.sdk.kotlin.services.firehose.model.DataFormatConversionConfiguration? = null

        /**
         * The configuration of the dynamic partitioning mechanism.
         */
        public var dynamicPartitioningConfiguration: aws.sdk.kotlin.services.firehose.model.DynamicPartitioningConfiguration? = null

        /**
         * The encryption configuration.
         */
        public var encryptionConfiguration: aws.sdk.kotlin.services.firehose.model.EncryptionConfiguration? = null

        /**
         * A prefix added to error records before writing them to S3.
         */
        public var errorOutputPrefix: kotlin.String? = null

        /**
         * The file extension.
         */
        public var fileExtension: kotlin.String? = null

        /**
         * The prefix for delivered Amazon S3 files.
         */
        public var prefix: kotlin.String? = null

        /**
         * The data processing configuration.
         */
        public var processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = null

        /**
         * The Amazon Resource Name (ARN) of the AWS credentials.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The configuration for backup in Amazon S3.
         */
        public var s3BackupDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = null

        /**
         * The Amazon S3 backup mode.
         */
        public var s3BackupMode: aws.sdk.kotlin.services.firehose.model.S3BackupMode? = null

        /**
         * construct an [aws.sdk.kotlin.services.firehose.model.ExtendedS3DestinationDescription] instance
         */
        @kotlin.PublishedApi
        internal constructor()
        /**
         * Seeds the builder from an existing instance for copy(). Each field is reassigned on the
         * builder, so later changes to the builder never alter x.
         */
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.firehose.model.ExtendedS3DestinationDescription) : this() {
            this.bucketArn = x.bucketArn
            this.bufferingHints = x.bufferingHints
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.compressionFormat = x.compressionFormat
            this.customTimeZone = x.customTimeZone
            this.dataFormatConversionConfiguration = x.dataFormatConversionConfiguration
            this.dynamicPartitioningConfiguration = x.dynamicPartitioningConfiguration
            this.encryptionConfiguration = x.encryptionConfiguration
            this.errorOutputPrefix = x.errorOutputPrefix
            this.fileExtension = x.fileExtension
            this.prefix = x.prefix
            this.processingConfiguration = x.processingConfiguration
            this.roleArn = x.roleArn
            this.s3BackupDescription = x.s3BackupDescription
            this.s3BackupMode = x.s3BackupMode
        }

        /**
         * Hands this builder to the private constructor, which reads the fields once. Later
         * changes to the builder do not affect the built instance, and the same builder can be
         * built again.
         */
        @kotlin.PublishedApi
        internal fun build(): ExtendedS3DestinationDescription = ExtendedS3DestinationDescription(this)

        /**
         * The buffering option.
         */
        public fun bufferingHints(block: aws.sdk.kotlin.services.firehose.model.BufferingHints.Builder.() -> kotlin.Unit) {
            // Replaces bufferingHints with a fresh object built from block alone. Any earlier
            // value, including one copied in by copy(), is not passed to block and is discarded.
            this.bufferingHints = aws.sdk.kotlin.services.firehose.model.BufferingHints { block() }
        }

        /**
         * The Amazon CloudWatch logging options for your delivery stream.
         */
        public fun cloudWatchLoggingOptions(block: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions.Builder.() -> kotlin.Unit) {
            // Same replace-not-merge rule as bufferingHints: calling this twice keeps only the
            // object from the second block.
            this.cloudWatchLoggingOptions = aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions { block() }
        }

        /**
         * The configuration for converting the format of the data before writing it to Amazon S3.
         */
        public fun dataFormatConversionConfiguration(block: aws.sdk.kotlin.services.firehose.model.DataFormatConversionConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces the whole conversion configuration; settings from an earlier value are not
            // carried into block.
            this.dataFormatConversionConfiguration = aws.sdk.kotlin.services.firehose.model.DataFormatConversionConfiguration { block() }
        }

        /**
         * The configuration of the dynamic partitioning mechanism.
         */
        public fun dynamicPartitioningConfiguration(block: aws.sdk.kotlin.services.firehose.model.DynamicPartitioningConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces the whole partitioning configuration with one built from block alone.
            this.dynamicPartitioningConfiguration = aws.sdk.kotlin.services.firehose.model.DynamicPartitioningConfiguration { block() }
        }

        /**
         * The encryption configuration.
         */
        public fun encryptionConfiguration(block: aws.sdk.kotlin.services.firehose.model.EncryptionConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces the whole encryption configuration; an earlier value is dropped, not
            // edited.
            this.encryptionConfiguration = aws.sdk.kotlin.services.firehose.model.EncryptionConfiguration { block() }
        }

        /**
         * The data processing configuration.
         */
        public fun processingConfiguration(block: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces the whole processing configuration with one built from block alone.
            this.processingConfiguration = aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration { block() }
        }

        /**
         * The configuration for backup in Amazon S3.
         */
        public fun s3BackupDescription(block: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription.Builder.() -> kotlin.Unit) {
            // Replaces the backup description with a new one built from block, discarding any
            // earlier value.
            this.s3BackupDescription = aws.sdk.kotlin.services.firehose.model.S3DestinationDescription { block() }
        }

        /**
         * Fills each required field that is still null with a default, so a later build() passes
         * the requireNotNull checks. Fields that are already set, and all optional fields, are
         * left untouched. Returns the same builder to allow chaining.
         */
        internal fun correctErrors(): Builder {
            if (bucketArn == null) bucketArn = ""
            // compressionFormat takes a CompressionFormat rather than a string, so it gets an
            // SdkUnknown value built with a fixed message.
            if (compressionFormat == null) compressionFormat = aws.sdk.kotlin.services.firehose.model.CompressionFormat.SdkUnknown("no value provided")
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
