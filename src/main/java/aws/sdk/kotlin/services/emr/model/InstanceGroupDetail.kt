/*
 * Immutable value type holding fifteen nullable fields about one instance group: identifiers,
 * counts, role, market, state and timestamps. Instances are made only through the companion invoke
 * or through copy. Both run a configuration block on a Builder and then call build. The
 * constructor reads each Builder property once, so later changes to that Builder do not reach an
 * object already built. Equality, hashing and toString each cover all fifteen fields in the same
 * declared order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class InstanceGroupDetail private constructor(builder: Builder) {
    /**
     * Each property is a read-only snapshot of the matching Builder property, taken at
     * construction time. A property is null when the block never set it.
     */
    public val bidPrice: String? = builder.bidPrice
    public val creationDateTime: Instant? = builder.creationDateTime
    public val customAmiId: String? = builder.customAmiId
    public val endDateTime: Instant? = builder.endDateTime
    public val instanceGroupId: String? = builder.instanceGroupId
    public val instanceRequestCount: Int? = builder.instanceRequestCount
    public val instanceRole: InstanceRoleType? = builder.instanceRole
    public val instanceRunningCount: Int? = builder.instanceRunningCount
    public val instanceType: String? = builder.instanceType
    public val lastStateChangeReason: String? = builder.lastStateChangeReason
    public val market: MarketType? = builder.market
    public val name: String? = builder.name
    public val readyDateTime: Instant? = builder.readyDateTime
    public val startDateTime: Instant? = builder.startDateTime
    public val state: InstanceGroupState? = builder.state

    public companion object {
        /**
         * Starts from a Builder whose fields are all null. A block that sets only name therefore
         * yields an object whose other fourteen fields print and compare as null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroupDetail = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value, nulls included, separated by commas. An object with
     * nothing set prints as InstanceGroupDetail(bidPrice=null, and so on through state=null).
     */
    override fun toString(): String = buildString {
        append("InstanceGroupDetail(")
        append("bidPrice=$bidPrice,")
        append("creationDateTime=$creationDateTime,")
        append("customAmiId=$customAmiId,")
        append("endDateTime=$endDateTime,")
        append("instanceGroupId=$instanceGroupId,")
        append("instanceRequestCount=$instanceRequestCount,")
        append("instanceRole=$instanceRole,")
        append("instanceRunningCount=$instanceRunningCount,")
        append("instanceType=$instanceType,")
        append("lastStateChangeReason=$lastStateChangeReason,")
        append("market=$market,")
        append("name=$name,")
        append("readyDateTime=$readyDateTime,")
        append("startDateTime=$startDateTime,")
        append("state=$state")
        append(")")
    }

    /**
     * Folds the fields in declaration order by multiplying by 31 and adding each field's hash,
     * with a null field adding 0. Int arithmetic wraps silently on overflow. The two count fields
     * add their raw value, so a null count and a count of 0 give the same hash, although equals
     * still tells them apart.
     */
    override fun hashCode(): Int {
        var result = bidPrice?.hashCode() ?: 0
        result = 31 * result + (creationDateTime?.hashCode() ?: 0)
        result = 31 * result + (customAmiId?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (instanceGroupId?.hashCode() ?: 0)
        result = 31 * result + (instanceRequestCount ?: 0)
        result = 31 * result + (instanceRole?.hashCode() ?: 0)
        result = 31 * result + (instanceRunningCount ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (lastStateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (readyDateTime?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * Two objects are equal only when they have the same runtime class and every field matches
     * under ==, where two nulls count as equal. The checks run in field order and stop at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so comparing runtime classes here only rejects null and objects
        // of other types, which keeps equality symmetric.
        if (other == null || this::class != other::class) return false

        other as InstanceGroupDetail

        if (bidPrice != other.bidPrice) return false
        if (creationDateTime != other.creationDateTime) return false
        if (customAmiId != other.customAmiId) return false
        if (endDateTime != other.endDateTime) return false
        if (instanceGroupId != other.instanceGroupId) return false
        if (instanceRequestCount != other.instanceRequestCount) return false
        if (instanceRole != other.instanceRole) return false
        if (instanceRunningCount != other.instanceRunningCount) return false
        if (instanceType != other.instanceType) return false
        if (lastStateChangeReason != other.lastStateChangeReason) return false
        if (market != other.market) return false
        if (name != other.name) return false
        if (readyDateTime != other.readyDateTime) return false
        if (startDateTime != other.startDateTime) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Loads every field into a new Builder, lets block overwrite some of them, then builds. With
     * the default empty block the result equals the original but is a separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceGroupDetail = Builder(this).apply(block).build()

    /**
     * Mutable collector for the same fifteen fields, each starting at null. build hands the whole
     * Builder to the private constructor, which reads the fields.
     */
    @SdkDsl
    public class Builder {
        public var bidPrice: String? = null
        public var creationDateTime: Instant? = null
        public var customAmiId: String? = null
        public var endDateTime: Instant? = null
        public var instanceGroupId: String? = null
        public var instanceRequestCount: Int? = null
        public var instanceRole: InstanceRoleType? = null
        public var instanceRunningCount: Int? = null
        public var instanceType: String? = null
        public var lastStateChangeReason: String? = null
        public var market: MarketType? = null
        public var name: String? = null
        public var readyDateTime: Instant? = null
        public var startDateTime: Instant? = null
        public var state: InstanceGroupState? = null

        // Internal, so code outside the module reaches a Builder only as the receiver of invoke or
        // copy. @PublishedApi still lets public inline code call it.
        @PublishedApi
        internal constructor()

        // Assigns each field by reference, so the new Builder starts as an exact image of x.
        // Fields the copy block leaves alone stay equal after build.
        @PublishedApi
        internal constructor(x: InstanceGroupDetail) : this() {
            this.bidPrice = x.bidPrice
            this.creationDateTime = x.creationDateTime
            this.customAmiId = x.customAmiId
            this.endDateTime = x.endDateTime
            this.instanceGroupId = x.instanceGroupId
            this.instanceRequestCount = x.instanceRequestCount
            this.instanceRole = x.instanceRole
            this.instanceRunningCount = x.instanceRunningCount
            this.instanceType = x.instanceType
            this.lastStateChangeReason = x.lastStateChangeReason
            this.market = x.market
            this.name = x.name
            this.readyDateTime = x.readyDateTime
            this.startDateTime = x.startDateTime
            this.state = x.state
        }

        // Each call creates a new object from the current field values, so one Builder can produce
        // several distinct instances.
        @PublishedApi
        internal fun build(): InstanceGroupDetail = InstanceGroupDetail(this)

        // Returns the same Builder with no field touched, so chaining it before build leaves the
        // result unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
