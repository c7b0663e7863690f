/*
 * Holds an immutable set of fifteen optional settings for an extended S3 destination and offers a
 * block-based builder to make them. A caller passes a block to the companion invoke, which runs it
 * on a fresh Builder and calls build; build hands the Builder to the private constructor, which
 * reads each of its fields once. copy goes the same way but seeds the Builder from an existing
 * instance, so only the fields its block sets change. toString, hashCode and equals all walk the
 * fields in the same declaration order, and any field may be null.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build; each property is read
 * from the builder at construction, so changing that builder afterward leaves an already built
 * instance as it was.
 */
public class ExtendedS3DestinationConfiguration private constructor(builder: Builder) {
    public val bucketArn: String? = builder.bucketArn
    public val bufferingHints: BufferingHints? = builder.bufferingHints
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    public val compressionFormat: CompressionFormat? = builder.compressionFormat
    public val customTimeZone: String? = builder.customTimeZone
    public val dataFormatConversionConfiguration: DataFormatConversionConfiguration? = builder.dataFormatConversionConfiguration
    public val dynamicPartitioningConfiguration: DynamicPartitioningConfiguration? = builder.dynamicPartitioningConfiguration
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    public val errorOutputPrefix: String? = builder.errorOutputPrefix
    public val fileExtension: String? = builder.fileExtension
    public val prefix: String? = builder.prefix
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val roleArn: String? = builder.roleArn
    public val s3BackupConfiguration: S3DestinationConfiguration? = builder.s3BackupConfiguration
    public val s3BackupMode: S3BackupMode? = builder.s3BackupMode

    public companion object {
        /**
         * Lets callers write ExtendedS3DestinationConfiguration { bucketArn = ... }: the block
         * runs against a new Builder whose fields all start null, so an empty block yields an
         * instance with every property null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ExtendedS3DestinationConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints every property as name=value, separated by commas with none after the last; null
     * fields print as null and nested values use their own toString.
     */
    override fun toString(): String = buildString {
        append("ExtendedS3DestinationConfiguration(")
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
        append("s3BackupConfiguration=$s3BackupConfiguration,")
        append("s3BackupMode=$s3BackupMode")
        append(")")
    }

    /**
     * Combines field hashes with the multiply-by-31 step, with a null field counting as 0. For
     * example, if only s3BackupMode is set and hashes to h, the result is h, because every earlier
     * step is 31 * 0 + 0; if every field is null the result is 0.
     */
    override fun hashCode(): Int {
        var result = bucketArn?.hashCode() ?: 0
        result = 31 * result + (bufferingHints?.hashCode() ?: 0)
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        result = 31 * result + (compressionFormat?.hashCode() ?: 0)
        result = 31 * result + (customTimeZone?.hashCode() ?: 0)
        result = 31 * result + (dataFormatConversionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (dynamicPartitioningConfiguration?.hashCode() ?: 0)
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (errorOutputPrefix?.hashCode() ?: 0)
        result = 31 * result + (fileExtension?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3BackupConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares properties one by one with ==, so
     * nested objects are compared through their own equals and two nulls match; it returns false
     * at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExtendedS3DestinationConfiguration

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
        if (s3BackupConfiguration != other.s3BackupConfiguration) return false
        if (s3BackupMode != other.s3BackupMode) return false

        return true
    }

    /**
     * The default empty block returns a new instance equal to this one; nested objects are carried
     * over by reference through the Builder constructor, not rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): ExtendedS3DestinationConfiguration = Builder(this).apply(block).build()

    /**
     * Each var starts null and may be set directly or, for nested types, through the block-taking
     * helpers below.
     */
    @SdkDsl
    public class Builder {
        public var bucketArn: String? = null
        public var bufferingHints: BufferingHints? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var compressionFormat: CompressionFormat? = null
        public var customTimeZone: String? = null
        public var dataFormatConversionConfiguration: DataFormatConversionConfiguration? = null
        public var dynamicPartitioningConfiguration: DynamicPartitioningConfiguration? = null
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var errorOutputPrefix: String? = null
        public var fileExtension: String? = null
        public var prefix: String? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var roleArn: String? = null
        public var s3BackupConfiguration: S3DestinationConfiguration? = null
        public var s3BackupMode: S3BackupMode? = null

        @PublishedApi
        internal constructor()

        // Copies every property from an existing instance; copy relies on this so that fields its
        // block leaves alone keep their values.
        @PublishedApi
        internal constructor(x: ExtendedS3DestinationConfiguration) : this() {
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
            this.s3BackupConfiguration = x.s3BackupConfiguration
            this.s3BackupMode = x.s3BackupMode
        }

        // Performs no checks, since every property of this type is nullable; it only passes the
        // builder to the private constructor.
        @PublishedApi
        internal fun build(): ExtendedS3DestinationConfiguration = ExtendedS3DestinationConfiguration(this)

        // Each nested-builder helper like this one builds a fresh value from its block and
        // replaces the whole field; it does not merge with a value set earlier, so calling it
        // twice keeps only the second result.
        public fun bufferingHints(block: BufferingHints.Builder.() -> Unit) {
            this.bufferingHints = BufferingHints.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        public fun dataFormatConversionConfiguration(block: DataFormatConversionConfiguration.Builder.() -> Unit) {
            this.dataFormatConversionConfiguration = DataFormatConversionConfiguration.Builder().apply(block).build()
        }

        public fun dynamicPartitioningConfiguration(block: DynamicPartitioningConfiguration.Builder.() -> Unit) {
            this.dynamicPartitioningConfiguration = DynamicPartitioningConfiguration.Builder().apply(block).build()
        }

        public fun encryptionConfiguration(block: EncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = EncryptionConfiguration.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        public fun s3BackupConfiguration(block: S3DestinationConfiguration.Builder.() -> Unit) {
            this.s3BackupConfiguration = S3DestinationConfiguration.Builder().apply(block).build()
        }

        // Returns the builder unchanged: with no required property there is nothing to fill in
        // before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
