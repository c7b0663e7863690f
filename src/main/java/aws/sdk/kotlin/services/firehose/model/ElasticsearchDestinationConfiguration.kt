/*
 * Holds an immutable set of settings for an Elasticsearch delivery destination, assembled through
 * the nested mutable Builder. Callers fill a Builder inside the companion invoke block or through
 * copy, and build hands the builder to the private constructor, which reads each field exactly
 * once. indexName and roleArn must be non-null at that moment or construction throws
 * IllegalArgumentException from requireNotNull, while every other property may stay null. equals,
 * hashCode and toString all walk the same fourteen properties in declaration order, so two
 * instances built from equal field values compare equal and hash alike. correctErrors lets a
 * partly filled builder pass the two required-field checks.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the configuration of a destination in Amazon ES.
 */
public class ElasticsearchDestinationConfiguration private constructor(builder: Builder) {
    /**
     *  Buffering options. If no value is specified, <code>ElasticsearchBufferingHints</code> object default values are used.
     */
    public val bufferingHints: ElasticsearchBufferingHints? = builder.bufferingHints
    /**
     * The CloudWatch logging options for your delivery stream.
     */
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    /**
     *  The endpoint to use when communicating with the cluster. Specify either this <code>ClusterEndpoint</code> or the <code>DomainARN</code> field.
     */
    public val clusterEndpoint: String? = builder.clusterEndpoint
    /**
     *  Indicates the method for setting up document ID. The supported methods are Firehose generated document ID and document ID generated from the data records.
     */
    public val documentIdOptions: DocumentIdOptions? = builder.documentIdOptions
    /**
     *  The ARN of the Amazon ES domain. Specify either <code>ClusterEndpoint</code> or <code>DomainARN</code>.
     */
    public val domainArn: String? = builder.domainArn
    /**
     *  The Elasticsearch index name.
     */
    public val indexName: String = requireNotNull(builder.indexName) { "A non-null value must be provided for indexName" }
    /**
     *  The Elasticsearch index rotation period. Index rotation appends a timestamp to the IndexName to facilitate the expiration of old data.
     */
    public val indexRotationPeriod: ElasticsearchIndexRotationPeriod? = builder.indexRotationPeriod
    /**
     * The data processing configuration for the data transformation.
     */
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    /**
     *  The retry behavior in case Firehose is unable to deliver documents to Amazon ES.
     */
    public val retryOptions: ElasticsearchRetryOptions? = builder.retryOptions
    /**
     *  The ARN of the IAM role to be assumed by Firehose for calling the Amazon ES Configuration API and for indexing documents.
     */
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     *  Defines how documents should be delivered to Amazon S3. When it is set to <code>FailedDocumentsOnly</code>, Firehose writes any documents that could not be indexed to the configured Amazon S3 destination, with AmazonElasticsearchService-<i>failed</i>/ appended to the key prefix. When set to <code>AllDocuments</code>, Firehose delivers all incoming records to Amazon S3, and also writes failed documents with AmazonElasticsearchService-<i>failed</i>/ appended to the prefix.
     */
    public val s3BackupMode: ElasticsearchS3BackupMode? = builder.s3BackupMode
    /**
     * The S3 bucket where Firehose backs up incoming data.
     */
    public val s3Configuration: S3DestinationConfiguration? = builder.s3Configuration
    /**
     *  The Elasticsearch type name.
     */
    public val typeName: String? = builder.typeName
    /**
     *  The details of the VPC of the Amazon ES destination.
     */
    public val vpcConfiguration: VpcConfiguration? = builder.vpcConfiguration

