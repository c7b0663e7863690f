/*
 * Holds an immutable set of optional settings for updating an Apache Iceberg Tables destination,
 * assembled through a nested mutable Builder. Callers create one with the companion invoke, which
 * runs a configuration block against a fresh Builder and then calls build. copy does the same but
 * seeds the Builder from an existing instance, so unchanged properties carry over. build hands the
 * Builder to the private constructor, which snapshots each builder property into a read-only
 * property. Every property is nullable and nothing is validated here, so an instance with all
 * twelve properties null is valid, and equals, hashCode and toString walk the same twelve
 * properties in the same order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An updated version of destination config for Apache Iceberg Tables.
 */
public class IcebergDestinationUpdate private constructor(builder: Builder) {
    /**
     * Specify whether you want to use the table in append-only mode.
     */
    public val appendOnly: kotlin.Boolean? = builder.appendOnly

    /**
     * The buffering option.
     */
    public val bufferingHints: aws.sdk.kotlin.services.firehose.model.BufferingHints? = builder.bufferingHints

    /**
     * The Glue catalog that you use for this destination.
     */
    public val catalogConfiguration: aws.sdk.kotlin.services.firehose.model.CatalogConfiguration? = builder.catalogConfiguration

    /**
     * The Amazon CloudWatch logging options for your delivery stream.
     */
    public val cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions

    /**
     * The list of table-specific configurations for Apache Iceberg Tables.
     */
    public val destinationTableConfigurationList: List<aws.sdk.kotlin.services.firehose.model.DestinationTableConfiguration>? = builder.destinationTableConfigurationList

    /**
     * The data processing configuration.
     */
    public val processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = builder.processingConfiguration

    /**
     * The retry options for the destination.
     */
    public val retryOptions: aws.sdk.kotlin.services.firehose.model.RetryOptions? = builder.retryOptions

    /**
     * The updated Amazon Resource Name (ARN) of the service access role.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * Specifies how Firehose backs up data to Amazon S3 for the Apache Iceberg Tables.
     */
    public val s3BackupMode: aws.sdk.kotlin.services.firehose.model.IcebergS3BackupMode? = builder.s3BackupMode

    /**
     * The destination configuration for backed-up data to Amazon S3.
     */
    public val s3Configuration: aws.sdk.kotlin.services.firehose.model.S3DestinationConfiguration? = builder.s3Configuration

    /**
     * Specify whether you want to enable or disable automatic schema evolution in Firehose while updating a stream.
     */
    public val schemaEvolutionConfiguration: aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration? = builder.schemaEvolutionConfiguration

    /**
     * Specifies how you want Firehose to create a table while updating a stream.
     */
    public val tableCreationConfiguration: aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration? = builder.tableCreationConfiguration

    /**
     * Prints every property in declaration order, comma separated, with unset properties shown as
     * null; nested objects and the list appear through their own toString, and the last entry has
     * no trailing comma before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("IcebergDestinationUpdate(")
        append("appendOnly=$appendOnly,")
        append("bufferingHints=$bufferingHints,")
        append("catalogConfiguration=$catalogConfiguration,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("destinationTableConfigurationList=$destinationTableConfigurationList,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("roleArn=$roleArn,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3Configuration=$s3Configuration,")
        append("schemaEvolutionConfiguration=$schemaEvolutionConfiguration,")
        append("tableCreationConfiguration=$tableCreationConfiguration")
        append(")")
    }

    /**
     * Combines the twelve property hashes with the usual multiply-by-31 scheme, counting a null
     * property as 0 and letting Int arithmetic wrap on overflow. For example, with every property
     * null the result stays 0, and with only tableCreationConfiguration set the result is exactly
     * that object's hash, because the earlier zeros remain zero after each multiplication. It
     * reads the same properties that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = appendOnly?.hashCode() ?: 0
        result = 31 * result + (bufferingHints?.hashCode() ?: 0)
        result = 31 * result + (catalogConfiguration?.hashCode() ?: 0)
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        // The list contributes its standard element-by-element List hash, so two lists with equal
        // elements in the same order hash the same.
        result = 31 * result + (destinationTableConfigurationList?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3Configuration?.hashCode() ?: 0)
        result = 31 * result + (schemaEvolutionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tableCreationConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when they have the same runtime class and all twelve properties
     * compare equal with ==, where two nulls count as equal and a null never equals a set value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check above makes this cast always succeed.
        other as IcebergDestinationUpdate

        if (appendOnly != other.appendOnly) return false
        if (bufferingHints != other.bufferingHints) return false
        if (catalogConfiguration != other.catalogConfiguration) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        // Uses List equality, so order matters: the same table configurations in a different order
        // make the instances unequal.
        if (destinationTableConfigurationList != other.destinationTableConfigurationList) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3Configuration != other.s3Configuration) return false
        if (schemaEvolutionConfiguration != other.schemaEvolutionConfiguration) return false
        if (tableCreationConfiguration != other.tableCreationConfiguration) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this instance's properties, applies block, and builds a new
     * instance, leaving this one untouched; with the default empty block it returns an equal copy.
     * Only references are copied, so the list and nested objects are shared between the original
     * and the copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): IcebergDestinationUpdate = Builder(this).apply(block).build()

    public companion object {
        // Every Builder property starts as null, so anything the block does not set stays null in
        // the result; assigning a property twice keeps the last value.
        public operator fun invoke(block: Builder.() -> Unit): IcebergDestinationUpdate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Specify whether you want to use the table in append-only mode.
         */
        public var appendOnly: kotlin.Boolean? = null

        /**
         * The buffering option.
         */
        public var bufferingHints: aws.sdk.kotlin.services.firehose.model.BufferingHints? = null

