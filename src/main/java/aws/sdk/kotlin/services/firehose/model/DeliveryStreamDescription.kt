/*
 * Describes a delivery stream as an immutable value: its identity, status, type, timestamps,
 * encryption settings, destinations, source and version id. Values enter only through the nested
 * Builder, via the companion invoke or copy. build moves each builder field into a read-only
 * property without any checks. Nested helper methods let callers build the encryption, failure and
 * source parts inline with their own builders. equals, hashCode and toString cover all twelve
 * properties in declaration order, and every one of them may be null.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DeliveryStreamDescription private constructor(builder: Builder) {
    /**
     * Uses the runtime library's Instant type for both timestamps, so equality and hashing follow
     * that type's own rules.
     */
    public val createTimestamp: Instant? = builder.createTimestamp
    public val deliveryStreamArn: String? = builder.deliveryStreamArn
    public val deliveryStreamEncryptionConfiguration: DeliveryStreamEncryptionConfiguration? = builder.deliveryStreamEncryptionConfiguration
    public val deliveryStreamName: String? = builder.deliveryStreamName
    public val deliveryStreamStatus: DeliveryStreamStatus? = builder.deliveryStreamStatus
    public val deliveryStreamType: DeliveryStreamType? = builder.deliveryStreamType
    /**
     * This list has no inline builder helper, so callers assign a whole list to this field.
     */
    public val destinations: List<DestinationDescription>? = builder.destinations
    public val failureDescription: FailureDescription? = builder.failureDescription
    /**
     * Nullable, so a response that omits this flag stays distinct from an explicit false in both
     * equals and hashCode.
     */
    public val hasMoreDestinations: Boolean? = builder.hasMoreDestinations
    public val lastUpdateTimestamp: Instant? = builder.lastUpdateTimestamp
    public val source: SourceDescription? = builder.source
    public val versionId: String? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeliveryStreamDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeliveryStreamDescription(")
        append("createTimestamp=$createTimestamp,")
        append("deliveryStreamArn=$deliveryStreamArn,")
        append("deliveryStreamEncryptionConfiguration=$deliveryStreamEncryptionConfiguration,")
        append("deliveryStreamName=$deliveryStreamName,")
        append("deliveryStreamStatus=$deliveryStreamStatus,")
        append("deliveryStreamType=$deliveryStreamType,")
        append("destinations=$destinations,")
        append("failureDescription=$failureDescription,")
        append("hasMoreDestinations=$hasMoreDestinations,")
        append("lastUpdateTimestamp=$lastUpdateTimestamp,")
        append("source=$source,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * Multiplies by 31 and adds each property's hash, using 0 for null. As a result, two
     * descriptions that differ only in which field is null generally hash differently.
     */
    override fun hashCode(): Int {
        var result = createTimestamp?.hashCode() ?: 0
        result = 31 * result + (deliveryStreamArn?.hashCode() ?: 0)
        result = 31 * result + (deliveryStreamEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (deliveryStreamName?.hashCode() ?: 0)
        result = 31 * result + (deliveryStreamStatus?.hashCode() ?: 0)
        result = 31 * result + (deliveryStreamType?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (failureDescription?.hashCode() ?: 0)
        result = 31 * result + (hasMoreDestinations?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTimestamp?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    /**
     * This rejects subclasses and other types before the cast below, so the cast cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeliveryStreamDescription

        if (createTimestamp != other.createTimestamp) return false
        if (deliveryStreamArn != other.deliveryStreamArn) return false
        if (deliveryStreamEncryptionConfiguration != other.deliveryStreamEncryptionConfiguration) return false
        if (deliveryStreamName != other.deliveryStreamName) return false
        if (deliveryStreamStatus != other.deliveryStreamStatus) return false
        if (deliveryStreamType != other.deliveryStreamType) return false
        if (destinations != other.destinations) return false
        if (failureDescription != other.failureDescription) return false
        if (hasMoreDestinations != other.hasMoreDestinations) return false
        if (lastUpdateTimestamp != other.lastUpdateTimestamp) return false
        if (source != other.source) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * Shares references with this instance, including the destinations list and the nested
     * description objects, and changes only what the block sets.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeliveryStreamDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createTimestamp: Instant? = null
        public var deliveryStreamArn: String? = null
        public var deliveryStreamEncryptionConfiguration: DeliveryStreamEncryptionConfiguration? = null
        public var deliveryStreamName: String? = null
        public var deliveryStreamStatus: DeliveryStreamStatus? = null
        public var deliveryStreamType: DeliveryStreamType? = null
        public var destinations: List<DestinationDescription>? = null
        public var failureDescription: FailureDescription? = null
        public var hasMoreDestinations: Boolean? = null
        public var lastUpdateTimestamp: Instant? = null
        public var source: SourceDescription? = null
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        // This constructor copies all twelve fields, so copy with an empty block gives an equal
        // instance.
        @PublishedApi
        internal constructor(x: DeliveryStreamDescription) : this() {
            this.createTimestamp = x.createTimestamp
            this.deliveryStreamArn = x.deliveryStreamArn
            this.deliveryStreamEncryptionConfiguration = x.deliveryStreamEncryptionConfiguration
            this.deliveryStreamName = x.deliveryStreamName
            this.deliveryStreamStatus = x.deliveryStreamStatus
            this.deliveryStreamType = x.deliveryStreamType
            this.destinations = x.destinations
            this.failureDescription = x.failureDescription
            this.hasMoreDestinations = x.hasMoreDestinations
            this.lastUpdateTimestamp = x.lastUpdateTimestamp
            this.source = x.source
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): DeliveryStreamDescription = DeliveryStreamDescription(this)

        // Builds a new DeliveryStreamEncryptionConfiguration from the block and overwrites any
        // earlier value.
        public fun deliveryStreamEncryptionConfiguration(block: DeliveryStreamEncryptionConfiguration.Builder.() -> Unit) {
            this.deliveryStreamEncryptionConfiguration = DeliveryStreamEncryptionConfiguration.Builder().apply(block).build()
        }

        public fun failureDescription(block: FailureDescription.Builder.() -> Unit) {
            this.failureDescription = FailureDescription.Builder().apply(block).build()
        }

        // Each call replaces source entirely; it does not merge with a source set earlier.
        public fun source(block: SourceDescription.Builder.() -> Unit) {
            this.source = SourceDescription.Builder().apply(block).build()
        }

        // Nothing here is required, so no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
