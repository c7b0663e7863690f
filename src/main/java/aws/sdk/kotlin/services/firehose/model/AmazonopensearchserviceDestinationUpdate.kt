/*
 * Holds an immutable set of optional settings for updating an OpenSearch Service destination,
 * which can only be created through the nested mutable Builder. Callers fill a Builder inside a
 * lambda, either through the companion invoke or through copy, and build() hands that Builder to
 * the private constructor, which reads each field once. Nested settings can be assigned directly
 * or built in place by the Builder's block-taking methods. Equality, hashing, toString and the
 * copying Builder constructor all cover the same twelve fields, so a new field must be added to
 * each of them.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Describes an update for a destination in Amazon OpenSearch Service.
 * @param bufferingHints The buffering options.
 * @param cloudWatchLoggingOptions The Amazon CloudWatch logging options for your delivery stream.
 * @param clusterEndpoint The endpoint to use when communicating with the cluster.
 * @param documentIdOptions Indicates the method for setting up document ID.
 * @param domainArn The Amazon Resource Name (ARN) of the OpenSearch Service domain.
 * @param indexName The Amazon OpenSearch Service index name.
 * @param indexRotationPeriod The Amazon OpenSearch Service index rotation period.
 * @param processingConfiguration The data processing configuration.
 * @param retryOptions The retry behavior.
 * @param roleArn The Amazon Resource Name (ARN) of the role.
 * @param s3Update The Amazon S3 destination.
 * @param typeName The Amazon OpenSearch Service type name.
 */
class AmazonopensearchserviceDestinationUpdate private constructor(builder: Builder) {
    /**
     * Every property is read from the Builder once at construction and is a val, so later changes
     * to that Builder do not reach this instance; any field left unset stays null.
     */
    val bufferingHints: AmazonopensearchserviceBufferingHints? = builder.bufferingHints
    val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    val clusterEndpoint: String? = builder.clusterEndpoint
    val documentIdOptions: DocumentIdOptions? = builder.documentIdOptions
    val domainArn: String? = builder.domainArn
    val indexName: String? = builder.indexName
    val indexRotationPeriod: AmazonopensearchserviceIndexRotationPeriod? = builder.indexRotationPeriod
    val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    val retryOptions: AmazonopensearchserviceRetryOptions? = builder.retryOptions
    val roleArn: String? = builder.roleArn
    val s3Update: S3DestinationUpdate? = builder.s3Update
    val typeName: String? = builder.typeName

    /**
     * Writes every field, nulls included, as name=value with no trailing comma after the last one;
     * an empty update prints as
     * AmazonopensearchserviceDestinationUpdate(bufferingHints=null,...,typeName=null).
     */
    override fun toString(): String = buildString {
        append("AmazonopensearchserviceDestinationUpdate(")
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
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0. For
     * example, if only typeName is set, with hash h, every earlier step stays 0 and the result is
     * h. If only bufferingHints is set, its hash is multiplied by 31 eleven times, and Int
     * overflow wraps silently.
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
        // A null other gives a null class here, so the method returns false instead of throwing.
        if (javaClass != other?.javaClass) return false

        other as AmazonopensearchserviceDestinationUpdate

        // Fields are compared with ==, so nested values count as equal when their own equals says
        // so, and two nulls are equal.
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
     * Returns a copy of this [AmazonopensearchserviceDestinationUpdate] with the given [Builder] block applied.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): AmazonopensearchserviceDestinationUpdate = Builder(this).apply(block).build()

    companion object {
        // Being inline, this is expanded at the call site, which is why the Builder constructor
        // and build() must be public or marked PublishedApi.
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): AmazonopensearchserviceDestinationUpdate = Builder().apply(block).build()
    }

    
    /**
     * Use the [Builder] class to instantiate a [AmazonopensearchserviceDestinationUpdate] and configure it with a DSL-style syntax. 
     * For example:
     * ```
     * AmazonopensearchserviceDestinationUpdate {
     *   // configure the builder as needed
     *   foo = "baz"
     *   someNestedType {
     *     bar = "baz"
     *   }
     * }
     * ```
     */
    @SdkDsl
    class Builder {
        /**
         * All Builder fields are public vars defaulting to null, and they can be reassigned any
         * number of times before build; the last value assigned wins.
         */
        var bufferingHints: AmazonopensearchserviceBufferingHints? = null
        var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        var clusterEndpoint: String? = null
        var documentIdOptions: DocumentIdOptions? = null
        var domainArn: String? = null
        var indexName: String? = null
        var indexRotationPeriod: AmazonopensearchserviceIndexRotationPeriod? = null
        var processingConfiguration: ProcessingConfiguration? = null
        var retryOptions: AmazonopensearchserviceRetryOptions? = null
        var roleArn: String? = null
        var s3Update: S3DestinationUpdate? = null
        var typeName: String? = null

        /**
         * This is internal but marked PublishedApi so the inline companion invoke can call it from
         * other modules.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AmazonopensearchserviceDestinationUpdate) : this() {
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

        @PublishedApi
        internal fun build(): AmazonopensearchserviceDestinationUpdate = AmazonopensearchserviceDestinationUpdate(this)

        /**
         * Replaces any earlier bufferingHints with a value built from the block by that type's
         * invoke; it does not merge with the previous value. The other block-taking setters below
         * behave the same way for their fields.
         */
        inline fun bufferingHints(block: AmazonopensearchserviceBufferingHints.Builder.() -> kotlin.Unit) {
            this.bufferingHints = AmazonopensearchserviceBufferingHints.invoke(block)
        }
        inline fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> kotlin.Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.invoke(block)
        }
        inline fun documentIdOptions(block: DocumentIdOptions.Builder.() -> kotlin.Unit) {
            this.documentIdOptions = DocumentIdOptions.invoke(block)
        }
        inline fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> kotlin.Unit) {
            this.processingConfiguration = ProcessingConfiguration.invoke(block)
        }
        inline fun retryOptions(block: AmazonopensearchserviceRetryOptions.Builder.() -> kotlin.Unit) {
            this.retryOptions = AmazonopensearchserviceRetryOptions.invoke(block)
        }
        inline fun s3Update(block: S3DestinationUpdate.Builder.() -> kotlin.Unit) {
            this.s3Update = S3DestinationUpdate.invoke(block)
        }
        /**
         * Returns the same Builder without changing any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
