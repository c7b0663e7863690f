/*
 * Carries the dashboardId naming the dashboard to delete as an immutable single-field value. It is
 * created from a Builder block via the companion invoke or by copying an existing request.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDashboardRequest private constructor(builder: Builder) {
    public val dashboardId: String? = builder.dashboardId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDashboardRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDashboardRequest(")
        append("dashboardId=$dashboardId")
        append(")")
    }

    override fun hashCode(): Int {
        // Two requests with the same dashboardId hash alike and compare equal, and a missing id
        // hashes to 0.
        var result = dashboardId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDashboardRequest

        if (dashboardId != other.dashboardId) return false

        return true
    }

    /**
     * Lets a request be reused with a different dashboardId, and an empty block yields an equal
     * but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteDashboardRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dashboardId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDashboardRequest) : this() {
            this.dashboardId = x.dashboardId
        }

        @PublishedApi
        internal fun build(): DeleteDashboardRequest = DeleteDashboardRequest(this)

        // Returns itself without checking dashboardId, so an unset id reaches build as null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
