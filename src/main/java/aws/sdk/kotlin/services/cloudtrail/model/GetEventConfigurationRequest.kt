/*
 * Carries two optional strings, eventDataStore and trailName, as an immutable value. The Builder
 * receives them from an invoke or copy block, and build passes them to the private constructor. No
 * rule here links the two fields, so both may be null or both may be set.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEventConfigurationRequest private constructor(builder: Builder) {
    public val eventDataStore: String? = builder.eventDataStore
    public val trailName: String? = builder.trailName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEventConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEventConfigurationRequest(")
        append("eventDataStore=$eventDataStore,")
        append("trailName=$trailName")
        append(")")
    }

    /**
     * For example, with eventDataStore null and trailName "a", result is 0 and then 31 * 0 + 97 =
     * 97; setting both values makes eventDataStore's hash count 31 times.
     */
    override fun hashCode(): Int {
        var result = eventDataStore?.hashCode() ?: 0
        result = 31 * result + (trailName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEventConfigurationRequest

        if (eventDataStore != other.eventDataStore) return false
        if (trailName != other.trailName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetEventConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventDataStore: String? = null
        public var trailName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetEventConfigurationRequest) : this() {
            this.eventDataStore = x.eventDataStore
            this.trailName = x.trailName
        }

        @PublishedApi
        internal fun build(): GetEventConfigurationRequest = GetEventConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
