/*
 * Immutable request model for creating a delivery stream. It carries one optional slot per source
 * kind and one per destination kind, plus encryption settings, name, type and tags. Instances come
 * only from Builder: the companion invoke or copy runs a DSL block on a Builder, and build()
 * passes that builder to the private constructor, which reads each property once. No property is
 * required, so build never throws at this level and correctErrors changes nothing. equals,
 * hashCode and toString each walk all eighteen properties in one fixed order, so adding a property
 * means updating each of them and the copy constructor.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor forces construction through Builder. Each val takes the builder's
 * current value at build time, so reassigning builder fields after build does not change the built
 * request.
 */
public class CreateDeliveryStreamRequest private constructor(builder: Builder) {
    public val amazonOpenSearchServerlessDestinationConfiguration: AmazonOpenSearchServerlessDestinationConfiguration? = builder.amazonOpenSearchServerlessDestinationConfiguration
    public val amazonopensearchserviceDestinationConfiguration: AmazonopensearchserviceDestinationConfiguration? = builder.amazonopensearchserviceDestinationConfiguration
    /**
     * DatabaseSourceConfiguration has required fields, unlike most values here, so building it
     * from a block can throw before this request is ever built.
     */
    public val databaseSourceConfiguration: DatabaseSourceConfiguration? = builder.databaseSourceConfiguration
    public val deliveryStreamEncryptionConfigurationInput: DeliveryStreamEncryptionConfigurationInput? = builder.deliveryStreamEncryptionConfigurationInput
    /**
     * No requireNotNull guards any property in this class, so a missing deliveryStreamName simply
     * stays null in the built request.
     */
    public val deliveryStreamName: String? = builder.deliveryStreamName
    /**
     * Set directly on the builder; only the nested configuration properties get block functions
     * below, and deliveryStreamName and tags are likewise assigned directly.
     */
    public val deliveryStreamType: DeliveryStreamType? = builder.deliveryStreamType
    public val directPutSourceConfiguration: DirectPutSourceConfiguration? = builder.directPutSourceConfiguration
    public val elasticsearchDestinationConfiguration: ElasticsearchDestinationConfiguration? = builder.elasticsearchDestinationConfiguration
    public val extendedS3DestinationConfiguration: ExtendedS3DestinationConfiguration? = builder.extendedS3DestinationConfiguration
    public val httpEndpointDestinationConfiguration: HttpEndpointDestinationConfiguration? = builder.httpEndpointDestinationConfiguration
    public val icebergDestinationConfiguration: IcebergDestinationConfiguration? = builder.icebergDestinationConfiguration
    public val kinesisStreamSourceConfiguration: KinesisStreamSourceConfiguration? = builder.kinesisStreamSourceConfiguration
    public val mskSourceConfiguration: MskSourceConfiguration? = builder.mskSourceConfiguration
    public val redshiftDestinationConfiguration: RedshiftDestinationConfiguration? = builder.redshiftDestinationConfiguration
    public val s3DestinationConfiguration: S3DestinationConfiguration? = builder.s3DestinationConfiguration
    public val snowflakeDestinationConfiguration: SnowflakeDestinationConfiguration? = builder.snowflakeDestinationConfiguration
    public val splunkDestinationConfiguration: SplunkDestinationConfiguration? = builder.splunkDestinationConfiguration
    /**
     * The list reference is stored as given, neither copied nor frozen. If the caller passed a
     * mutable list and later changes it, this request's equals and hashCode results change too.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Main entry point: it creates an empty Builder, applies the block and builds. For
         * example, CreateDeliveryStreamRequest { deliveryStreamName = "s" } yields a request whose
         * other seventeen properties are null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateDeliveryStreamRequest = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order, unset ones as null. Nested values render through
     * their own toString, and only the last entry, tags, has no trailing comma.
     */
    override fun toString(): String = buildString {
        append("CreateDeliveryStreamRequest(")
        append("amazonOpenSearchServerlessDestinationConfiguration=$amazonOpenSearchServerlessDestinationConfiguration,")
        append("amazonopensearchserviceDestinationConfiguration=$amazonopensearchserviceDestinationConfiguration,")
        append("databaseSourceConfiguration=$databaseSourceConfiguration,")
        append("deliveryStreamEncryptionConfigurationInput=$deliveryStreamEncryptionConfigurationInput,")
        append("deliveryStreamName=$deliveryStreamName,")
        append("deliveryStreamType=$deliveryStreamType,")
        append("directPutSourceConfiguration=$directPutSourceConfiguration,")
        append("elasticsearchDestinationConfiguration=$elasticsearchDestinationConfiguration,")
        append("extendedS3DestinationConfiguration=$extendedS3DestinationConfiguration,")
        append("httpEndpointDestinationConfiguration=$httpEndpointDestinationConfiguration,")
        append("icebergDestinationConfiguration=$icebergDestinationConfiguration,")
        append("kinesisStreamSourceConfiguration=$kinesisStreamSourceConfiguration,")
        append("mskSourceConfiguration=$mskSourceConfiguration,")
        append("redshiftDestinationConfiguration=$redshiftDestinationConfiguration,")
        append("s3DestinationConfiguration=$s3DestinationConfiguration,")
        append("snowflakeDestinationConfiguration=$snowflakeDestinationConfiguration,")
        append("splunkDestinationConfiguration=$splunkDestinationConfiguration,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the property hashes left to right as result = 31 * result + h, with null contributing
     * 0. For example, if only deliveryStreamName is set with hash h, the first four steps leave 0,
     * step five gives h, and the thirteen later steps multiply it by 31 each time, with Int
     * overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = amazonOpenSearchServerlessDestinationConfiguration?.hashCode() ?: 0
        result = 31 * result + (amazonopensearchserviceDestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (databaseSourceConfiguration?.hashCode() ?: 0)
        result = 31 * result + (deliveryStreamEncryptionConfigurationInput?.hashCode() ?: 0)
        result = 31 * result + (deliveryStreamName?.hashCode() ?: 0)
        result = 31 * result + (deliveryStreamType?.hashCode() ?: 0)
        result = 31 * result + (directPutSourceConfiguration?.hashCode() ?: 0)
        result = 31 * result + (elasticsearchDestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (extendedS3DestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (httpEndpointDestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (icebergDestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (kinesisStreamSourceConfiguration?.hashCode() ?: 0)
        result = 31 * result + (mskSourceConfiguration?.hashCode() ?: 0)
        result = 31 * result + (redshiftDestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (snowflakeDestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (splunkDestinationConfiguration?.hashCode() ?: 0)
        // tags is folded in last, so its hash is added without further multiplication. A list's
        // hash depends on its element order and element hashes.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true only for another CreateDeliveryStreamRequest whose eighteen properties are
     * pairwise equal under ==, which is null-safe in Kotlin. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison: a null or differently typed argument returns false here, before
        // the cast below could fail.
        if (other == null || this::class != other::class) return false

        other as CreateDeliveryStreamRequest

        if (amazonOpenSearchServerlessDestinationConfiguration != other.amazonOpenSearchServerlessDestinationConfiguration) return false
        if (amazonopensearchserviceDestinationConfiguration != other.amazonopensearchserviceDestinationConfiguration) return false
        if (databaseSourceConfiguration != other.databaseSourceConfiguration) return false
        if (deliveryStreamEncryptionConfigurationInput != other.deliveryStreamEncryptionConfigurationInput) return false
        if (deliveryStreamName != other.deliveryStreamName) return false
        if (deliveryStreamType != other.deliveryStreamType) return false
        if (directPutSourceConfiguration != other.directPutSourceConfiguration) return false
        if (elasticsearchDestinationConfiguration != other.elasticsearchDestinationConfiguration) return false
        if (extendedS3DestinationConfiguration != other.extendedS3DestinationConfiguration) return false
        if (httpEndpointDestinationConfiguration != other.httpEndpointDestinationConfiguration) return false
        if (icebergDestinationConfiguration != other.icebergDestinationConfiguration) return false
        if (kinesisStreamSourceConfiguration != other.kinesisStreamSourceConfiguration) return false
        if (mskSourceConfiguration != other.mskSourceConfiguration) return false
        if (redshiftDestinationConfiguration != other.redshiftDestinationConfiguration) return false
        if (s3DestinationConfiguration != other.s3DestinationConfiguration) return false
        if (snowflakeDestinationConfiguration != other.snowflakeDestinationConfiguration) return false
        if (splunkDestinationConfiguration != other.splunkDestinationConfiguration) return false
        // Lists compare by content and order under ==, so tags [a, b] and [b, a] make two requests
        // unequal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builds a modified copy. Builder(this) preloads all eighteen properties, the block overrides
     * some of them, and build creates a new request, leaving this one untouched. Nested objects
     * and the tags list are shared by reference, not cloned.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateDeliveryStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder property starts null. It can be assigned directly or, for nested
        // configurations, filled through the matching block function below.
        public var amazonOpenSearchServerlessDestinationConfiguration: AmazonOpenSearchServerlessDestinationConfiguration? = null
        public var amazonopensearchserviceDestinationConfiguration: AmazonopensearchserviceDestinationConfiguration? = null
        public var databaseSourceConfiguration: DatabaseSourceConfiguration? = null
        public var deliveryStreamEncryptionConfigurationInput: DeliveryStreamEncryptionConfigurationInput? = null
        public var deliveryStreamName: String? = null
        public var deliveryStreamType: DeliveryStreamType? = null
        public var directPutSourceConfiguration: DirectPutSourceConfiguration? = null
        public var elasticsearchDestinationConfiguration: ElasticsearchDestinationConfiguration? = null
        public var extendedS3DestinationConfiguration: ExtendedS3DestinationConfiguration? = null
        public var httpEndpointDestinationConfiguration: HttpEndpointDestinationConfiguration? = null
        public var icebergDestinationConfiguration: IcebergDestinationConfiguration? = null
        public var kinesisStreamSourceConfiguration: KinesisStreamSourceConfiguration? = null
        public var mskSourceConfiguration: MskSourceConfiguration? = null
        public var redshiftDestinationConfiguration: RedshiftDestinationConfiguration? = null
        public var s3DestinationConfiguration: S3DestinationConfiguration? = null
        public var snowflakeDestinationConfiguration: SnowflakeDestinationConfiguration? = null
        public var splunkDestinationConfiguration: SplunkDestinationConfiguration? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDeliveryStreamRequest) : this() {
            this.amazonOpenSearchServerlessDestinationConfiguration = x.amazonOpenSearchServerlessDestinationConfiguration
            this.amazonopensearchserviceDestinationConfiguration = x.amazonopensearchserviceDestinationConfiguration
            this.databaseSourceConfiguration = x.databaseSourceConfiguration
            this.deliveryStreamEncryptionConfigurationInput = x.deliveryStreamEncryptionConfigurationInput
            this.deliveryStreamName = x.deliveryStreamName
            this.deliveryStreamType = x.deliveryStreamType
            this.directPutSourceConfiguration = x.directPutSourceConfiguration
            this.elasticsearchDestinationConfiguration = x.elasticsearchDestinationConfiguration
            this.extendedS3DestinationConfiguration = x.extendedS3DestinationConfiguration
            this.httpEndpointDestinationConfiguration = x.httpEndpointDestinationConfiguration
            this.icebergDestinationConfiguration = x.icebergDestinationConfiguration
            this.kinesisStreamSourceConfiguration = x.kinesisStreamSourceConfiguration
            this.mskSourceConfiguration = x.mskSourceConfiguration
            this.redshiftDestinationConfiguration = x.redshiftDestinationConfiguration
            this.s3DestinationConfiguration = x.s3DestinationConfiguration
            this.snowflakeDestinationConfiguration = x.snowflakeDestinationConfiguration
            this.splunkDestinationConfiguration = x.splunkDestinationConfiguration
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateDeliveryStreamRequest = CreateDeliveryStreamRequest(this)

        // Replaces the property with a new object built from an empty nested builder plus the
        // block. A second call discards the first result instead of merging into it.
        public fun amazonOpenSearchServerlessDestinationConfiguration(block: AmazonOpenSearchServerlessDestinationConfiguration.Builder.() -> Unit) {
            this.amazonOpenSearchServerlessDestinationConfiguration = AmazonOpenSearchServerlessDestinationConfiguration.Builder().apply(block).build()
        }

        public fun amazonopensearchserviceDestinationConfiguration(block: AmazonopensearchserviceDestinationConfiguration.Builder.() -> Unit) {
            this.amazonopensearchserviceDestinationConfiguration = AmazonopensearchserviceDestinationConfiguration.Builder().apply(block).build()
        }

        // Building DatabaseSourceConfiguration throws IllegalArgumentException when the block
        // leaves endpoint, port, snapshotWatermarkTable or type unset. The failure therefore
        // surfaces in this call, before the request itself is built.
        public fun databaseSourceConfiguration(block: DatabaseSourceConfiguration.Builder.() -> Unit) {
            this.databaseSourceConfiguration = DatabaseSourceConfiguration.Builder().apply(block).build()
        }

        public fun deliveryStreamEncryptionConfigurationInput(block: DeliveryStreamEncryptionConfigurationInput.Builder.() -> Unit) {
            this.deliveryStreamEncryptionConfigurationInput = DeliveryStreamEncryptionConfigurationInput.Builder().apply(block).build()
        }

        public fun directPutSourceConfiguration(block: DirectPutSourceConfiguration.Builder.() -> Unit) {
            this.directPutSourceConfiguration = DirectPutSourceConfiguration.Builder().apply(block).build()
        }

        public fun elasticsearchDestinationConfiguration(block: ElasticsearchDestinationConfiguration.Builder.() -> Unit) {
            this.elasticsearchDestinationConfiguration = ElasticsearchDestinationConfiguration.Builder().apply(block).build()
        }

        // Like the other block functions, this starts from an empty nested builder. Inside copy it
        // therefore replaces the existing extendedS3DestinationConfiguration rather than editing
        // it.
        public fun extendedS3DestinationConfiguration(block: ExtendedS3DestinationConfiguration.Builder.() -> Unit) {
            this.extendedS3DestinationConfiguration = ExtendedS3DestinationConfiguration.Builder().apply(block).build()
        }

        public fun httpEndpointDestinationConfiguration(block: HttpEndpointDestinationConfiguration.Builder.() -> Unit) {
            this.httpEndpointDestinationConfiguration = HttpEndpointDestinationConfiguration.Builder().apply(block).build()
        }

        public fun icebergDestinationConfiguration(block: IcebergDestinationConfiguration.Builder.() -> Unit) {
            this.icebergDestinationConfiguration = IcebergDestinationConfiguration.Builder().apply(block).build()
        }

        public fun kinesisStreamSourceConfiguration(block: KinesisStreamSourceConfiguration.Builder.() -> Unit) {
            this.kinesisStreamSourceConfiguration = KinesisStreamSourceConfiguration.Builder().apply(block).build()
        }

        public fun mskSourceConfiguration(block: MskSourceConfiguration.Builder.() -> Unit) {
            this.mskSourceConfiguration = MskSourceConfiguration.Builder().apply(block).build()
        }

        public fun redshiftDestinationConfiguration(block: RedshiftDestinationConfiguration.Builder.() -> Unit) {
            this.redshiftDestinationConfiguration = RedshiftDestinationConfiguration.Builder().apply(block).build()
        }

        public fun s3DestinationConfiguration(block: S3DestinationConfiguration.Builder.() -> Unit) {
            this.s3DestinationConfiguration = S3DestinationConfiguration.Builder().apply(block).build()
        }

        public fun snowflakeDestinationConfiguration(block: SnowflakeDestinationConfiguration.Builder.() -> Unit) {
            this.snowflakeDestinationConfiguration = SnowflakeDestinationConfiguration.Builder().apply(block).build()
        }

        public fun splunkDestinationConfiguration(block: SplunkDestinationConfiguration.Builder.() -> Unit) {
            this.splunkDestinationConfiguration = SplunkDestinationConfiguration.Builder().apply(block).build()
        }

        // Returns the builder unchanged, because no property here needs a placeholder, unlike
        // DatabaseSourceConfiguration.Builder.correctErrors.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
