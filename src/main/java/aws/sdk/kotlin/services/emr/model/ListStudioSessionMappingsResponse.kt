/*
 * Immutable result of the studio session-mapping listing call, holding a marker string and a list
 * of SessionMappingSummary values, both optional. Instances come from a Builder filled by the
 * companion invoke or by copy, and the Builder's fields are read once into read-only properties at
 * build time.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudioSessionMappingsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * The list reference is taken from the Builder as is, so an instance and its copies share the
     * same list object.
     */
    public val sessionMappings: List<SessionMappingSummary>? = builder.sessionMappings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStudioSessionMappingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStudioSessionMappingsResponse(")
        append("marker=$marker,")
        append("sessionMappings=$sessionMappings")
        append(")")
    }

    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (sessionMappings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStudioSessionMappingsResponse

        if (marker != other.marker) return false
        // Lists compare element by element, so two responses with equal summaries in the same
        // order are equal even when they are different list objects.
        if (sessionMappings != other.sessionMappings) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListStudioSessionMappingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var sessionMappings: List<SessionMappingSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStudioSessionMappingsResponse) : this() {
            this.marker = x.marker
            this.sessionMappings = x.sessionMappings
        }

        @PublishedApi
        internal fun build(): ListStudioSessionMappingsResponse = ListStudioSessionMappingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
