/*
 * Holds a read-only snapshot of an Iceberg destination's settings, all twelve of them nullable,
 * and it can be made only through the nested Builder. Callers make one with the companion invoke
 * or derive a changed one with copy. Both fill a Builder inside a lambda and then call build,
 * which hands the builder to the private constructor, where each val reads its matching builder
 * field once. The builder's lambda helpers make sub-objects through those types' own companions.
 * equals, hashCode and toString all walk the same twelve fields in the same order, so instances
 * with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an Apache Iceberg destination.
 */
public class IcebergDestinationDescription private constructor(builder: Builder) {
    /**
     * Specify how you want Firehose to deliver data to the table. Set this to TRUE if you want Firehose to only append new records to the destination table. Set to FALSE if you want Firehose to replace the data in the destination table. 
     */
    public val appendOnly: kotlin.Boolean? = builder.appendOnly

    /**
     * The buffering option. 
     */
    public val bufferingHints: aws.sdk.kotlin.services.firehose.model.BufferingHints? = builder.bufferingHints

    /**
     * The configuration for the Apache Iceberg Tables catalog for your destination.
     */
    public val catalogConfiguration: aws.sdk.kotlin.services.firehose.model.CatalogConfiguration? = builder.catalogConfiguration

    /**
     * The CloudWatch logging options for your Firehose stream.
     */
    public val cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions

    /**
     * A list of Apache Iceberg Table destinations that the delivery stream is configured to deliver data to.
     */
    public val destinationTableConfigurationList: List<aws.sdk.kotlin.services.firehose.model.DestinationTableConfiguration>? = builder.destinationTableConfigurationList

    /**
     * The data processing configuration.
     */
    public val processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = builder.processingConfiguration

    /**
     * The retry behavior when Firehose is unable to deliver data to an Operation Aapache Iceberg Tables destination. 
     */
    public val retryOptions: aws.sdk.kotlin.services.firehose.model.RetryOptions? = builder.retryOptions

    /**
     * The Amazon Resource Name (ARN) of the IAM role assumed by Firehose for calling the Apache Iceberg Tables API operations.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * Indicates the mode of handling for records that fail to deliver to an Apache Iceberg Tables destination. 
     */
    public val s3BackupMode: aws.sdk.kotlin.services.firehose.model.IcebergS3BackupMode? = builder.s3BackupMode

    /**
     * The details of the Amazon S3 bucket used to store data for the Operational Apache Iceberg Tables destination. 
     */
    public val s3DestinationDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = builder.s3DestinationDescription

    /**
     * The conditions for evolving or removing the columns in supported Apache Iceberg Tables.
     */
    public val schemaEvolutionConfiguration: aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration? = builder.schemaEvolutionConfiguration

    /**
     * The conditions for creating supported Apache Iceberg Tables.
     */
    public val tableCreationConfiguration: aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration? = builder.tableCreationConfiguration

