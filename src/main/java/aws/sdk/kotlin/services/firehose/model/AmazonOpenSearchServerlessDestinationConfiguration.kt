/*
 * An immutable set of ten optional settings for an OpenSearch Serverless destination, from plain
 * strings and an enum to nested structures for buffering, logging, processing, retries, S3 and
 * VPC. Values are staged in a Builder and snapshotted by the private constructor, so an instance
 * never changes after build. The companion invoke and copy both run a DSL block on a Builder. The
 * Builder's block-taking helpers build the nested structures in place. All ten members take part
 * in equals and hashCode.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AmazonOpenSearchServerlessDestinationConfiguration private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction. Later changes to that builder
     * do not reach this instance.
     */
    public val bufferingHints: AmazonOpenSearchServerlessBufferingHints? = builder.bufferingHints
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    public val collectionEndpoint: String? = builder.collectionEndpoint
    public val indexName: String? = builder.indexName
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val retryOptions: AmazonOpenSearchServerlessRetryOptions? = builder.retryOptions
    public val roleArn: String? = builder.roleArn
    public val s3BackupMode: AmazonOpenSearchServerlessS3BackupMode? = builder.s3BackupMode
    public val s3Configuration: S3DestinationConfiguration? = builder.s3Configuration
    public val vpcConfiguration: VpcConfiguration? = builder.vpcConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AmazonOpenSearchServerlessDestinationConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints every member, including roleArn and collectionEndpoint, with nested objects rendered
     * by their own toString. Unset members appear as null.
     */
    override fun toString(): String = buildString {
        append("AmazonOpenSearchServerlessDestinationConfiguration(")
        append("bufferingHints=$bufferingHints,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("collectionEndpoint=$collectionEndpoint,")
        append("indexName=$indexName,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("roleArn=$roleArn,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3Configuration=$s3Configuration,")
        append("vpcConfiguration=$vpcConfiguration")
        append(")")
    }

    /**
     * A 31-based hash over all ten members in declaration order, with nulls as 0. With only
     * indexName set, the result is indexName.hashCode() multiplied by 31 six times, once for each
     * member after it, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = bufferingHints?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        result = 31 * result + (collectionEndpoint?.hashCode() ?: 0)
        result = 31 * result + (indexName?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3Configuration?.hashCode() ?: 0)
        result = 31 * result + (vpcConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Rejects any object whose runtime class differs, then compares members in order and returns
     * false at the first mismatch. Nested members are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AmazonOpenSearchServerlessDestinationConfiguration

        if (bufferingHints != other.bufferingHints) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (collectionEndpoint != other.collectionEndpoint) return false
        if (indexName != other.indexName) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3Configuration != other.s3Configuration) return false
        if (vpcConfiguration != other.vpcConfiguration) return false

        return true
    }

    /**
     * Starts a Builder from this object's values. So copy { indexName = "logs" } keeps the other
     * nine members and changes only the index name.
     */
    public fun copy(block: Builder.() -> Unit = {}): AmazonOpenSearchServerlessDestinationConfiguration = Builder(this).apply(block).build()

    /**
     * A mutable staging area in which every member starts null. build() hands the builder to the
     * private constructor, which copies the values out.
     */
    @SdkDsl
    public class Builder {
        public var bufferingHints: AmazonOpenSearchServerlessBufferingHints? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        public var collectionEndpoint: String? = null
        public var indexName: String? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var retryOptions: AmazonOpenSearchServerlessRetryOptions? = null
        public var roleArn: String? = null
        public var s3BackupMode: AmazonOpenSearchServerlessS3BackupMode? = null
        public var s3Configuration: S3DestinationConfiguration? = null
        public var vpcConfiguration: VpcConfiguration? = null

        // These internal constructors are @PublishedApi, so public inline functions may call them.
        // Other callers outside the module get a builder only through invoke or copy.
        @PublishedApi
        internal constructor()

        // Copies each member reference from x. Nested objects are the same instances as in x, not
        // new copies.
        @PublishedApi
        internal constructor(x: AmazonOpenSearchServerlessDestinationConfiguration) : this() {
            this.bufferingHints = x.bufferingHints
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.collectionEndpoint = x.collectionEndpoint
            this.indexName = x.indexName
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupMode = x.s3BackupMode
            this.s3Configuration = x.s3Configuration
            this.vpcConfiguration = x.vpcConfiguration
        }

        // build is internal, so callers outside the module get instances only through invoke or
        // copy.
        @PublishedApi
        internal fun build(): AmazonOpenSearchServerlessDestinationConfiguration = AmazonOpenSearchServerlessDestinationConfiguration(this)

        // Builds a fresh nested object from the block and replaces any previous value. Calling it
        // twice keeps only the second result; fields set in the first block are not merged in.
        public fun bufferingHints(block: AmazonOpenSearchServerlessBufferingHints.Builder.() -> Unit) {
            this.bufferingHints = AmazonOpenSearchServerlessBufferingHints.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        public fun retryOptions(block: AmazonOpenSearchServerlessRetryOptions.Builder.() -> Unit) {
            this.retryOptions = AmazonOpenSearchServerlessRetryOptions.Builder().apply(block).build()
        }

        // Same replace-not-merge rule for the S3 configuration. The string and enum members have
        // no block helpers and are assigned directly.
        public fun s3Configuration(block: S3DestinationConfiguration.Builder.() -> Unit) {
            this.s3Configuration = S3DestinationConfiguration.Builder().apply(block).build()
        }

        public fun vpcConfiguration(block: VpcConfiguration.Builder.() -> Unit) {
            this.vpcConfiguration = VpcConfiguration.Builder().apply(block).build()
        }

        // Returns the builder unchanged; none of these members is given a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
