/*
 * Holds one immutable set of optional settings for updating an Elasticsearch destination, each
 * read once from a mutable Builder when the object is built. Callers create instances only through
 * the companion invoke or through copy; both run a lambda on a Builder and then call build, which
 * hands the Builder to the private constructor. Each field is a val assigned from the Builder at
 * that moment, so reassigning a Builder property afterwards does not change an object that was
 * already built. equals, hashCode and toString all walk the same twelve fields in the same order,
 * so instances with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an update for a destination in Amazon ES.
 */
public class ElasticsearchDestinationUpdate private constructor(builder: Builder) {
    /**
     * The buffering options. If no value is specified, the default values for Elasticsearch are
     * used.
     */
    public val bufferingHints: ElasticsearchBufferingHints? = builder.bufferingHints
    /**
     * The Amazon CloudWatch logging options for your delivery stream.
     */
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    /**
     * The endpoint to use when communicating with the cluster. Specify this parameter or the `DomainARN` parameter.
     */
    public val clusterEndpoint: String? = builder.clusterEndpoint
    /**
     * Indicates the method for setting up document ID. The supported methods are Firehose-generated document ID and
     * OpenSearch Service-generated document ID.
     */
    public val documentIdOptions: DocumentIdOptions? = builder.documentIdOptions
    /**
     * The ARN of the Amazon ES domain. The IAM role must have permissions for `DescribeElasticsearchDomain`,
     * `DescribeElasticsearchDomains`, and `DescribeElasticsearchDomainConfig` after assuming the role specified in
     * **RoleARN**. Specify either `ClusterEndpoint` or `DomainARN`.
     */
    public val domainArn: String? = builder.domainArn
    /**
     * The Elasticsearch index name.
     */
    public val indexName: String? = builder.indexName
    /**
     * The Elasticsearch index rotation period. Index rotation appends a timestamp to **IndexName** to facilitate
     * expiration of old data.
     */
    public val indexRotationPeriod: ElasticsearchIndexRotationPeriod? = builder.indexRotationPeriod
    /**
     * The data processing configuration.
     */
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    /**
     * The Elasticsearch retry options.
     */
    public val retryOptions: ElasticsearchRetryOptions? = builder.retryOptions
    /**
     * The Amazon Resource Name (ARN) of the IAM role to be assumed by Firehose for calling the Amazon ES configuration
     * API and for indexing documents.
     */
    public val roleArn: String? = builder.roleArn
    /**
     * The Amazon S3 destination.
     */
    public val s3Update: S3DestinationUpdate? = builder.s3Update
    /**
     * The Elasticsearch type name. This applies to Elasticsearch 6.x and lower versions. For Elasticsearch 7.x, there's
     * no value for <code>TypeName</code>.
     */
    public val typeName: String? = builder.typeName

    /**
     * Every field is printed as it is, with null values shown as the text null, and a comma after
     * every field except typeName, which is the last one.
     */
    override fun toString(): String = buildString {
        append("ElasticsearchDestinationUpdate(")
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
        append("s3Update=$s3Update,")
        append("typeName=$typeName")
        append(")")
    }

