/*
 * Describes a registered activity type: the ActivityType itself, creation and deprecation
 * instants, a description and a registration status, all optional. The companion invoke and copy
 * each run a block on a Builder and call build, and the private constructor reads every field
 * once. The Builder's activityType block function builds the nested ActivityType on the spot.
 * equals and hashCode combine the five fields in declaration order and delegate to each nested
 * type's own equality.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ActivityTypeInfo private constructor(builder: Builder) {
    public val activityType: ActivityType? = builder.activityType
    /**
     * Instant is the smithy runtime time type, and it is compared and hashed through its own
     * equals and hashCode.
     */
    public val creationDate: Instant? = builder.creationDate
    public val deprecationDate: Instant? = builder.deprecationDate
    public val description: String? = builder.description
    public val status: RegistrationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityTypeInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivityTypeInfo(")
        append("activityType=$activityType,")
        append("creationDate=$creationDate,")
        append("deprecationDate=$deprecationDate,")
        append("description=$description,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activityType?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (deprecationDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActivityTypeInfo

        // Relies on ActivityType.equals, which compares name and version. Two infos built
        // separately with the same name and version therefore match on this field.
        if (activityType != other.activityType) return false
        if (creationDate != other.creationDate) return false
        if (deprecationDate != other.deprecationDate) return false
        if (description != other.description) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Fields not touched by the block keep this instance's values, including both dates.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActivityTypeInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityType: ActivityType? = null
        public var creationDate: Instant? = null
        public var deprecationDate: Instant? = null
        public var description: String? = null
        public var status: RegistrationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivityTypeInfo) : this() {
            this.activityType = x.activityType
            this.creationDate = x.creationDate
            this.deprecationDate = x.deprecationDate
            this.description = x.description
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ActivityTypeInfo = ActivityTypeInfo(this)

        // ActivityType's build requires a name and a version, so a block that leaves either unset
        // throws IllegalArgumentException here, at assignment time.
        public fun activityType(block: ActivityType.Builder.() -> Unit) {
            this.activityType = ActivityType.Builder().apply(block).build()
        }

        // Makes no change, since every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
