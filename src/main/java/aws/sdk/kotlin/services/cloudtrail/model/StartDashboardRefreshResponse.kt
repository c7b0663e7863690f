/*
 * Holds the result of starting a dashboard refresh, which is an optional refreshId string. Values
 * are built through the companion invoke or copy; copy starts from the current refreshId and lets
 * the block replace it. Equality and hashing depend only on refreshId. Responses with the same ID,
 * or both without one, therefore behave as the same key in sets and maps.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartDashboardRefreshResponse private constructor(builder: Builder) {
    public val refreshId: String? = builder.refreshId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartDashboardRefreshResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartDashboardRefreshResponse(")
        append("refreshId=$refreshId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = refreshId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartDashboardRefreshResponse

        if (refreshId != other.refreshId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartDashboardRefreshResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var refreshId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartDashboardRefreshResponse) : this() {
            this.refreshId = x.refreshId
        }

        @PublishedApi
        internal fun build(): StartDashboardRefreshResponse = StartDashboardRefreshResponse(this)

        // No field needs a default, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