    /**
     * Each field is folded in with the usual multiply-by-31 scheme, and a null field counts as 0.
     * If every field is null the result is 0. If only typeName is set, with hash h, every earlier
     * step yields 0, so the result is h.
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
        result = 31 * result + (s3Update?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this runtime-class test accepts only another
        // ElasticsearchDestinationUpdate and rejects null.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail here, because the class check above already passed, and it lets the
        // field comparisons below read other's properties.
        other as ElasticsearchDestinationUpdate

        // != calls each nested type's own equals, so nested settings are compared by their value
        // and not by their identity. The method returns at the first field that differs.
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
        if (s3Update != other.s3Update) return false
        if (typeName != other.typeName) return false

        return true
    }

    /**
     * The Builder starts out holding this instance's values, so the block only needs to set the
     * fields it changes. For example, copy { indexName = "b" } keeps the other eleven fields. With
     * the default empty block, the result is a distinct instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ElasticsearchDestinationUpdate = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write ElasticsearchDestinationUpdate { ... }. Any property the block does
        // not set stays null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ElasticsearchDestinationUpdate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The buffering options. If no value is specified, the default values for Elasticsearch are
         * used.
         */
        public var bufferingHints: ElasticsearchBufferingHints? = null
        /**
         * The Amazon CloudWatch logging options for your delivery stream.
         */
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        /**
         * The endpoint to use when communicating with the cluster. Specify this parameter or the `DomainARN` parameter.
         */
        public var clusterEndpoint: String? = null
        /**
         * Indicates the method for setting up document ID. The supported methods are Firehose-generated document ID and
         * OpenSearch Service-generated document ID.
         */
        public var documentIdOptions: DocumentIdOptions? = null
        /**
         * The ARN of the Amazon ES domain. The IAM role must have permissions for `DescribeElasticsearchDomain`,
         * `DescribeElasticsearchDomains`, and `DescribeElasticsearchDomainConfig` after assuming the role specified in
         * **RoleARN**. Specify either `ClusterEndpoint` or `DomainARN`.
         */
        public var domainArn: String? = null
        /**
         * The Elasticsearch index name.
         */
        public var indexName: String? = null
        /**
         * The Elasticsearch index rotation period. Index rotation appends a timestamp to **IndexName** to facilitate
         * expiration of old data.
         */
        public var indexRotationPeriod: ElasticsearchIndexRotationPeriod? = null
        /**
         * The data processing configuration.
         */
        public var processingConfiguration: ProcessingConfiguration? = null
        /**
         * The Elasticsearch retry options.
         */
        public var retryOptions: ElasticsearchRetryOptions? = null
        /**
         * The Amazon Resource Name (ARN) of the IAM role to be assumed by Firehose for calling the Amazon ES configuration
         * API and for indexing documents.
         */
        public var roleArn: String? = null
        /**
         * The Amazon S3 destination.
         */
        public var s3Update: S3DestinationUpdate? = null
        /**
         * The Elasticsearch type name. This applies to Elasticsearch 6.x and lower versions. For Elasticsearch 7.x, there's
         * no value for <code>TypeName</code>.
         */
        public var typeName: String? = null

        /**
         * The constructors and build are internal but marked PublishedApi, because the public
         * inline copy and invoke functions are inlined into callers' code and must be allowed to
         * reference them.
         */
        @PublishedApi
        internal constructor()

        /**
         * Assigns references only, so nested setting objects are shared between x and this Builder
         * and are not copied.
         */
        @PublishedApi
        internal constructor(x: ElasticsearchDestinationUpdate) : this() {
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
            this.s3Update = x.s3Update
            this.typeName = x.typeName
        }

        /**
         * Snapshots the Builder's current property values into a new object. The Builder stays
         * usable, and calling build again produces another independent instance.
         */
        @PublishedApi
        internal fun build(): ElasticsearchDestinationUpdate = ElasticsearchDestinationUpdate(this)

        /**
         * Builds a fresh nested object from the block and replaces any earlier value outright; it
         * does not merge with a value that was already set. The other lambda helpers below follow
         * the same rule.
         */
        public fun bufferingHints(block: ElasticsearchBufferingHints.Builder.() -> kotlin.Unit) {
            bufferingHints = ElasticsearchBufferingHints.invoke(block)
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> kotlin.Unit) {
            cloudWatchLoggingOptions = CloudWatchLoggingOptions.invoke(block)
        }

        public fun documentIdOptions(block: DocumentIdOptions.Builder.() -> kotlin.Unit) {
            documentIdOptions = DocumentIdOptions.invoke(block)
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> kotlin.Unit) {
            processingConfiguration = ProcessingConfiguration.invoke(block)
        }

        public fun retryOptions(block: ElasticsearchRetryOptions.Builder.() -> kotlin.Unit) {
            retryOptions = ElasticsearchRetryOptions.invoke(block)
        }

        public fun s3Update(block: S3DestinationUpdate.Builder.() -> kotlin.Unit) {
            s3Update = S3DestinationUpdate.invoke(block)
        }

        /**
         * Returns this same Builder and neither checks nor changes any of its properties.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
