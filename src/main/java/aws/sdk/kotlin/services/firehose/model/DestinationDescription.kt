/*
 * Holds one delivery destination's identifier plus ten optional description objects, one per
 * destination kind. All eleven properties are nullable and none is checked against another, so any
 * mix of them may be set. Instances come only from Builder: the companion invoke runs a block on a
 * fresh Builder, and build passes that builder to the private constructor, which reads each var
 * once. copy seeds a Builder from an existing instance, applies the block and builds a new
 * instance, leaving the original unchanged. equals, hashCode and toString each walk the same
 * eleven properties in the same order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so Builder.build is the only way to create an instance. Each
 * property is read from the builder at construction time, so later changes to that builder do not
 * reach an instance already built.
 */
public class DestinationDescription private constructor(builder: Builder) {
    public val amazonOpenSearchServerlessDestinationDescription: AmazonOpenSearchServerlessDestinationDescription? = builder.amazonOpenSearchServerlessDestinationDescription
    public val amazonopensearchserviceDestinationDescription: AmazonopensearchserviceDestinationDescription? = builder.amazonopensearchserviceDestinationDescription
    /**
     * The only plain string here; every other property is a nested description object.
     */
    public val destinationId: String? = builder.destinationId
    public val elasticsearchDestinationDescription: ElasticsearchDestinationDescription? = builder.elasticsearchDestinationDescription
    public val extendedS3DestinationDescription: ExtendedS3DestinationDescription? = builder.extendedS3DestinationDescription
    public val httpEndpointDestinationDescription: HttpEndpointDestinationDescription? = builder.httpEndpointDestinationDescription
    public val icebergDestinationDescription: IcebergDestinationDescription? = builder.icebergDestinationDescription
    public val redshiftDestinationDescription: RedshiftDestinationDescription? = builder.redshiftDestinationDescription
    public val s3DestinationDescription: S3DestinationDescription? = builder.s3DestinationDescription
    public val snowflakeDestinationDescription: SnowflakeDestinationDescription? = builder.snowflakeDestinationDescription
    public val splunkDestinationDescription: SplunkDestinationDescription? = builder.splunkDestinationDescription

