/*
 * Holds the five nullable values of a GetAutoManagementConfiguration reply: an exclusion map, a
 * notification ARN and the opt-in level, status and type. Values move from a Builder into
 * read-only properties at build time, and copy goes the other way by seeding a Builder from an
 * instance. equals, hashCode and toString cover all five properties in the same order.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAutoManagementConfigurationResponse private constructor(builder: Builder) {
    /**
     * Maps a string to a list of QuotaInfo; equals compares collections by content, so two
     * responses with equal entries match even when the map objects differ.
     */
    public val exclusionList: Map<String, List<QuotaInfo>>? = builder.exclusionList
    public val notificationArn: String? = builder.notificationArn
    public val optInLevel: OptInLevel? = builder.optInLevel
    public val optInStatus: OptInStatus? = builder.optInStatus
    public val optInType: OptInType? = builder.optInType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAutoManagementConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAutoManagementConfigurationResponse(")
        append("exclusionList=$exclusionList,")
        append("notificationArn=$notificationArn,")
        append("optInLevel=$optInLevel,")
        append("optInStatus=$optInStatus,")
        append("optInType=$optInType")
        append(")")
    }

    /**
     * Folds in each property with a multiply-by-31 step, counting null as 0. With only
     * notificationArn set to hash h, the result is h*31*31*31 = 29791*h, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = exclusionList?.hashCode() ?: 0
        result = 31 * result + (notificationArn?.hashCode() ?: 0)
        result = 31 * result + (optInLevel?.hashCode() ?: 0)
        result = 31 * result + (optInStatus?.hashCode() ?: 0)
        result = 31 * result + (optInType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAutoManagementConfigurationResponse

        if (exclusionList != other.exclusionList) return false
        if (notificationArn != other.notificationArn) return false
        if (optInLevel != other.optInLevel) return false
        if (optInStatus != other.optInStatus) return false
        if (optInType != other.optInType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetAutoManagementConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exclusionList: Map<String, List<QuotaInfo>>? = null
        public var notificationArn: String? = null
        public var optInLevel: OptInLevel? = null
        public var optInStatus: OptInStatus? = null
        public var optInType: OptInType? = null

        @PublishedApi
        internal constructor()

        // Assigns every property from the given instance, so copy with an empty block yields a
        // response equal to the original.
        @PublishedApi
        internal constructor(x: GetAutoManagementConfigurationResponse) : this() {
            this.exclusionList = x.exclusionList
            this.notificationArn = x.notificationArn
            this.optInLevel = x.optInLevel
            this.optInStatus = x.optInStatus
            this.optInType = x.optInType
        }

        @PublishedApi
        internal fun build(): GetAutoManagementConfigurationResponse = GetAutoManagementConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
