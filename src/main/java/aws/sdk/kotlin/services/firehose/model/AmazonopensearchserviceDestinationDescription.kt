/*
 * Holds an immutable value of fourteen nullable fields describing a Firehose OpenSearch Service
 * destination, and the only way to make one is through its mutable Builder. Callers fill a Builder
 * inside a lambda passed to the companion invoke or to copy, and build then hands the builder to
 * the private constructor, which reads each var once into a matching val. Later changes to that
 * builder therefore never reach an instance already built. The equals, hashCode and toString
 * methods all cover the same fourteen fields in the same order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The destination description in Amazon OpenSearch Service.
 */
public class AmazonopensearchserviceDestinationDescription private constructor(builder: Builder) {
    /**
     * The Amazon OpenSearch Service buffering hints.
     */
    public val bufferingHints: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceBufferingHints? = builder.bufferingHints

    /**
     * The Amazon CloudWatch logging options.
     */
    public val cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions

    /**
     * The endpoint to use when communicating with the cluster.
     */
    public val clusterEndpoint: kotlin.String? = builder.clusterEndpoint

    /**
     * Indicates the method for setting up document ID.
     */
    public val documentIdOptions: aws.sdk.kotlin.services.firehose.model.DocumentIdOptions? = builder.documentIdOptions

    /**
     * The Amazon Resource Name (ARN) of the Amazon OpenSearch Service domain.
     */
    public val domainArn: kotlin.String? = builder.domainArn

    /**
     * The OpenSearch Service index name.
     */
    public val indexName: kotlin.String? = builder.indexName

    /**
     * The Amazon OpenSearch Service index rotation period.
     */
    public val indexRotationPeriod: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceIndexRotationPeriod? = builder.indexRotationPeriod

    /**
     * The data processing configuration.
     */
    public val processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = builder.processingConfiguration

    /**
     * The Amazon OpenSearch Service retry options.
     */
    public val retryOptions: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceRetryOptions? = builder.retryOptions

    /**
     * The Amazon Resource Name (ARN) of the IAM role.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * The S3 bucket backup mode.
     */
    public val s3BackupMode: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceS3BackupMode? = builder.s3BackupMode

    /**
     * The S3 destination.
     */
    public val s3DestinationDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = builder.s3DestinationDescription

    /**
     * The Amazon OpenSearch Service type name.
     */
    public val typeName: kotlin.String? = builder.typeName

    /**
     * The details of the VPC of the destination.
     */
    public val vpcConfigurationDescription: aws.sdk.kotlin.services.firehose.model.VpcConfigurationDescription? = builder.vpcConfigurationDescription

    /**
     * Renders every field, even unset ones, which print as the text null. Nested values appear
     * through their own toString, and only the last field has no trailing comma before the closing
     * parenthesis.
     */
    override fun toString(): String = buildString {
        append("AmazonopensearchserviceDestinationDescription(")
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
     * Combines the fields with the usual multiply-by-31 scheme, so it stays consistent with
     * equals, which compares exactly these fields.
     */
    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with every field unset hashes to 0. If only
        // bufferingHints is set, with hash h, the result is h times 31 to the 13th power, because
        // thirteen more steps multiply it by 31 while adding 0. Int arithmetic wraps on overflow
        // rather than throwing.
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
        // Field order matters for the value, since swapping two lines would give different hashes
        // for the same data.
        return result
    }

    /**
     * Two instances are equal when all fourteen fields are pairwise equal under ==. Nested model
     * values are therefore compared by their own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        // Same reference short-circuits before any field comparison.
        if (this === other) return true
        // Requires the exact same runtime class. Since this class is final, that rejects null and
        // every other type before the cast below.
        if (other == null || this::class != other::class) return false

        // This smart-cast is guaranteed to succeed after the class check, so it cannot throw.
        other as AmazonopensearchserviceDestinationDescription

        // Returns at the first differing field, checking them in declaration order.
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

        // Reached only when no field differed.
        return true
    }

    /**
     * Seeds a Builder with this instance's field references, lets the block overwrite some of
     * them, then builds a new instance. Unchanged nested values are shared by reference, not
     * deep-copied. With the default empty block the result equals this instance but is a separate
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AmazonopensearchserviceDestinationDescription = Builder(this).apply(block).build()

    /**
     * Holds the entry point for building an instance from scratch.
     */
    public companion object {
        // Starts from a Builder whose fields are all null and applies the block. Because build
        // does no checks, any field the block leaves unset stays null in the result.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AmazonopensearchserviceDestinationDescription = Builder().apply(block).build()
    }

