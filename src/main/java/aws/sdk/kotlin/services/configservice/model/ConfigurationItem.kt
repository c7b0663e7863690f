/*
 * Holds one configuration item as an immutable value of twenty optional properties, including
 * lists, string maps and three Instant timestamps. Callers fill a Builder, either a fresh one
 * through invoke or one filled from an existing item through copy, and build passes it to the
 * private constructor, which reads each property once. equals, hashCode and toString walk all
 * twenty properties in declaration order. Adding a property therefore means changing the
 * constructor, the Builder's fields and copy constructor, and those three methods together.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * No property is required and nothing is validated, so an item built from an empty block has all
 * twenty properties null.
 */
public class ConfigurationItem private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val arn: String? = builder.arn
    public val availabilityZone: String? = builder.availabilityZone
    public val awsRegion: String? = builder.awsRegion
    /**
     * Kept as a plain String, and equals compares it as exact text. Two payloads that differ only
     * in whitespace or key order therefore count as different.
     */
    public val configuration: String? = builder.configuration
    public val configurationItemCaptureTime: Instant? = builder.configurationItemCaptureTime
    public val configurationItemDeliveryTime: Instant? = builder.configurationItemDeliveryTime
    /**
     * Stored as given; nothing in this class computes it or checks it against the other
     * properties.
     */
    public val configurationItemMd5Hash: String? = builder.configurationItemMd5Hash
    public val configurationItemStatus: ConfigurationItemStatus? = builder.configurationItemStatus
    public val configurationStateId: String? = builder.configurationStateId
    public val recordingFrequency: RecordingFrequency? = builder.recordingFrequency
    /**
     * Lists are compared element by element in order, so the same events in a different order make
     * two items unequal.
     */
    public val relatedEvents: List<String>? = builder.relatedEvents
    public val relationships: List<Relationship>? = builder.relationships
    public val resourceCreationTime: Instant? = builder.resourceCreationTime
    public val resourceId: String? = builder.resourceId
    public val resourceName: String? = builder.resourceName
    public val resourceType: ResourceType? = builder.resourceType
    /**
     * Maps are compared by their entries regardless of order, so tags {a=1, b=2} and {b=2, a=1}
     * are equal and hash the same.
     */
    public val supplementaryConfiguration: Map<String, String>? = builder.supplementaryConfiguration
    public val tags: Map<String, String>? = builder.tags
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigurationItem = Builder().apply(block).build()
    }

    /**
     * Prints every property, including the full configuration string and both maps, so the output
     * can be long. Unset properties print as null.
     */
    override fun toString(): String = buildString {
        append("ConfigurationItem(")
        append("accountId=$accountId,")
        append("arn=$arn,")
        append("availabilityZone=$availabilityZone,")
        append("awsRegion=$awsRegion,")
        append("configuration=$configuration,")
        append("configurationItemCaptureTime=$configurationItemCaptureTime,")
        append("configurationItemDeliveryTime=$configurationItemDeliveryTime,")
        append("configurationItemMd5Hash=$configurationItemMd5Hash,")
        append("configurationItemStatus=$configurationItemStatus,")
        append("configurationStateId=$configurationStateId,")
        append("recordingFrequency=$recordingFrequency,")
        append("relatedEvents=$relatedEvents,")
        append("relationships=$relationships,")
        append("resourceCreationTime=$resourceCreationTime,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("supplementaryConfiguration=$supplementaryConfiguration,")
        append("tags=$tags,")
        append("version=$version")
        append(")")
    }

    /**
     * Twenty folds of result = 31 * result + hash, with null counting as 0. Each property's hash
     * is multiplied by 31 once for every property after it, so accountId is scaled by 31^19 and
     * version is not scaled at all, with wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (availabilityZone?.hashCode() ?: 0)
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (configurationItemCaptureTime?.hashCode() ?: 0)
        result = 31 * result + (configurationItemDeliveryTime?.hashCode() ?: 0)
        result = 31 * result + (configurationItemMd5Hash?.hashCode() ?: 0)
        result = 31 * result + (configurationItemStatus?.hashCode() ?: 0)
        result = 31 * result + (configurationStateId?.hashCode() ?: 0)
        result = 31 * result + (recordingFrequency?.hashCode() ?: 0)
        result = 31 * result + (relatedEvents?.hashCode() ?: 0)
        result = 31 * result + (relationships?.hashCode() ?: 0)
        result = 31 * result + (resourceCreationTime?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (supplementaryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ConfigurationItem passes this check. After it, the properties are compared
        // one at a time, stopping at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as ConfigurationItem

        if (accountId != other.accountId) return false
        if (arn != other.arn) return false
        if (availabilityZone != other.availabilityZone) return false
        if (awsRegion != other.awsRegion) return false
        if (configuration != other.configuration) return false
        if (configurationItemCaptureTime != other.configurationItemCaptureTime) return false
        if (configurationItemDeliveryTime != other.configurationItemDeliveryTime) return false
        if (configurationItemMd5Hash != other.configurationItemMd5Hash) return false
        if (configurationItemStatus != other.configurationItemStatus) return false
        if (configurationStateId != other.configurationStateId) return false
        if (recordingFrequency != other.recordingFrequency) return false
        if (relatedEvents != other.relatedEvents) return false
        if (relationships != other.relationships) return false
        if (resourceCreationTime != other.resourceCreationTime) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (supplementaryConfiguration != other.supplementaryConfiguration) return false
        if (tags != other.tags) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Example: item.copy { tags = null } returns an item equal to item in every property except
     * tags, and item itself is unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigurationItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var arn: String? = null
        public var availabilityZone: String? = null
        public var awsRegion: String? = null
        public var configuration: String? = null
        public var configurationItemCaptureTime: Instant? = null
        public var configurationItemDeliveryTime: Instant? = null
        public var configurationItemMd5Hash: String? = null
        public var configurationItemStatus: ConfigurationItemStatus? = null
        public var configurationStateId: String? = null
        public var recordingFrequency: RecordingFrequency? = null
        public var relatedEvents: List<String>? = null
        public var relationships: List<Relationship>? = null
        public var resourceCreationTime: Instant? = null
        public var resourceId: String? = null
        public var resourceName: String? = null
        public var resourceType: ResourceType? = null
        public var supplementaryConfiguration: Map<String, String>? = null
        public var tags: Map<String, String>? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        // Lists and maps are assigned by reference, so the builder and the source item share the
        // same list and map objects until a property is reassigned.
        @PublishedApi
        internal constructor(x: ConfigurationItem) : this() {
            this.accountId = x.accountId
            this.arn = x.arn
            this.availabilityZone = x.availabilityZone
            this.awsRegion = x.awsRegion
            this.configuration = x.configuration
            this.configurationItemCaptureTime = x.configurationItemCaptureTime
            this.configurationItemDeliveryTime = x.configurationItemDeliveryTime
            this.configurationItemMd5Hash = x.configurationItemMd5Hash
            this.configurationItemStatus = x.configurationItemStatus
            this.configurationStateId = x.configurationStateId
            this.recordingFrequency = x.recordingFrequency
            this.relatedEvents = x.relatedEvents
            this.relationships = x.relationships
            this.resourceCreationTime = x.resourceCreationTime
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.supplementaryConfiguration = x.supplementaryConfiguration
            this.tags = x.tags
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): ConfigurationItem = ConfigurationItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
