/*
 * Holds an immutable S3 destination setup, built from a Builder through the inline companion
 * invoke or through copy; both end in build and the private constructor. The constructor fails
 * with IllegalArgumentException if bucketArn or roleArn is still null, while the other six
 * properties may be absent. bufferingHints, cloudWatchLoggingOptions and encryptionConfiguration
 * can also be set through block functions that each build a new nested object.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3DestinationConfiguration private constructor(builder: Builder) {
    /**
     * Required: an unset bucketArn makes build throw with a message naming the field.
     */
    public val bucketArn: String = requireNotNull(builder.bucketArn) { "A non-null value must be provided for bucketArn" }
    public val bufferingHints: BufferingHints? = builder.bufferingHints
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    public val compressionFormat: CompressionFormat? = builder.compressionFormat
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    public val errorOutputPrefix: String? = builder.errorOutputPrefix
    public val prefix: String? = builder.prefix
    /**
     * Also required. If both bucketArn and roleArn are null, the bucketArn check runs first, so
     * that is the field named in the error.
     */
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        /**
         * Declared inline, so the block's body is inlined at the call site. It runs on a fresh
         * Builder, so both required fields must be set inside it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): S3DestinationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3DestinationConfiguration(")
        append("bucketArn=$bucketArn,")
        append("bufferingHints=$bufferingHints,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("compressionFormat=$compressionFormat,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("errorOutputPrefix=$errorOutputPrefix,")
        append("prefix=$prefix,")
        append("roleArn=$roleArn")
        append(")")
    }

    /**
     * Starts from the bucketArn hash and folds in the other seven properties with multiplier 31,
     * nulls counting as 0 and Int overflow wrapping. With only bucketArn (hash b) and roleArn
     * (hash r) set, the result is 31^7 * b + r, since roleArn is the last step.
     */
    override fun hashCode(): Int {
        var result = bucketArn.hashCode()
        result = 31 * result + (bufferingHints?.hashCode() ?: 0)
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        result = 31 * result + (compressionFormat?.hashCode() ?: 0)
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (errorOutputPrefix?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + roleArn.hashCode()
        return result
    }

    /**
     * Compares the same eight properties as hashCode, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3DestinationConfiguration

        if (bucketArn != other.bucketArn) return false
        if (bufferingHints != other.bufferingHints) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (compressionFormat != other.compressionFormat) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (errorOutputPrefix != other.errorOutputPrefix) return false
        if (prefix != other.prefix) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * Builds a new instance from a Builder seeded with this one's fields. The block can change
     * them, and the required checks run again at build.
     */
    public fun copy(block: Builder.() -> Unit = {}): S3DestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucketArn: String? = null
        public var bufferingHints: BufferingHints? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var compressionFormat: CompressionFormat? = null
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var errorOutputPrefix: String? = null
        public var prefix: String? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3DestinationConfiguration) : this() {
            this.bucketArn = x.bucketArn
            this.bufferingHints = x.bufferingHints
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.compressionFormat = x.compressionFormat
            this.encryptionConfiguration = x.encryptionConfiguration
            this.errorOutputPrefix = x.errorOutputPrefix
            this.prefix = x.prefix
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): S3DestinationConfiguration = S3DestinationConfiguration(this)

        // Each of these block functions replaces the field with a freshly built object rather than
        // editing the current one.
        public fun bufferingHints(block: BufferingHints.Builder.() -> Unit) {
            this.bufferingHints = BufferingHints.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        public fun encryptionConfiguration(block: EncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = EncryptionConfiguration.Builder().apply(block).build()
        }

        // Fills a null bucketArn or roleArn with an empty string so that a following build passes
        // its required checks; values already set stay as they are.
        internal fun correctErrors(): Builder {
            if (bucketArn == null) bucketArn = ""
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
