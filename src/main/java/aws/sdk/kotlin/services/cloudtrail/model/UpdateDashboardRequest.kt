/*
 * Input for updating a dashboard: its identifier, an optional refresh schedule, a
 * termination-protection flag and a list of RequestWidget values. The Builder collects them and
 * has a nested helper for the schedule. build hands the builder to the private constructor. equals
 * and hashCode cover the four fields in the same order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDashboardRequest private constructor(builder: Builder) {
    public val dashboardId: String? = builder.dashboardId
    public val refreshSchedule: RefreshSchedule? = builder.refreshSchedule
    public val terminationProtectionEnabled: Boolean? = builder.terminationProtectionEnabled
    /**
     * Null and an empty list are different values here. equals treats them as unequal, and
     * hashCode adds 0 for null but 1 for an empty list.
     */
    public val widgets: List<RequestWidget>? = builder.widgets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDashboardRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDashboardRequest(")
        append("dashboardId=$dashboardId,")
        append("refreshSchedule=$refreshSchedule,")
        append("terminationProtectionEnabled=$terminationProtectionEnabled,")
        append("widgets=$widgets")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dashboardId?.hashCode() ?: 0
        result = 31 * result + (refreshSchedule?.hashCode() ?: 0)
        // A null flag adds 0 and a set flag adds its Boolean hash, so false and null lead to
        // different hashes.
        result = 31 * result + (terminationProtectionEnabled?.hashCode() ?: 0)
        result = 31 * result + (widgets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDashboardRequest

        if (dashboardId != other.dashboardId) return false
        if (refreshSchedule != other.refreshSchedule) return false
        if (terminationProtectionEnabled != other.terminationProtectionEnabled) return false
        if (widgets != other.widgets) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateDashboardRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dashboardId: String? = null
        public var refreshSchedule: RefreshSchedule? = null
        public var terminationProtectionEnabled: Boolean? = null
        public var widgets: List<RequestWidget>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDashboardRequest) : this() {
            this.dashboardId = x.dashboardId
            this.refreshSchedule = x.refreshSchedule
            this.terminationProtectionEnabled = x.terminationProtectionEnabled
            // The widgets list is passed by reference, so the copy and the original share it.
            this.widgets = x.widgets
        }

        @PublishedApi
        internal fun build(): UpdateDashboardRequest = UpdateDashboardRequest(this)

        // Each call builds a fresh RefreshSchedule from this block alone and replaces the previous
        // one. Fields set in an earlier call are dropped, so set all wanted fields in a single
        // block.
        public fun refreshSchedule(block: RefreshSchedule.Builder.() -> Unit) {
            this.refreshSchedule = RefreshSchedule.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