    /**
     * Mutable staging area for the fields. Every var starts as null, and build may be called with
     * any combination of them set.
     */
    @SdkDsl
    public class Builder {
        /**
         * The Amazon OpenSearch Service buffering hints.
         */
        public var bufferingHints: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceBufferingHints? = null

        /**
         * The Amazon CloudWatch logging options.
         */
        public var cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = null

        /**
         * The endpoint to use when communicating with the cluster.
         */
        public var clusterEndpoint: kotlin.String? = null

        /**
         * Indicates the method for setting up document ID.
         */
        public var documentIdOptions: aws.sdk.kotlin.services.firehose.model.DocumentIdOptions? = null

        /**
         * The Amazon Resource Name (ARN) of the Amazon OpenSearch Service domain.
         */
        public var domainArn: kotlin.String? = null

        /**
         * The OpenSearch Service index name.
         */
        public var indexName: kotlin.String? = null

        /**
         * The Amazon OpenSearch Service index rotation period.
         */
        public var indexRotationPeriod: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceIndexRotationPeriod? = null

        /**
         * The data processing configuration.
         */
        public var processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = null

        /**
         * The Amazon OpenSearch Service retry options.
         */
        public var retryOptions: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceRetryOptions? = null

        /**
         * The Amazon Resource Name (ARN) of the IAM role.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The S3 bucket backup mode.
         */
        public var s3BackupMode: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceS3BackupMode? = null

        /**
         * The S3 destination.
         */
        public var s3DestinationDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = null

        /**
         * The Amazon OpenSearch Service type name.
         */
        public var typeName: kotlin.String? = null

        /**
         * The details of the VPC of the destination.
         */
        public var vpcConfigurationDescription: aws.sdk.kotlin.services.firehose.model.VpcConfigurationDescription? = null

        /**
         * Marked PublishedApi so that the public inline invoke can call this internal constructor.
         * Inline bodies are copied into caller code and may only reference public or published
         * members.
         */
        @PublishedApi
        internal constructor()
        /**
         * Used by copy to start from an existing instance instead of from all-null values.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceDestinationDescription) : this() {
            // Copies references field by field. The builder then shares any nested objects with
            // the source instance until the block replaces them.
            bufferingHints = x.bufferingHints
            cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            clusterEndpoint = x.clusterEndpoint
            documentIdOptions = x.documentIdOptions
            domainArn = x.domainArn
            indexName = x.indexName
            indexRotationPeriod = x.indexRotationPeriod
            processingConfiguration = x.processingConfiguration
            retryOptions = x.retryOptions
            roleArn = x.roleArn
            s3BackupMode = x.s3BackupMode
            s3DestinationDescription = x.s3DestinationDescription
            typeName = x.typeName
            vpcConfigurationDescription = x.vpcConfigurationDescription
        }

        /**
         * Passes the builder itself to the private constructor, which reads every field once.
         * Reusing the builder afterwards does not affect the returned instance.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceDestinationDescription = aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceDestinationDescription(this)

        /**
         * Lets the caller write the nested buffering hints as a lambda, which is handed to that
         * type's companion invoke. Each call replaces any value set earlier rather than merging
         * with it. The other block-taking setters below work the same way for their own field
         * types.
         */
        public fun bufferingHints(block: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceBufferingHints.Builder.() -> kotlin.Unit) {
            this.bufferingHints = AmazonopensearchserviceBufferingHints.invoke(block)
        }

        public fun cloudWatchLoggingOptions(block: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions.Builder.() -> kotlin.Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.invoke(block)
        }

        public fun documentIdOptions(block: aws.sdk.kotlin.services.firehose.model.DocumentIdOptions.Builder.() -> kotlin.Unit) {
            this.documentIdOptions = DocumentIdOptions.invoke(block)
        }

        public fun processingConfiguration(block: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration.Builder.() -> kotlin.Unit) {
            this.processingConfiguration = ProcessingConfiguration.invoke(block)
        }

        public fun retryOptions(block: aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceRetryOptions.Builder.() -> kotlin.Unit) {
            this.retryOptions = AmazonopensearchserviceRetryOptions.invoke(block)
        }

        /**
         * Only fields of nested model types have such lambda setters. Plain strings and the backup
         * mode are set by assigning the var directly.
         */
        public fun s3DestinationDescription(block: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription.Builder.() -> kotlin.Unit) {
            this.s3DestinationDescription = S3DestinationDescription.invoke(block)
        }

        public fun vpcConfigurationDescription(block: aws.sdk.kotlin.services.firehose.model.VpcConfigurationDescription.Builder.() -> kotlin.Unit) {
            this.vpcConfigurationDescription = VpcConfigurationDescription.invoke(block)
        }

        /**
         * Returns this same builder with no field changed, so a build that follows sees exactly
         * the values the caller set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
