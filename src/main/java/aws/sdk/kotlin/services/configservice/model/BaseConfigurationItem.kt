/*
 * Represents one configuration item as an immutable record of thirteen optional fields:
 * identifying strings, two Instant timestamps, a status, a ResourceType and a raw configuration
 * string. Instances are created only through the nested Builder, either fresh via the companion
 * invoke or seeded from an existing item via copy. build hands the builder to the private
 * constructor, which reads each field once. equals, hashCode and toString walk the thirteen fields
 * in the same declared order, so a new field has to be added to all three and to the copying
 * Builder constructor to keep them consistent.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class BaseConfigurationItem private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val arn: String? = builder.arn
    public val availabilityZone: String? = builder.availabilityZone
    public val awsRegion: String? = builder.awsRegion
    /**
     * Kept as an unparsed string, and nothing in this class interprets its contents.
     */
    public val configuration: String? = builder.configuration
    public val configurationItemCaptureTime: Instant? = builder.configurationItemCaptureTime
    public val configurationItemStatus: ConfigurationItemStatus? = builder.configurationItemStatus
    public val configurationStateId: String? = builder.configurationStateId
    public val resourceCreationTime: Instant? = builder.resourceCreationTime
    public val resourceId: String? = builder.resourceId
    public val resourceName: String? = builder.resourceName
    /**
     * Typed as ResourceType, whereas ComplianceByResource keeps its resourceType as a plain
     * String.
     */
    public val resourceType: ResourceType? = builder.resourceType
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BaseConfigurationItem = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null, so an instance from an empty block shows every field
     * name followed by =null.
     */
    override fun toString(): String = buildString {
        append("BaseConfigurationItem(")
        append("accountId=$accountId,")
        append("arn=$arn,")
        append("availabilityZone=$availabilityZone,")
        append("awsRegion=$awsRegion,")
        append("configuration=$configuration,")
        append("configurationItemCaptureTime=$configurationItemCaptureTime,")
        append("configurationItemStatus=$configurationItemStatus,")
        append("configurationStateId=$configurationStateId,")
        append("resourceCreationTime=$resourceCreationTime,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds each field into the running value by multiplying by 31 and adding the field's hash,
     * using 0 for null. For example, if only version is non-null, every earlier step leaves the
     * result at 0, so the result is exactly version.hashCode().
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (availabilityZone?.hashCode() ?: 0)
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (configurationItemCaptureTime?.hashCode() ?: 0)
        result = 31 * result + (configurationItemStatus?.hashCode() ?: 0)
        result = 31 * result + (configurationStateId?.hashCode() ?: 0)
        result = 31 * result + (resourceCreationTime?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires an exact class match, then compares fields in declaration order and returns false
     * at the first difference; the Instant fields are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BaseConfigurationItem

        if (accountId != other.accountId) return false
        if (arn != other.arn) return false
        if (availabilityZone != other.availabilityZone) return false
        if (awsRegion != other.awsRegion) return false
        if (configuration != other.configuration) return false
        if (configurationItemCaptureTime != other.configurationItemCaptureTime) return false
        if (configurationItemStatus != other.configurationItemStatus) return false
        if (configurationStateId != other.configurationStateId) return false
        if (resourceCreationTime != other.resourceCreationTime) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Starts from a builder holding this item's values, so fields the block does not assign keep
     * their current values, and this instance stays unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): BaseConfigurationItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var arn: String? = null
        public var availabilityZone: String? = null
        public var awsRegion: String? = null
        public var configuration: String? = null
        public var configurationItemCaptureTime: Instant? = null
        public var configurationItemStatus: ConfigurationItemStatus? = null
        public var configurationStateId: String? = null
        public var resourceCreationTime: Instant? = null
        public var resourceId: String? = null
        public var resourceName: String? = null
        public var resourceType: ResourceType? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        // Copies all thirteen fields by reference. It has to list every property, or copy would
        // reset any missing one to null.
        @PublishedApi
        internal constructor(x: BaseConfigurationItem) : this() {
            this.accountId = x.accountId
            this.arn = x.arn
            this.availabilityZone = x.availabilityZone
            this.awsRegion = x.awsRegion
            this.configuration = x.configuration
            this.configurationItemCaptureTime = x.configurationItemCaptureTime
            this.configurationItemStatus = x.configurationItemStatus
            this.configurationStateId = x.configurationStateId
            this.resourceCreationTime = x.resourceCreationTime
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): BaseConfigurationItem = BaseConfigurationItem(this)

        // No field has a fallback, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
