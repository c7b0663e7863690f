/*
 * Describes one Elasticsearch delivery target as an immutable value with fourteen nullable
 * properties: plain strings, two mode values and seven nested description objects. Nothing is
 * required and nothing is cross-checked, so clusterEndpoint and domainArn, for example, may both
 * be set or both be null. Values are created through Builder: invoke starts empty, copy starts
 * from an existing instance, and build snapshots the builder's vars. equals, hashCode and toString
 * all run over the same fourteen properties in declaration order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each builder var once, so later builder changes do not alter an
 * instance already built.
 */
public class ElasticsearchDestinationDescription private constructor(builder: Builder) {
    public val bufferingHints: ElasticsearchBufferingHints? = builder.bufferingHints
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    public val clusterEndpoint: String? = builder.clusterEndpoint
    /**
     * A DocumentIdOptions value can only be created with a non-null defaultDocumentIdFormat, so
     * when this property is present, that format is always set.
     */
    public val documentIdOptions: DocumentIdOptions? = builder.documentIdOptions
    public val domainArn: String? = builder.domainArn
    public val indexName: String? = builder.indexName
    public val indexRotationPeriod: ElasticsearchIndexRotationPeriod? = builder.indexRotationPeriod
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val retryOptions: ElasticsearchRetryOptions? = builder.retryOptions
    public val roleArn: String? = builder.roleArn
    /**
     * ElasticsearchS3BackupMode.fromValue turns any string into SdkUnknown holding that text, and
     * equality on SdkUnknown compares the text.
     */
    public val s3BackupMode: ElasticsearchS3BackupMode? = builder.s3BackupMode
    /**
     * Has the same type as the property of the same name on DestinationDescription.
     */
    public val s3DestinationDescription: S3DestinationDescription? = builder.s3DestinationDescription
    public val typeName: String? = builder.typeName
    public val vpcConfigurationDescription: VpcConfigurationDescription? = builder.vpcConfigurationDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ElasticsearchDestinationDescription = Builder().apply(block).build()
    }

    /**
     * Prints all fourteen properties in declaration order. Nested objects use their own toString,
     * and null properties print as null.
     */
    override fun toString(): String = buildString {
        append("ElasticsearchDestinationDescription(")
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
        append("s3DestinationDescription=$s3DestinationDescription,")
        append("typeName=$typeName,")
        append("vpcConfigurationDescription=$vpcConfigurationDescription")
        append(")")
    }

    /**
     * Folds fourteen hashes with the multiplier 31, counting a null as 0. For example, if only
     * typeName is set and its hash is h, the result is h × 31, because vpcConfigurationDescription
     * adds one more multiply after it.
     */
    override fun hashCode(): Int {
        var result = bufferingHints?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        result = 31 * result + (clusterEndpoint?.hashCode() ?: 0)
        result = 31 * result + (documentIdOptions?.hashCode() ?: 0)
        result = 31 * result + (domainArn?.hashCode() ?: 0)
        result = 31 * result + (indexName?.hashCode() ?: 0)
        result = 31 * result + (indexRotationPeriod?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (vpcConfigurationDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the exact class first, then compares property by property with ==, returning false at
     * the first difference. Each nested type decides its own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ElasticsearchDestinationDescription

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
        if (s3DestinationDescription != other.s3DestinationDescription) return false
        if (typeName != other.typeName) return false
        if (vpcConfigurationDescription != other.vpcConfigurationDescription) return false

        return true
    }

    /**
     * Carries every current value into a new builder, so the block changes only what it assigns.
     * Nested objects are shared with the original by reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): ElasticsearchDestinationDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bufferingHints: ElasticsearchBufferingHints? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var clusterEndpoint: String? = null
        public var documentIdOptions: DocumentIdOptions? = null
        public var domainArn: String? = null
        public var indexName: String? = null
        public var indexRotationPeriod: ElasticsearchIndexRotationPeriod? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var retryOptions: ElasticsearchRetryOptions? = null
        public var roleArn: String? = null
        public var s3BackupMode: ElasticsearchS3BackupMode? = null
        public var s3DestinationDescription: S3DestinationDescription? = null
        public var typeName: String? = null
        public var vpcConfigurationDescription: VpcConfigurationDescription? = null

        @PublishedApi
        internal constructor()

        // Loads all fourteen properties from an existing instance so that copy can start from
        // them.
        @PublishedApi
        internal constructor(x: ElasticsearchDestinationDescription) : this() {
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
            this.s3DestinationDescription = x.s3DestinationDescription
            this.typeName = x.typeName
            this.vpcConfigurationDescription = x.vpcConfigurationDescription
        }

        // Makes a new instance from the current vars on each call.
        @PublishedApi
        internal fun build(): ElasticsearchDestinationDescription = ElasticsearchDestinationDescription(this)

        // Each nested-type function below builds a complete new value from a fresh builder and
        // replaces the property outright; values set earlier are dropped, not merged. The plain
        // strings and the two mode values have no such function and are assigned directly.
        public fun bufferingHints(block: ElasticsearchBufferingHints.Builder.() -> Unit) {
            this.bufferingHints = ElasticsearchBufferingHints.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        // Calls DocumentIdOptions build without correctErrors. A block that leaves
        // defaultDocumentIdFormat unset therefore throws IllegalArgumentException here instead of
        // storing a placeholder.
        public fun documentIdOptions(block: DocumentIdOptions.Builder.() -> Unit) {
            this.documentIdOptions = DocumentIdOptions.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        public fun retryOptions(block: ElasticsearchRetryOptions.Builder.() -> Unit) {
            this.retryOptions = ElasticsearchRetryOptions.Builder().apply(block).build()
        }

        public fun s3DestinationDescription(block: S3DestinationDescription.Builder.() -> Unit) {
            this.s3DestinationDescription = S3DestinationDescription.Builder().apply(block).build()
        }

        public fun vpcConfigurationDescription(block: VpcConfigurationDescription.Builder.() -> Unit) {
            this.vpcConfigurationDescription = VpcConfigurationDescription.Builder().apply(block).build()
        }

        // No property is required, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
