/*
 * Carries the input for starting a dashboard refresh: an optional dashboard ID and an optional map
 * of query parameter names to values. Instances are built through the companion invoke DSL or
 * through copy. Neither field is validated, so both may be null. Map equality is by content, so
 * two requests with the same entries are equal regardless of the map implementation or insertion
 * order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartDashboardRefreshRequest private constructor(builder: Builder) {
    public val dashboardId: String? = builder.dashboardId
    public val queryParameterValues: Map<String, String>? = builder.queryParameterValues

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartDashboardRefreshRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartDashboardRefreshRequest(")
        append("dashboardId=$dashboardId,")
        append("queryParameterValues=$queryParameterValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dashboardId?.hashCode() ?: 0
        // With dashboardId null and an empty map, the result is 31 * 0 + 0 = 0, the same hash as
        // when both fields are null, although equals tells those two apart.
        result = 31 * result + (queryParameterValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartDashboardRefreshRequest

        if (dashboardId != other.dashboardId) return false
        if (queryParameterValues != other.queryParameterValues) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartDashboardRefreshRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dashboardId: String? = null
        public var queryParameterValues: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartDashboardRefreshRequest) : this() {
            this.dashboardId = x.dashboardId
            this.queryParameterValues = x.queryParameterValues
        }

        @PublishedApi
        internal fun build(): StartDashboardRefreshRequest = StartDashboardRefreshRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
