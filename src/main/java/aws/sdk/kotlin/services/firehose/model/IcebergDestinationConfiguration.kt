/*
 * Groups twelve optional settings, among them a Boolean flag, a list of table entries and several
 * nested configuration values, into one immutable object that is built only through its nested
 * Builder. The private constructor copies each builder field once; equals and hashCode then
 * compare or fold all twelve in declaration order, and toString prints them in that order too.
 * Eight of the nested values get DSL setters on the Builder that build them from their own
 * builders, while the flag, the list, roleArn and s3BackupMode are set by plain assignment.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IcebergDestinationConfiguration private constructor(builder: Builder) {
    public val appendOnly: Boolean? = builder.appendOnly
    public val bufferingHints: BufferingHints? = builder.bufferingHints
    public val catalogConfiguration: CatalogConfiguration? = builder.catalogConfiguration
    public val cloudWatchLoggingOptions: CloudWatchLoggingOptions? = builder.cloudWatchLoggingOptions
    /**
     * Keeps whatever list reference the builder held; equality and hashing go through the list's
     * own equals and hashCode, so order and every element count.
     */
    public val destinationTableConfigurationList: List<DestinationTableConfiguration>? = builder.destinationTableConfigurationList
    public val processingConfiguration: ProcessingConfiguration? = builder.processingConfiguration
    public val retryOptions: RetryOptions? = builder.retryOptions
    public val roleArn: String? = builder.roleArn
    public val s3BackupMode: IcebergS3BackupMode? = builder.s3BackupMode
    public val s3Configuration: S3DestinationConfiguration? = builder.s3Configuration
    public val schemaEvolutionConfiguration: SchemaEvolutionConfiguration? = builder.schemaEvolutionConfiguration
    public val tableCreationConfiguration: TableCreationConfiguration? = builder.tableCreationConfiguration

    public companion object {
        /**
         * An empty block is accepted, since no field is checked; every property of the result is
         * then null.
         */
        public operator fun invoke(block: Builder.() -> Unit): IcebergDestinationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IcebergDestinationConfiguration(")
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

    override fun hashCode(): Int {
        // Starts from appendOnly, whose Boolean hash is used when set and 0 when null, then folds
        // the other eleven in as 31 * result + hash. Every property null gives 0; distinct objects
        // can still share a hash.
        var result = appendOnly?.hashCode() ?: 0
        result = 31 * result + (bufferingHints?.hashCode() ?: 0)
        result = 31 * result + (catalogConfiguration?.hashCode() ?: 0)
        result = 31 * result + (cloudWatchLoggingOptions?.hashCode() ?: 0)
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another instance of exactly this class can be equal; the property checks then stop
        // at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as IcebergDestinationConfiguration

        if (appendOnly != other.appendOnly) return false
        if (bufferingHints != other.bufferingHints) return false
        if (catalogConfiguration != other.catalogConfiguration) return false
        if (cloudWatchLoggingOptions != other.cloudWatchLoggingOptions) return false
        // Two lists with the same elements in a different order make the objects unequal.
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
     * The new instance takes every field the block does not touch from this one; the list and
     * nested objects are shared, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): IcebergDestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var appendOnly: Boolean? = null
        public var bufferingHints: BufferingHints? = null
        public var catalogConfiguration: CatalogConfiguration? = null
        public var cloudWatchLoggingOptions: CloudWatchLoggingOptions? = null
        // Has no block setter, so callers assign a ready list; the builder stores that reference
        // as given.
        public var destinationTableConfigurationList: List<DestinationTableConfiguration>? = null
        public var processingConfiguration: ProcessingConfiguration? = null
        public var retryOptions: RetryOptions? = null
        public var roleArn: String? = null
        public var s3BackupMode: IcebergS3BackupMode? = null
        public var s3Configuration: S3DestinationConfiguration? = null
        public var schemaEvolutionConfiguration: SchemaEvolutionConfiguration? = null
        public var tableCreationConfiguration: TableCreationConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IcebergDestinationConfiguration) : this() {
            this.appendOnly = x.appendOnly
            this.bufferingHints = x.bufferingHints
            this.catalogConfiguration = x.catalogConfiguration
            this.cloudWatchLoggingOptions = x.cloudWatchLoggingOptions
            this.destinationTableConfigurationList = x.destinationTableConfigurationList
            this.processingConfiguration = x.processingConfiguration
            this.retryOptions = x.retryOptions
            this.roleArn = x.roleArn
            this.s3BackupMode = x.s3BackupMode
            this.s3Configuration = x.s3Configuration
            this.schemaEvolutionConfiguration = x.schemaEvolutionConfiguration
            this.tableCreationConfiguration = x.tableCreationConfiguration
        }

        @PublishedApi
        internal fun build(): IcebergDestinationConfiguration = IcebergDestinationConfiguration(this)

        // Builds a fresh BufferingHints from its own empty Builder; the current bufferingHints is
        // not the starting point, so a second call replaces the first result entirely.
        public fun bufferingHints(block: BufferingHints.Builder.() -> Unit) {
            this.bufferingHints = BufferingHints.Builder().apply(block).build()
        }

        public fun catalogConfiguration(block: CatalogConfiguration.Builder.() -> Unit) {
            this.catalogConfiguration = CatalogConfiguration.Builder().apply(block).build()
        }

        public fun cloudWatchLoggingOptions(block: CloudWatchLoggingOptions.Builder.() -> Unit) {
            this.cloudWatchLoggingOptions = CloudWatchLoggingOptions.Builder().apply(block).build()
        }

        public fun processingConfiguration(block: ProcessingConfiguration.Builder.() -> Unit) {
            this.processingConfiguration = ProcessingConfiguration.Builder().apply(block).build()
        }

        public fun retryOptions(block: RetryOptions.Builder.() -> Unit) {
            this.retryOptions = RetryOptions.Builder().apply(block).build()
        }

        // Same pattern for the S3 configuration: a new S3DestinationConfiguration.Builder receives
        // the block, and its built value overwrites s3Configuration.
        public fun s3Configuration(block: S3DestinationConfiguration.Builder.() -> Unit) {
            this.s3Configuration = S3DestinationConfiguration.Builder().apply(block).build()
        }

        public fun schemaEvolutionConfiguration(block: SchemaEvolutionConfiguration.Builder.() -> Unit) {
            this.schemaEvolutionConfiguration = SchemaEvolutionConfiguration.Builder().apply(block).build()
        }

        // Like the setters above, this one throws away any tableCreationConfiguration assigned
        // before.
        public fun tableCreationConfiguration(block: TableCreationConfiguration.Builder.() -> Unit) {
            this.tableCreationConfiguration = TableCreationConfiguration.Builder().apply(block).build()
        }

        // Returns this builder untouched; with all twelve fields optional there is no default to
        // supply.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
