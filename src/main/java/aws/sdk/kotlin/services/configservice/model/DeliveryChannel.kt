/*
 * Models a delivery channel as an immutable value with six nullable settings, all copied once from
 * a mutable Builder at construction. The companion invoke runs a caller's DSL block on a new
 * Builder and builds it. Copy instead starts the Builder from an existing instance, so fields the
 * block leaves alone keep their old values. The Builder's nested-properties function creates a
 * ConfigSnapshotDeliveryProperties through that type's own invoke and stores it. Equals, hashCode
 * and toString walk the same six fields in the same order, so a new field must be added to each of
 * them and to both Builder constructors.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A delivery channel for configuration snapshots, history files and notifications.
 */
public class DeliveryChannel private constructor(builder: Builder) {
    /**
     * Options for delivering configuration snapshots.
     */
    public val configSnapshotDeliveryProperties: aws.sdk.kotlin.services.configservice.model.ConfigSnapshotDeliveryProperties? = builder.configSnapshotDeliveryProperties

    /**
     * The name of the delivery channel.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The name of the Amazon S3 bucket that configuration snapshots and configuration history files are delivered to.
     */
    public val s3BucketName: kotlin.String? = builder.s3BucketName

    /**
     * The prefix for the specified Amazon S3 bucket.
     */
    public val s3KeyPrefix: kotlin.String? = builder.s3KeyPrefix

    /**
     * The Amazon Resource Name (ARN) of the AWS KMS key used to encrypt delivered objects.
     */
    public val s3KmsKeyArn: kotlin.String? = builder.s3KmsKeyArn

    /**
     * The Amazon Resource Name (ARN) of the Amazon SNS topic that notifications are sent to.
     */
    public val snsTopicArn: kotlin.String? = builder.snsTopicArn

    public companion object {
        /**
         * This public inline entry point can reach the internal Builder constructor and build only
         * because they are marked PublishedApi; a block that sets nothing yields an instance with
         * every field null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.configservice.model.DeliveryChannel = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeliveryChannel(")
        // Each value goes through string templating, so a null field prints as null and the nested
        // properties object prints through its own toString.
        append("configSnapshotDeliveryProperties=$configSnapshotDeliveryProperties,")
        append("name=$name,")
        append("s3BucketName=$s3BucketName,")
        append("s3KeyPrefix=$s3KeyPrefix,")
        append("s3KmsKeyArn=$s3KmsKeyArn,")
        append("snsTopicArn=$snsTopicArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = configSnapshotDeliveryProperties?.hashCode() ?: 0
        // Each step folds in the next field as 31 * result + hash, with null counting as 0. With
        // only name set to a string whose hash is h, the result is 923521 * h (31 to the fourth
        // power), because each of the four later null fields multiplies by 31. Int overflow wraps
        // silently.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (s3BucketName?.hashCode() ?: 0)
        result = 31 * result + (s3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (s3KmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another DeliveryChannel can be equal; the nested
        // properties are compared with their own equals.
        if (other == null || this::class != other::class) return false

        other as DeliveryChannel

        if (configSnapshotDeliveryProperties != other.configSnapshotDeliveryProperties) return false
        if (name != other.name) return false
        if (s3BucketName != other.s3BucketName) return false
        if (s3KeyPrefix != other.s3KeyPrefix) return false
        if (s3KmsKeyArn != other.s3KmsKeyArn) return false
        if (snsTopicArn != other.snsTopicArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.configservice.model.DeliveryChannel {
        // The seeded Builder holds the same references as this instance, so the copy shares the
        // nested properties object unless the block replaces it.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Options for delivering configuration snapshots.
         */
        public var configSnapshotDeliveryProperties: aws.sdk.kotlin.services.configservice.model.ConfigSnapshotDeliveryProperties? = null

        /**
         * The name of the delivery channel.
         */
        public var name: kotlin.String? = null

        /**
         * The name of the Amazon S3 bucket that configuration snapshots and configuration history files are delivered to.
         */
        public var s3BucketName: kotlin.String? = null

        /**
         * The prefix for the specified Amazon S3 bucket.
         */
        public var s3KeyPrefix: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the AWS KMS key used to encrypt delivered objects.
         */
        public var s3KmsKeyArn: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the Amazon SNS topic that notifications are sent to.
         */
        public var snsTopicArn: kotlin.String? = null

        /**
         * Builder for [aws.sdk.kotlin.services.configservice.model.ConfigSnapshotDeliveryProperties] instance
         */
        public fun configSnapshotDeliveryProperties(block: aws.sdk.kotlin.services.configservice.model.ConfigSnapshotDeliveryProperties.Builder.() -> kotlin.Unit) {
            // Assigns a freshly built object and discards any earlier value instead of merging
            // into it; calling this twice keeps only the second block's settings.
            this.configSnapshotDeliveryProperties = aws.sdk.kotlin.services.configservice.model.ConfigSnapshotDeliveryProperties.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.configservice.model.DeliveryChannel) : this() {
            this.configSnapshotDeliveryProperties = x.configSnapshotDeliveryProperties
            this.name = x.name
            this.s3BucketName = x.s3BucketName
            this.s3KeyPrefix = x.s3KeyPrefix
            this.s3KmsKeyArn = x.s3KmsKeyArn
            this.snsTopicArn = x.snsTopicArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.configservice.model.DeliveryChannel = DeliveryChannel(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