    public companion object {
        /**
         * Builds from scratch, so any property the block does not assign stays null. For example,
         * DestinationDescription { destinationId = "d-1" } yields an instance whose ten
         * description slots are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DestinationDescription = Builder().apply(block).build()
    }

    /**
     * Prints all eleven properties in declaration order. Null properties print as the text null,
     * and nested values print through their own toString.
     */
    override fun toString(): String = buildString {
        append("DestinationDescription(")
        append("amazonOpenSearchServerlessDestinationDescription=$amazonOpenSearchServerlessDestinationDescription,")
        append("amazonopensearchserviceDestinationDescription=$amazonopensearchserviceDestinationDescription,")
        append("destinationId=$destinationId,")
        append("elasticsearchDestinationDescription=$elasticsearchDestinationDescription,")
        append("extendedS3DestinationDescription=$extendedS3DestinationDescription,")
        append("httpEndpointDestinationDescription=$httpEndpointDestinationDescription,")
        append("icebergDestinationDescription=$icebergDestinationDescription,")
        append("redshiftDestinationDescription=$redshiftDestinationDescription,")
        append("s3DestinationDescription=$s3DestinationDescription,")
        append("snowflakeDestinationDescription=$snowflakeDestinationDescription,")
        append("splunkDestinationDescription=$splunkDestinationDescription")
        append(")")
    }

    /**
     * Folds the properties in declaration order with the multiplier 31, counting a null as 0, so
     * reordering these lines changes every hash. For example, if only destinationId is set and its
     * hash is h, the result is h × 31^8, because eight more properties follow it. Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = amazonOpenSearchServerlessDestinationDescription?.hashCode() ?: 0
        result = 31 * result + (amazonopensearchserviceDestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (destinationId?.hashCode() ?: 0)
        result = 31 * result + (elasticsearchDestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (extendedS3DestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (httpEndpointDestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (icebergDestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (redshiftDestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (snowflakeDestinationDescription?.hashCode() ?: 0)
        result = 31 * result + (splunkDestinationDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the exact runtime class first, then each property with ==, which is null-safe and
     * defers to each nested type's own equals. It returns false at the first mismatch. It agrees
     * with hashCode because both use the same eleven properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DestinationDescription

        if (amazonOpenSearchServerlessDestinationDescription != other.amazonOpenSearchServerlessDestinationDescription) return false
        if (amazonopensearchserviceDestinationDescription != other.amazonopensearchserviceDestinationDescription) return false
        if (destinationId != other.destinationId) return false
        if (elasticsearchDestinationDescription != other.elasticsearchDestinationDescription) return false
        if (extendedS3DestinationDescription != other.extendedS3DestinationDescription) return false
        if (httpEndpointDestinationDescription != other.httpEndpointDestinationDescription) return false
        if (icebergDestinationDescription != other.icebergDestinationDescription) return false
        if (redshiftDestinationDescription != other.redshiftDestinationDescription) return false
        if (s3DestinationDescription != other.s3DestinationDescription) return false
        if (snowflakeDestinationDescription != other.snowflakeDestinationDescription) return false
        if (splunkDestinationDescription != other.splunkDestinationDescription) return false

        return true
    }

    /**
     * Starts from this instance's values rather than from nulls, so the block only needs to assign
     * the properties it changes. Nested objects are carried over by reference and are not rebuilt.
     * With the default empty block, it returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DestinationDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amazonOpenSearchServerlessDestinationDescription: AmazonOpenSearchServerlessDestinationDescription? = null
        public var amazonopensearchserviceDestinationDescription: AmazonopensearchserviceDestinationDescription? = null
        public var destinationId: String? = null
        public var elasticsearchDestinationDescription: ElasticsearchDestinationDescription? = null
        public var extendedS3DestinationDescription: ExtendedS3DestinationDescription? = null
        public var httpEndpointDestinationDescription: HttpEndpointDestinationDescription? = null
        public var icebergDestinationDescription: IcebergDestinationDescription? = null
        public var redshiftDestinationDescription: RedshiftDestinationDescription? = null
        public var s3DestinationDescription: S3DestinationDescription? = null
        public var snowflakeDestinationDescription: SnowflakeDestinationDescription? = null
        public var splunkDestinationDescription: SplunkDestinationDescription? = null

        // @PublishedApi keeps these internal members callable from public inline functions.
        @PublishedApi
        internal constructor()

        // Loads all eleven properties from an existing instance; copy uses it so the block sees
        // the current values.
        @PublishedApi
        internal constructor(x: DestinationDescription) : this() {
            this.amazonOpenSearchServerlessDestinationDescription = x.amazonOpenSearchServerlessDestinationDescription
            this.amazonopensearchserviceDestinationDescription = x.amazonopensearchserviceDestinationDescription
            this.destinationId = x.destinationId
            this.elasticsearchDestinationDescription = x.elasticsearchDestinationDescription
            this.extendedS3DestinationDescription = x.extendedS3DestinationDescription
            this.httpEndpointDestinationDescription = x.httpEndpointDestinationDescription
            this.icebergDestinationDescription = x.icebergDestinationDescription
            this.redshiftDestinationDescription = x.redshiftDestinationDescription
            this.s3DestinationDescription = x.s3DestinationDescription
            this.snowflakeDestinationDescription = x.snowflakeDestinationDescription
            this.splunkDestinationDescription = x.splunkDestinationDescription
        }

        // Each call makes a new instance from the builder's current values. One builder can
        // therefore be built, changed and built again without affecting the first result.
        @PublishedApi
        internal fun build(): DestinationDescription = DestinationDescription(this)

        // Like the other nested-type functions below, this builds a whole new value from a fresh
        // nested builder and replaces the property outright. Anything set before is discarded
        // rather than merged, so calling it twice keeps only the second result.
        public fun amazonOpenSearchServerlessDestinationDescription(block: AmazonOpenSearchServerlessDestinationDescription.Builder.() -> Unit) {
            this.amazonOpenSearchServerlessDestinationDescription = AmazonOpenSearchServerlessDestinationDescription.Builder().apply(block).build()
        }

        public fun amazonopensearchserviceDestinationDescription(block: AmazonopensearchserviceDestinationDescription.Builder.() -> Unit) {
            this.amazonopensearchserviceDestinationDescription = AmazonopensearchserviceDestinationDescription.Builder().apply(block).build()
        }

        public fun elasticsearchDestinationDescription(block: ElasticsearchDestinationDescription.Builder.() -> Unit) {
            this.elasticsearchDestinationDescription = ElasticsearchDestinationDescription.Builder().apply(block).build()
        }

        public fun extendedS3DestinationDescription(block: ExtendedS3DestinationDescription.Builder.() -> Unit) {
            this.extendedS3DestinationDescription = ExtendedS3DestinationDescription.Builder().apply(block).build()
        }

        public fun httpEndpointDestinationDescription(block: HttpEndpointDestinationDescription.Builder.() -> Unit) {
            this.httpEndpointDestinationDescription = HttpEndpointDestinationDescription.Builder().apply(block).build()
        }

        public fun icebergDestinationDescription(block: IcebergDestinationDescription.Builder.() -> Unit) {
            this.icebergDestinationDescription = IcebergDestinationDescription.Builder().apply(block).build()
        }

        public fun redshiftDestinationDescription(block: RedshiftDestinationDescription.Builder.() -> Unit) {
            this.redshiftDestinationDescription = RedshiftDestinationDescription.Builder().apply(block).build()
        }

        public fun s3DestinationDescription(block: S3DestinationDescription.Builder.() -> Unit) {
            this.s3DestinationDescription = S3DestinationDescription.Builder().apply(block).build()
        }

        public fun snowflakeDestinationDescription(block: SnowflakeDestinationDescription.Builder.() -> Unit) {
            this.snowflakeDestinationDescription = SnowflakeDestinationDescription.Builder().apply(block).build()
        }

        public fun splunkDestinationDescription(block: SplunkDestinationDescription.Builder.() -> Unit) {
            this.splunkDestinationDescription = SplunkDestinationDescription.Builder().apply(block).build()
        }

        // Returns the builder unchanged, because no property here is required and there is nothing
        // to fill in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