    /**
     * The companion object is the only public way to create an instance from scratch, because both
     * the class constructor and the Builder constructors are not public.
     */
    public companion object {
        /**
         * A fresh Builder starts with every field null, the block sets fields, and build validates
         * them, so omitting indexName or roleArn in the block makes this call throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ElasticsearchDestinationConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints every property as name=value in declaration order, with nested values rendered by
     * their own toString and unset ones shown as null; it hides no field, roleArn included.
     */
    override fun toString(): String = buildString {
        append("ElasticsearchDestinationConfiguration(")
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

    /**
     * Combines the fourteen property hashes with the usual multiply-by-31 scheme, counting a null
     * property as 0, and lets Int arithmetic wrap on overflow. Example: with only the two required
     * fields set, the result is hash(indexName) times 31 to the 8th plus hash(roleArn) times 31 to
     * the 4th, because eight steps follow indexName and four follow roleArn.
     */
    override fun hashCode(): Int {
        var result = bufferingHints?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        result = 31 * result + (clusterEndpoint?.hashCode() ?: 0)
        result = 31 * result + (documentIdOptions?.hashCode() ?: 0)
        result = 31 * result + (domainArn?.hashCode() ?: 0)
        // indexName and roleArn are non-null by construction, so these two steps call hashCode
        // directly with no null fallback.
        result = 31 * result + (indexName.hashCode())
        result = 31 * result + (indexRotationPeriod?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3Configuration?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (vpcConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Value equality over the same fields that hashCode uses, which keeps the two consistent for
     * use in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, rejects null and any object of
        // a different class before the unchecked cast below.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here because the class comparison above already matched.
        other as ElasticsearchDestinationConfiguration

        // Each check returns false on the first differing property, and nested values are compared
        // by their own equals.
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
     * Seeds a builder with this instance's values, applies the block as overrides, and builds a
     * new instance, so this object is never changed. Fields the block leaves alone keep referring
     * to the same nested objects. Setting indexName or roleArn to null in the block makes build
     * throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ElasticsearchDestinationConfiguration = Builder(this).apply(block).build()

    /**
     * Builder for [ElasticsearchDestinationConfiguration]
     */
    @SdkDsl
    public class Builder {
        /**
         *  Buffering options. If no value is specified, <code>ElasticsearchBufferingHints</code> object default values are used.
         */
        public var bufferingHints: ElasticsearchBufferingHints? = null
        /**
         * The CloudWatch logging options for your delivery stream.
         */
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        /**
         *  The endpoint to use when communicating with the cluster. Specify either this <code>ClusterEndpoint</code> or the <code>DomainARN</code> field.
         */
        public var clusterEndpoint: String? = null
        /**
         *  Indicates the method for setting up document ID. The supported methods are Firehose generated document ID and document ID generated from the data records.
         */
        public var documentIdOptions: DocumentIdOptions? = null
        /**
         *  The ARN of the Amazon ES domain. Specify either <code>ClusterEndpoint</code> or <code>DomainARN</code>.
         */
        public var domainArn: String? = null
        /**
         *  The Elasticsearch index name.
         */
        public var indexName: String? = null
        /**
         *  The Elasticsearch index rotation period. Index rotation appends a timestamp to the IndexName to facilitate the expiration of old data.
         */
        public var indexRotationPeriod: ElasticsearchIndexRotationPeriod? = null
        /**
         * The data processing configuration for the data transformation.
         */
        public var processingConfiguration: ProcessingConfiguration? = null
        /**
         *  The retry behavior in case Firehose is unable to deliver documents to Amazon ES.
         */
        public var retryOptions: ElasticsearchRetryOptions? = null
        /**
         *  The ARN of the IAM role to be assumed by Firehose for calling the Amazon ES Configuration API and for indexing documents.
         */
        public var roleArn: String? = null
        /**
         *  Defines how documents should be delivered to Amazon S3. When it is set to <code>FailedDocumentsOnly</code>, Firehose writes any documents that could not be indexed to the configured Amazon S3 destination, with AmazonElasticsearchService-<i>failed</i>/ appended to the key prefix. When set to <code>AllDocuments</code>, Firehose delivers all incoming records to Amazon S3, and also writes failed documents with AmazonElasticsearchService-<i>failed</i>/ appended to the prefix.
         */
        public var s3BackupMode: ElasticsearchS3BackupMode? = null
        /**
         * The S3 bucket where Firehose backs up incoming data.
         */
        public var s3Configuration: S3DestinationConfiguration? = null
        /**
         *  The Elasticsearch type name.
         */
        public var typeName: String? = null
        /**
         *  The details of the VPC of the Amazon ES destination.
         */
        public var vpcConfiguration: VpcConfiguration? = null

        // @PublishedApi lets the public inline functions invoke and copy call this internal
        // constructor from code inlined into callers outside the module.
        @PublishedApi
        internal constructor()

        // Used only by copy to preload a builder with every property of an existing instance.
        @PublishedApi
        internal constructor(x: ElasticsearchDestinationConfiguration) : this() {
            // Plain reference assignments, so the builder and the source instance share nested
            // objects until the builder reassigns a field.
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

        // The private constructor runs the non-null checks for indexName and roleArn, so this is
        // where a missing required value surfaces as an exception.
        @PublishedApi
        internal fun build(): ElasticsearchDestinationConfiguration = ElasticsearchDestinationConfiguration(this)

        /**
         *  Buffering options. If no value is specified, <code>ElasticsearchBufferingHints</code> object default values are used.
         */
        public inline fun bufferingHints(block: ElasticsearchBufferingHints.Builder.() -> kotlin.Unit) {
            // Each nested DSL helper builds a complete new value through that type's companion
            // invoke and replaces whatever the field held before. Calling the helper twice
            // therefore keeps only the second result instead of merging the two blocks.
            this.bufferingHints = ElasticsearchBufferingHints.invoke(block)
        }
        /**
         * The CloudWatch logging options for your delivery stream.
         */
        public inline fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> kotlin.Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.invoke(block)
        }
        /**
         *  Indicates the method for setting up document ID. The supported methods are Firehose generated document ID and document ID generated from the data records.
         */
        public inline fun documentIdOptions(block: DocumentIdOptions.Builder.() -> kotlin.Unit) {
            this.documentIdOptions = DocumentIdOptions.invoke(block)
        }
        /**
         * The data processing configuration for the data transformation.
         */
        public inline fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> kotlin.Unit) {
            this.processingConfiguration = ProcessingConfiguration.invoke(block)
        }
        /**
         *  The retry behavior in case Firehose is unable to deliver documents to Amazon ES.
         */
        public inline fun retryOptions(block: ElasticsearchRetryOptions.Builder.() -> kotlin.Unit) {
            this.retryOptions = ElasticsearchRetryOptions.invoke(block)
        }
        /**
         * The S3 bucket where Firehose backs up incoming data.
         */
        public inline fun s3Configuration(block: S3DestinationConfiguration.Builder.() -> kotlin.Unit) {
            this.s3Configuration = S3DestinationConfiguration.invoke(block)
        }
        /**
         *  The details of the VPC of the Amazon ES destination.
         */
        public inline fun vpcConfiguration(block: VpcConfiguration.Builder.() -> kotlin.Unit) {
            this.vpcConfiguration = VpcConfiguration.invoke(block)
        }

        // Fills the two required fields when they are null so that a following build does not
        // throw. It returns the same builder, which allows chaining straight into build.
        internal fun correctErrors(): Builder {
            // Only null fields are touched; any value already set, including one the caller chose,
            // is left as it is.
            if (indexName == null) indexName = ""
            if (roleArn == null) roleArn = ""
            return this
        }
    }

}