        /**
         * The Glue catalog that you use for this destination.
         */
        public var catalogConfiguration: aws.sdk.kotlin.services.firehose.model.CatalogConfiguration? = null

        /**
         * The Amazon CloudWatch logging options for your delivery stream.
         */
        public var cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = null

        /**
         * The list of table-specific configurations for Apache Iceberg Tables.
         */
        public var destinationTableConfigurationList: List<aws.sdk.kotlin.services.firehose.model.DestinationTableConfiguration>? = null

        /**
         * The data processing configuration.
         */
        public var processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = null

        /**
         * The retry options for the destination.
         */
        public var retryOptions: aws.sdk.kotlin.services.firehose.model.RetryOptions? = null

        /**
         * The updated Amazon Resource Name (ARN) of the service access role.
         */
        public var roleArn: kotlin.String? = null

        /**
         * Specifies how Firehose backs up data to Amazon S3 for the Apache Iceberg Tables.
         */
        public var s3BackupMode: aws.sdk.kotlin.services.firehose.model.IcebergS3BackupMode? = null

        /**
         * The destination configuration for backed-up data to Amazon S3.
         */
        public var s3Configuration: aws.sdk.kotlin.services.firehose.model.S3DestinationConfiguration? = null

        /**
         * Specify whether you want to enable or disable automatic schema evolution in Firehose while updating a stream.
         */
        public var schemaEvolutionConfiguration: aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration? = null

        /**
         * Specifies how you want Firehose to create a table while updating a stream.
         */
        public var tableCreationConfiguration: aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration? = null

        /**
         * Delegates to the primary constructor first, so every property starts null, then
         * overwrites each with the value from x; copy relies on this to carry properties over.
         */
        @PublishedApi
        internal constructor(x: IcebergDestinationUpdate) : this() {
            this.appendOnly = x.appendOnly
            this.bufferingHints = x.bufferingHints
            this.catalogConfiguration = x.catalogConfiguration
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            // Stores the same list reference, not a copy.
            this.destinationTableConfigurationList = x.destinationTableConfigurationList
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupMode = x.s3BackupMode
            this.s3Configuration = x.s3Configuration
            this.schemaEvolutionConfiguration = x.schemaEvolutionConfiguration
            this.tableCreationConfiguration = x.tableCreationConfiguration
        }

        /**
         * The private constructor reads each builder property once, so reassigning a Builder
         * property after build never alters the returned instance, and one Builder can build
         * several independent instances.
         */
        @PublishedApi
        internal fun build(): IcebergDestinationUpdate = IcebergDestinationUpdate(this)

        /**
         * The buffering option.
         */
        public inline fun bufferingHints(block: aws.sdk.kotlin.services.firehose.model.BufferingHints.Builder.() -> Unit) {
            // Builds the nested value from block through that type's companion invoke and replaces
            // whatever bufferingHints held before; it does not merge with an earlier value, so
            // settings made in an earlier call or assignment are lost.
            this.bufferingHints = aws.sdk.kotlin.services.firehose.model.BufferingHints.invoke(block)
        }

        /**
         * The Glue catalog that you use for this destination.
         */
        public inline fun catalogConfiguration(block: aws.sdk.kotlin.services.firehose.model.CatalogConfiguration.Builder.() -> Unit) {
            // Like bufferingHints, replaces any earlier catalogConfiguration with a newly built
            // one rather than merging into it.
            this.catalogConfiguration = aws.sdk.kotlin.services.firehose.model.CatalogConfiguration.invoke(block)
        }

        /**
         * The Amazon CloudWatch logging options for your delivery stream.
         */
        public inline fun cloudWatchLoggingOptions(block: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions.Builder.() -> Unit) {
            // Replaces any earlier cloudWatchLoggingOptions outright; settings from a previous
            // assignment are not kept.
            this.cloudWatchLoggingOptions = aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions.invoke(block)
        }

        /**
         * The data processing configuration.
         */
        public inline fun processingConfiguration(block: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration.Builder.() -> Unit) {
            // Replaces any earlier processingConfiguration outright; settings from a previous
            // assignment are not kept.
            this.processingConfiguration = aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration.invoke(block)
        }

        /**
         * The retry options for the destination.
         */
        public inline fun retryOptions(block: aws.sdk.kotlin.services.firehose.model.RetryOptions.Builder.() -> Unit) {
            // Replaces any earlier retryOptions outright; settings from a previous assignment are
            // not kept.
            this.retryOptions = aws.sdk.kotlin.services.firehose.model.RetryOptions.invoke(block)
        }

        /**
         * The destination configuration for backed-up data to Amazon S3.
         */
        public inline fun s3Configuration(block: aws.sdk.kotlin.services.firehose.model.S3DestinationConfiguration.Builder.() -> Unit) {
            // Replaces any earlier s3Configuration outright; settings from a previous assignment
            // are not kept.
            this.s3Configuration = aws.sdk.kotlin.services.firehose.model.S3DestinationConfiguration.invoke(block)
        }

        /**
         * Specify whether you want to enable or disable automatic schema evolution in Firehose while updating a stream.
         */
        public inline fun schemaEvolutionConfiguration(block: aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration.Builder.() -> Unit) {
            // Replaces any earlier schemaEvolutionConfiguration outright; settings from a previous
            // assignment are not kept.
            this.schemaEvolutionConfiguration = aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration.invoke(block)
        }

        /**
         * Specifies how you want Firehose to create a table while updating a stream.
         */
        public inline fun tableCreationConfiguration(block: aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration.Builder.() -> Unit) {
            // Replaces any earlier tableCreationConfiguration outright; settings from a previous
            // assignment are not kept.
            this.tableCreationConfiguration = aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration.invoke(block)
        }

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
