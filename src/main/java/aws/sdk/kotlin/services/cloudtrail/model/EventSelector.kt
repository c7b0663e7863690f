/*
 * Holds four optional settings, two lists, a Boolean and a ReadWriteType, as an immutable value
 * that is built only through its Builder. invoke configures a fresh Builder, copy starts from an
 * existing selector's values, and build reads them into the private constructor. equals, hashCode
 * and toString walk the four fields in the same order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EventSelector private constructor(builder: Builder) {
    public val dataResources: List<DataResource>? = builder.dataResources
    public val excludeManagementEventSources: List<String>? = builder.excludeManagementEventSources
    /**
     * Because this is a nullable Boolean, unset (null) and false are different states: equals
     * treats them as unequal, and toString prints null rather than false.
     */
    public val includeManagementEvents: Boolean? = builder.includeManagementEvents
    public val readWriteType: ReadWriteType? = builder.readWriteType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EventSelector = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventSelector(")
        append("dataResources=$dataResources,")
        append("excludeManagementEventSources=$excludeManagementEventSources,")
        append("includeManagementEvents=$includeManagementEvents,")
        append("readWriteType=$readWriteType")
        append(")")
    }

    /**
     * With all four fields null the hash is 0; with only readWriteType set it equals that value's
     * hash alone, because the earlier zeros stay 0 when multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = dataResources?.hashCode() ?: 0
        result = 31 * result + (excludeManagementEventSources?.hashCode() ?: 0)
        result = 31 * result + (includeManagementEvents?.hashCode() ?: 0)
        result = 31 * result + (readWriteType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EventSelector

        if (dataResources != other.dataResources) return false
        if (excludeManagementEventSources != other.excludeManagementEventSources) return false
        if (includeManagementEvents != other.includeManagementEvents) return false
        if (readWriteType != other.readWriteType) return false

        return true
    }

    /**
     * The copy shares both lists with the original object instead of duplicating them.
     */
    public fun copy(block: Builder.() -> Unit = {}): EventSelector = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataResources: List<DataResource>? = null
        public var excludeManagementEventSources: List<String>? = null
        public var includeManagementEvents: Boolean? = null
        public var readWriteType: ReadWriteType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EventSelector) : this() {
            this.dataResources = x.dataResources
            this.excludeManagementEventSources = x.excludeManagementEventSources
            this.includeManagementEvents = x.includeManagementEvents
            this.readWriteType = x.readWriteType
        }

        @PublishedApi
        internal fun build(): EventSelector = EventSelector(this)

        // Returns this Builder with all four fields exactly as assigned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