    /**
     * Builds the text by plain string templates, so a null field prints as null and the list
     * prints through its own toString. Only the last field has no trailing comma, so adding a
     * field means moving the comma as well. For example, an instance with nothing set prints every
     * field as null inside IcebergDestinationDescription( and ).
     */
    override fun toString(): String = buildString {
        append("IcebergDestinationDescription(")
        append("appendOnly=$appendOnly,")
        append("bufferingHints=$bufferingHints,")
        append("catalogConfiguration=$catalogConfiguration,")
        append("cloudWatchLoggingOptions=$cloudWatchLoggingOptions,")
        append("destinationTableConfigurationList=$destinationTableConfigurationList,")
        append("processingConfiguration=$processingConfiguration,")
        append("retryOptions=$retryOptions,")
        append("roleArn=$roleArn,")
        append("s3BackupMode=$s3BackupMode,")
        append("s3DestinationDescription=$s3DestinationDescription,")
        append("schemaEvolutionConfiguration=$schemaEvolutionConfiguration,")
        append("tableCreationConfiguration=$tableCreationConfiguration")
        append(")")
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme in Int arithmetic, so large values
     * wrap around instead of failing. A null field adds 0, so an instance with every field null
     * hashes to 0. Each field's weight depends on its place in the sequence. With only
     * retryOptions set to a value hashing to h, the result is h times 31 to the fifth, because
     * five fields follow it. With only tableCreationConfiguration set, the result is just its
     * hash.
     */
    override fun hashCode(): Int {
        // The first field seeds the result directly instead of starting from a separate constant,
        // so a null appendOnly starts the fold at 0.
        var result = appendOnly?.hashCode() ?: 0
        result = 31 * result + (bufferingHints?.hashCode() ?: 0)
        result = 31 * result + (catalogConfiguration?.hashCode() ?: 0)
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
        // The list contributes its element-wise List hash, so two distinct lists holding equal
        // elements in the same order add the same amount.
        result = 31 * result + (destinationTableConfigurationList?.hashCode() ?: 0)
        result = 31 * result + (processingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryOptions?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3BackupMode?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (schemaEvolutionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tableCreationConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field with ==, which treats two nulls as equal and uses each type's own
     * equals, so lists match by content and order. It checks the same fields as hashCode, which
     * keeps equal instances hashing alike. Any field added to one of the two methods must be added
     * to the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an is check, so a null or any object
        // of another type is never equal.
        if (other == null || this::class != other::class) return false

        // Smart-casts other so that the field reads below compile. The class check above
        // guarantees this cast cannot fail.
        other as IcebergDestinationDescription

        if (appendOnly != other.appendOnly) return false
        if (bufferingHints != other.bufferingHints) return false
        if (catalogConfiguration != other.catalogConfiguration) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        if (destinationTableConfigurationList != other.destinationTableConfigurationList) return false
        if (processingConfiguration != other.processingConfiguration) return false
        if (retryOptions != other.retryOptions) return false
        if (roleArn != other.roleArn) return false
        if (s3BackupMode != other.s3BackupMode) return false
        if (s3DestinationDescription != other.s3DestinationDescription) return false
        if (schemaEvolutionConfiguration != other.schemaEvolutionConfiguration) return false
        if (tableCreationConfiguration != other.tableCreationConfiguration) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this instance's values, applies the block, and builds a new
     * instance, so fields the block leaves alone keep their old values. With the default empty
     * block, the result equals this instance. The values are carried over as references, so the
     * copy shares the same list and sub-objects.
     */
    public inline fun copy(block: IcebergDestinationDescription.Builder.() -> kotlin.Unit = {}): IcebergDestinationDescription = Builder(this).apply(block).build()

    public companion object {
        // Runs the block on an empty Builder, where every field starts null, so fields the block
        // never sets stay null in the result. The Builder constructor and build are internal but
        // marked @PublishedApi, which lets this public inline function call them from callers'
        // code.
        public inline operator fun invoke(block: IcebergDestinationDescription.Builder.() -> kotlin.Unit): IcebergDestinationDescription = IcebergDestinationDescription.Builder().apply(block).build()
    }
    /**
     * Each property is a mutable nullable var that starts at null. build reads them at that
     * moment, so changing the builder afterwards has no effect on instances it has already built.
     */
    @SdkDsl
    public class Builder {
        /**
         * Specify how you want Firehose to deliver data to the table. Set this to TRUE if you want Firehose to only append new records to the destination table. Set to FALSE if you want Firehose to replace the data in the destination table. 
         */
        public var appendOnly: kotlin.Boolean? = null

        /**
         * The buffering option. 
         */
        public var bufferingHints: aws.sdk.kotlin.services.firehose.model.BufferingHints? = null

        /**
         * The configuration for the Apache Iceberg Tables catalog for your destination.
         */
        public var catalogConfiguration: aws.sdk.kotlin.services.firehose.model.CatalogConfiguration? = null

        /**
         * The CloudWatch logging options for your Firehose stream.
         */
        public var cloudWatchLoggingOptions: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions? = null

        /**
         * A list of Apache Iceberg Table destinations that the delivery stream is configured to deliver data to.
         */
        public var destinationTableConfigurationList: List<aws.sdk.kotlin.services.firehose.model.DestinationTableConfiguration>? = null

        /**
         * The data processing configuration.
         */
        public var processingConfiguration: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration? = null

        /**
         * The retry behavior when Firehose is unable to deliver data to an Operation Aapache Iceberg Tables destination. 
         */
        public var retryOptions: aws.sdk.kotlin.services.firehose.model.RetryOptions? = null

        /**
         * The Amazon Resource Name (ARN) of the IAM role assumed by Firehose for calling the Apache Iceberg Tables API operations.
         */
        public var roleArn: kotlin.String? = null

        /**
         * Indicates the mode of handling for records that fail to deliver to an Apache Iceberg Tables destination. 
         */
        public var s3BackupMode: aws.sdk.kotlin.services.firehose.model.IcebergS3BackupMode? = null

        /**
         * The details of the Amazon S3 bucket used to store data for the Operational Apache Iceberg Tables destination. 
         */
        public var s3DestinationDescription: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription? = null

        /**
         * The conditions for evolving or removing the columns in supported Apache Iceberg Tables.
         */
        public var schemaEvolutionConfiguration: aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration? = null

        /**
         * The conditions for creating supported Apache Iceberg Tables.
         */
        public var tableCreationConfiguration: aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration? = null

        /**
         * This empty constructor is what invoke uses. Every field keeps its null default until the
         * block assigns it.
         */
        @PublishedApi
        internal constructor()

        /**
         * Reloads every field from an existing instance so that copy can start from its current
         * values. A new field must be added here too, or copy will quietly reset it to null.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.firehose.model.IcebergDestinationDescription) : this() {
            this.appendOnly = x.appendOnly
            this.bufferingHints = x.bufferingHints
            this.catalogConfiguration = x.catalogConfiguration
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            // Assigns the same list reference rather than a new list, so the original and the copy
            // refer to one list.
            this.destinationTableConfigurationList = x.destinationTableConfigurationList
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupMode = x.s3BackupMode
            this.s3DestinationDescription = x.s3DestinationDescription
            this.schemaEvolutionConfiguration = x.schemaEvolutionConfiguration
            this.tableCreationConfiguration = x.tableCreationConfiguration
        }

        /**
         * Passes the builder itself to the private constructor, which reads each field once. No
         * field is checked or required, so building with nothing set succeeds and gives an
         * all-null instance.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.firehose.model.IcebergDestinationDescription = IcebergDestinationDescription(this)

        /**
         * The buffering option.
         */
        public inline fun bufferingHints(block: aws.sdk.kotlin.services.firehose.model.BufferingHints.Builder.() -> kotlin.Unit) {
            // Builds a new BufferingHints from only the given block and replaces any earlier
            // value. It does not merge with the old one, so calling this twice keeps only what the
            // second block sets.
            this.bufferingHints = aws.sdk.kotlin.services.firehose.model.BufferingHints.invoke(block)
        }

        /**
         * The configuration for the Apache Iceberg Tables catalog for your destination.
         */
        public inline fun catalogConfiguration(block: aws.sdk.kotlin.services.firehose.model.CatalogConfiguration.Builder.() -> kotlin.Unit) {
            // As with bufferingHints, the block builds a new CatalogConfiguration and overwrites
            // any earlier value instead of changing it.
            this.catalogConfiguration = aws.sdk.kotlin.services.firehose.model.CatalogConfiguration.invoke(block)
        }

        /**
         * The CloudWatch logging options for your Firehose stream.
         */
        public inline fun cloudWatchLoggingOptions(block: aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions.Builder.() -> kotlin.Unit) {
            // Replaces the whole CloudWatchLoggingOptions with one built only from this block.
            // Earlier settings of this field are lost.
            this.cloudWatchLoggingOptions = aws.sdk.kotlin.services.firehose.model.CloudWatchLoggingOptions.invoke(block)
        }

        /**
         * The data processing configuration.
         */
        public inline fun processingConfiguration(block: aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces processingConfiguration with a new object built from the block alone.
            // Assigning the property directly gives the same result when an instance is already at
            // hand.
            this.processingConfiguration = aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration.invoke(block)
        }

        /**
         * The retry behavior when Firehose is unable to deliver data to an Operation Aapache Iceberg Tables destination.
         */
        public inline fun retryOptions(block: aws.sdk.kotlin.services.firehose.model.RetryOptions.Builder.() -> kotlin.Unit) {
            // Overwrites retryOptions with a value built from just this block, so any options the
            // block leaves out are unset in the result.
            this.retryOptions = aws.sdk.kotlin.services.firehose.model.RetryOptions.invoke(block)
        }

        /**
         * The details of the Amazon S3 bucket used to store data for the Operational Apache Iceberg Tables destination.
         */
        public inline fun s3DestinationDescription(block: aws.sdk.kotlin.services.firehose.model.S3DestinationDescription.Builder.() -> kotlin.Unit) {
            // Builds a new S3DestinationDescription from the block and replaces the current one.
            // Nothing from the previous value is carried over.
            this.s3DestinationDescription = aws.sdk.kotlin.services.firehose.model.S3DestinationDescription.invoke(block)
        }

        /**
         * The conditions for evolving or removing the columns in supported Apache Iceberg Tables.
         */
        public inline fun schemaEvolutionConfiguration(block: aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces schemaEvolutionConfiguration with a value built from this block only.
            this.schemaEvolutionConfiguration = aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration.invoke(block)
        }

        /**
         * The conditions for creating supported Apache Iceberg Tables.
         */
        public inline fun tableCreationConfiguration(block: aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces tableCreationConfiguration with a value built from this block only. Like
            // the other helpers, the last call wins.
            this.tableCreationConfiguration = aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration.invoke(block)
        }
        /**
         * Returns this same builder with every field left exactly as set, nulls included. Nothing
         * is filled in or changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
