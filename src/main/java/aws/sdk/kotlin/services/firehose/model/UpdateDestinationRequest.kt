/*
 * Holds the inputs of a destination update request: the stream name, a current version id and a
 * destination id, plus one nullable update object for each of ten destination kinds. An instance
 * is built from Builder, through the companion invoke or copy, and each nested update can be
 * assigned directly or produced by a block setter that builds it from a fresh builder. Nothing in
 * build checks how many destination updates are set, so any mix, including none, reaches the
 * instance. equals and hashCode cover all thirteen properties.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor copies all thirteen builder vars into vals, so a built request does not
 * follow later builder changes.
 */
public class UpdateDestinationRequest private constructor(builder: Builder) {
    /**
     * Two distinct OpenSearch update types are held side by side; each has its own property and
     * block setter, and setting one leaves the other as it was.
     */
    public val amazonOpenSearchServerlessDestinationUpdate: AmazonOpenSearchServerlessDestinationUpdate? = builder.amazonOpenSearchServerlessDestinationUpdate
    public val amazonopensearchserviceDestinationUpdate: AmazonopensearchserviceDestinationUpdate? = builder.amazonopensearchserviceDestinationUpdate
    /**
     * Kept as a plain string and passed through untouched, like destinationId; no check on either
     * one's form happens anywhere in this type.
     */
    public val currentDeliveryStreamVersionId: String? = builder.currentDeliveryStreamVersionId
    public val deliveryStreamName: String? = builder.deliveryStreamName
    public val destinationId: String? = builder.destinationId
    public val elasticsearchDestinationUpdate: ElasticsearchDestinationUpdate? = builder.elasticsearchDestinationUpdate
    public val extendedS3DestinationUpdate: ExtendedS3DestinationUpdate? = builder.extendedS3DestinationUpdate
    public val httpEndpointDestinationUpdate: HttpEndpointDestinationUpdate? = builder.httpEndpointDestinationUpdate
    public val icebergDestinationUpdate: IcebergDestinationUpdate? = builder.icebergDestinationUpdate
    public val redshiftDestinationUpdate: RedshiftDestinationUpdate? = builder.redshiftDestinationUpdate
    public val s3DestinationUpdate: S3DestinationUpdate? = builder.s3DestinationUpdate
    public val snowflakeDestinationUpdate: SnowflakeDestinationUpdate? = builder.snowflakeDestinationUpdate
    /**
     * When this request is printed, the Splunk update inside it prints through its own toString,
     * which masks the HEC token.
     */
    public val splunkDestinationUpdate: SplunkDestinationUpdate? = builder.splunkDestinationUpdate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDestinationRequest = Builder().apply(block).build()
    }

    /**
     * Prints all thirteen properties in declaration order, each nested update through its own
     * toString, with null shown for anything unset.
     */
    override fun toString(): String = buildString {
        append("UpdateDestinationRequest(")
        append("amazonOpenSearchServerlessDestinationUpdate=$amazonOpenSearchServerlessDestinationUpdate,")
        append("amazonopensearchserviceDestinationUpdate=$amazonopensearchserviceDestinationUpdate,")
        append("currentDeliveryStreamVersionId=$currentDeliveryStreamVersionId,")
        append("deliveryStreamName=$deliveryStreamName,")
        append("destinationId=$destinationId,")
        append("elasticsearchDestinationUpdate=$elasticsearchDestinationUpdate,")
        append("extendedS3DestinationUpdate=$extendedS3DestinationUpdate,")
        append("httpEndpointDestinationUpdate=$httpEndpointDestinationUpdate,")
        append("icebergDestinationUpdate=$icebergDestinationUpdate,")
        append("redshiftDestinationUpdate=$redshiftDestinationUpdate,")
        append("s3DestinationUpdate=$s3DestinationUpdate,")
        append("snowflakeDestinationUpdate=$snowflakeDestinationUpdate,")
        append("splunkDestinationUpdate=$splunkDestinationUpdate")
        append(")")
    }

    /**
     * Thirteen steps of result = 31 * result + hash, with 0 for null; with only deliveryStreamName
     * = "a" set, result is 0 through the first three steps, reaches 97 at the deliveryStreamName
     * step and is then multiplied by 31 for each of the nine later fields, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = amazonOpenSearchServerlessDestinationUpdate?.hashCode() ?: 0
        result = 31 * result + (amazonopensearchserviceDestinationUpdate?.hashCode() ?: 0)
        result = 31 * result + (currentDeliveryStreamVersionId?.hashCode() ?: 0)
        result = 31 * result + (deliveryStreamName?.hashCode() ?: 0)
        result = 31 * result + (destinationId?.hashCode() ?: 0)
        result = 31 * result + (elasticsearchDestinationUpdate?.hashCode() ?: 0)
        result = 31 * result + (extendedS3DestinationUpdate?.hashCode() ?: 0)
        result = 31 * result + (httpEndpointDestinationUpdate?.hashCode() ?: 0)
        result = 31 * result + (icebergDestinationUpdate?.hashCode() ?: 0)
        result = 31 * result + (redshiftDestinationUpdate?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationUpdate?.hashCode() ?: 0)
        result = 31 * result + (snowflakeDestinationUpdate?.hashCode() ?: 0)
        result = 31 * result + (splunkDestinationUpdate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A request equals another only when the runtime classes match and all thirteen properties
        // agree under ==; the checks stop at the first difference.
        if (other == null || this::class != other::class) return false

        other as UpdateDestinationRequest

        if (amazonOpenSearchServerlessDestinationUpdate != other.amazonOpenSearchServerlessDestinationUpdate) return false
        if (amazonopensearchserviceDestinationUpdate != other.amazonopensearchserviceDestinationUpdate) return false
        if (currentDeliveryStreamVersionId != other.currentDeliveryStreamVersionId) return false
        if (deliveryStreamName != other.deliveryStreamName) return false
        if (destinationId != other.destinationId) return false
        if (elasticsearchDestinationUpdate != other.elasticsearchDestinationUpdate) return false
        if (extendedS3DestinationUpdate != other.extendedS3DestinationUpdate) return false
        if (httpEndpointDestinationUpdate != other.httpEndpointDestinationUpdate) return false
        if (icebergDestinationUpdate != other.icebergDestinationUpdate) return false
        if (redshiftDestinationUpdate != other.redshiftDestinationUpdate) return false
        if (s3DestinationUpdate != other.s3DestinationUpdate) return false
        if (snowflakeDestinationUpdate != other.snowflakeDestinationUpdate) return false
        if (splunkDestinationUpdate != other.splunkDestinationUpdate) return false

        return true
    }

    /**
     * Starts from all thirteen current values, so a block that sets only
     * currentDeliveryStreamVersionId yields a request identical to this one in the other twelve.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateDestinationRequest = Builder(this).apply(block).build()

    /**
     * Mutable counterpart of the request; every var starts null and any number of the ten
     * destination updates may be set together.
     */
    @SdkDsl
    public class Builder {
        public var amazonOpenSearchServerlessDestinationUpdate: AmazonOpenSearchServerlessDestinationUpdate? = null
        public var amazonopensearchserviceDestinationUpdate: AmazonopensearchserviceDestinationUpdate? = null
        public var currentDeliveryStreamVersionId: String? = null
        public var deliveryStreamName: String? = null
        public var destinationId: String? = null
        public var elasticsearchDestinationUpdate: ElasticsearchDestinationUpdate? = null
        public var extendedS3DestinationUpdate: ExtendedS3DestinationUpdate? = null
        public var httpEndpointDestinationUpdate: HttpEndpointDestinationUpdate? = null
        public var icebergDestinationUpdate: IcebergDestinationUpdate? = null
        public var redshiftDestinationUpdate: RedshiftDestinationUpdate? = null
        public var s3DestinationUpdate: S3DestinationUpdate? = null
        public var snowflakeDestinationUpdate: SnowflakeDestinationUpdate? = null
        public var splunkDestinationUpdate: SplunkDestinationUpdate? = null

        @PublishedApi
        internal constructor()

        // Copies references, not deep copies, of the nested updates, so the copy and the original
        // share those objects.
        @PublishedApi
        internal constructor(x: UpdateDestinationRequest) : this() {
            this.amazonOpenSearchServerlessDestinationUpdate = x.amazonOpenSearchServerlessDestinationUpdate
            this.amazonopensearchserviceDestinationUpdate = x.amazonopensearchserviceDestinationUpdate
            this.currentDeliveryStreamVersionId = x.currentDeliveryStreamVersionId
            this.deliveryStreamName = x.deliveryStreamName
            this.destinationId = x.destinationId
            this.elasticsearchDestinationUpdate = x.elasticsearchDestinationUpdate
            this.extendedS3DestinationUpdate = x.extendedS3DestinationUpdate
            this.httpEndpointDestinationUpdate = x.httpEndpointDestinationUpdate
            this.icebergDestinationUpdate = x.icebergDestinationUpdate
            this.redshiftDestinationUpdate = x.redshiftDestinationUpdate
            this.s3DestinationUpdate = x.s3DestinationUpdate
            this.snowflakeDestinationUpdate = x.snowflakeDestinationUpdate
            this.splunkDestinationUpdate = x.splunkDestinationUpdate
        }

        // Builds whatever the vars hold, without a check for a missing stream name or for more
        // than one destination update.
        @PublishedApi
        internal fun build(): UpdateDestinationRequest = UpdateDestinationRequest(this)

        // Each block setter here starts a fresh builder of its update type, applies the block,
        // builds it and overwrites the matching var, dropping any value set before.
        public fun amazonOpenSearchServerlessDestinationUpdate(block: AmazonOpenSearchServerlessDestinationUpdate.Builder.() -> Unit) {
            this.amazonOpenSearchServerlessDestinationUpdate = AmazonOpenSearchServerlessDestinationUpdate.Builder().apply(block).build()
        }

        public fun amazonopensearchserviceDestinationUpdate(block: AmazonopensearchserviceDestinationUpdate.Builder.() -> Unit) {
            this.amazonopensearchserviceDestinationUpdate = AmazonopensearchserviceDestinationUpdate.Builder().apply(block).build()
        }

        public fun elasticsearchDestinationUpdate(block: ElasticsearchDestinationUpdate.Builder.() -> Unit) {
            this.elasticsearchDestinationUpdate = ElasticsearchDestinationUpdate.Builder().apply(block).build()
        }

        public fun extendedS3DestinationUpdate(block: ExtendedS3DestinationUpdate.Builder.() -> Unit) {
            this.extendedS3DestinationUpdate = ExtendedS3DestinationUpdate.Builder().apply(block).build()
        }

        public fun httpEndpointDestinationUpdate(block: HttpEndpointDestinationUpdate.Builder.() -> Unit) {
            this.httpEndpointDestinationUpdate = HttpEndpointDestinationUpdate.Builder().apply(block).build()
        }

        public fun icebergDestinationUpdate(block: IcebergDestinationUpdate.Builder.() -> Unit) {
            this.icebergDestinationUpdate = IcebergDestinationUpdate.Builder().apply(block).build()
        }

        public fun redshiftDestinationUpdate(block: RedshiftDestinationUpdate.Builder.() -> Unit) {
            this.redshiftDestinationUpdate = RedshiftDestinationUpdate.Builder().apply(block).build()
        }

        // This setter fills s3DestinationUpdate, the request-level S3 update, which is a separate
        // property from the s3Update inside a Splunk update.
        public fun s3DestinationUpdate(block: S3DestinationUpdate.Builder.() -> Unit) {
            this.s3DestinationUpdate = S3DestinationUpdate.Builder().apply(block).build()
        }

        public fun snowflakeDestinationUpdate(block: SnowflakeDestinationUpdate.Builder.() -> Unit) {
            this.snowflakeDestinationUpdate = SnowflakeDestinationUpdate.Builder().apply(block).build()
        }

        // A Splunk update built here can itself use s3Update and the other nested block setters
        // inside this block.
        public fun splunkDestinationUpdate(block: SplunkDestinationUpdate.Builder.() -> Unit) {
            this.splunkDestinationUpdate = SplunkDestinationUpdate.Builder().apply(block).build()
        }

        // Returns the builder with its vars as they were.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
