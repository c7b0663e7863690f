/*
 * Gathers the settings for creating a destination into an immutable value of fourteen properties:
 * indexName and roleArn are required and the rest are optional. A Builder collects the values,
 * either fresh through the companion invoke or seeded from an existing instance through copy.
 * build() hands the Builder to the private constructor, which checks the two required fields.
 * Nested settings can be assigned directly or built in place through the lambda overloads on the
 * Builder. correctErrors fills the required fields with empty strings, so a later build() does not
 * fail.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AmazonopensearchserviceDestinationConfiguration private constructor(builder: Builder) {
    public val bufferingHints: AmazonopensearchserviceBufferingHints? = builder.bufferingHints
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    public val clusterEndpoint: String? = builder.clusterEndpoint
    public val documentIdOptions: DocumentIdOptions? = builder.documentIdOptions
    public val domainArn: String? = builder.domainArn
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * indexName is null, so build() fails at once; an empty string passes the check.
     */
    public val indexName: String = requireNotNull(builder.indexName) { "A non-null value must be provided for indexName" }
    public val indexRotationPeriod: AmazonopensearchserviceIndexRotationPeriod? = builder.indexRotationPeriod
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val retryOptions: AmazonopensearchserviceRetryOptions? = builder.retryOptions
    /**
     * Same check for roleArn. Property initializers run in declaration order, so a builder missing
     * both fields reports indexName first.
     */
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val s3BackupMode: AmazonopensearchserviceS3BackupMode? = builder.s3BackupMode
    public val s3Configuration: S3DestinationConfiguration? = builder.s3Configuration
    public val typeName: String? = builder.typeName
    public val vpcConfiguration: VpcConfiguration? = builder.vpcConfiguration

    public companion object {
        /**
         * The block must set indexName and roleArn, or build() throws.
         */
        public operator fun invoke(block: Builder.() -> Unit): AmazonopensearchserviceDestinationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AmazonopensearchserviceDestinationConfiguration(")
        append("bufferingHints=$bufferingHints,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("clusterEndpoint=$clusterEndpoint,")
        append("documentIdOptions=$documentIdOptions,")
        append("domainArn=$domainArn,")
        append("indexName=$indexName,")
        append("indexRotationPeriod=$indexRotationPeriod,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("roleArn=$roleArn,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3Configuration=$s3Configuration,")
        append("typeName=$typeName,")
        append("vpcConfiguration=$vpcConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bufferingHints?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        result = 31 * result + (clusterEndpoint?.hashCode() ?: 0)
        result = 31 * result + (documentIdOptions?.hashCode() ?: 0)
        result = 31 * result + (domainArn?.hashCode() ?: 0)
        // Required fields are hashed directly with no null fallback, since the constructor has
        // already ensured they are non-null.
        result = 31 * result + indexName.hashCode()
        result = 31 * result + (indexRotationPeriod?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3Configuration?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (vpcConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so only another instance of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as AmazonopensearchserviceDestinationConfiguration

        if (bufferingHints != other.bufferingHints) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (clusterEndpoint != other.clusterEndpoint) return false
        if (documentIdOptions != other.documentIdOptions) return false
        if (domainArn != other.domainArn) return false
        if (indexName != other.indexName) return false
        if (indexRotationPeriod != other.indexRotationPeriod) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3Configuration != other.s3Configuration) return false
        if (typeName != other.typeName) return false
        if (vpcConfiguration != other.vpcConfiguration) return false

        return true
    }

    /**
     * The two required fields come over from this instance, so copy succeeds unless the block sets
     * one of them back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): AmazonopensearchserviceDestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bufferingHints: AmazonopensearchserviceBufferingHints? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var clusterEndpoint: String? = null
        public var documentIdOptions: DocumentIdOptions? = null
        public var domainArn: String? = null
        // Nullable here even though required on the built value, so an incomplete builder can
        // exist until build() is called.
        public var indexName: String? = null
        public var indexRotationPeriod: AmazonopensearchserviceIndexRotationPeriod? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var retryOptions: AmazonopensearchserviceRetryOptions? = null
        public var roleArn: String? = null
        public var s3BackupMode: AmazonopensearchserviceS3BackupMode? = null
        public var s3Configuration: S3DestinationConfiguration? = null
        public var typeName: String? = null
        public var vpcConfiguration: VpcConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AmazonopensearchserviceDestinationConfiguration) : this() {
            this.bufferingHints = x.bufferingHints
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.clusterEndpoint = x.clusterEndpoint
            this.documentIdOptions = x.documentIdOptions
            this.domainArn = x.domainArn
            this.indexName = x.indexName
            this.indexRotationPeriod = x.indexRotationPeriod
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupMode = x.s3BackupMode
            this.s3Configuration = x.s3Configuration
            this.typeName = x.typeName
            this.vpcConfiguration = x.vpcConfiguration
        }

        @PublishedApi
        internal fun build(): AmazonopensearchserviceDestinationConfiguration = AmazonopensearchserviceDestinationConfiguration(this)

        // Builds the nested value at once and overwrites any earlier one; the other lambda
        // overloads below follow the same rule.
        public fun bufferingHints(block: AmazonopensearchserviceBufferingHints.Builder.() -> Unit) {
            this.bufferingHints = AmazonopensearchserviceBufferingHints.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        public fun documentIdOptions(block: DocumentIdOptions.Builder.() -> Unit) {
            this.documentIdOptions = DocumentIdOptions.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        public fun retryOptions(block: AmazonopensearchserviceRetryOptions.Builder.() -> Unit) {
            this.retryOptions = AmazonopensearchserviceRetryOptions.Builder().apply(block).build()
        }

        public fun s3Configuration(block: S3DestinationConfiguration.Builder.() -> Unit) {
            this.s3Configuration = S3DestinationConfiguration.Builder().apply(block).build()
        }

        public fun vpcConfiguration(block: VpcConfiguration.Builder.() -> Unit) {
            this.vpcConfiguration = VpcConfiguration.Builder().apply(block).build()
        }

        // Puts empty strings in missing required fields and leaves optional ones null, so build()
        // succeeds on a partly filled builder. Fields already set, even to an empty string, are
        // kept.
        internal fun correctErrors(): Builder {
            if (indexName == null) indexName = ""
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
