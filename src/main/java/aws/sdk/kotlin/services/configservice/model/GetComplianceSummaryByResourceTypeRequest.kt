/*
 * Holds an optional list of resource type strings for a compliance summary request. The value is
 * built through a mutable Builder and fixed by build(). Equality and hashing follow the list. A
 * null list hashes to 0, while an empty list hashes to 1 under the List contract, so the two are
 * told apart.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComplianceSummaryByResourceTypeRequest private constructor(builder: Builder) {
    /**
     * Element order counts in equals, because List equality compares position by position.
     */
    public val resourceTypes: List<String>? = builder.resourceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceSummaryByResourceTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceSummaryByResourceTypeRequest(")
        append("resourceTypes=$resourceTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceTypes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceSummaryByResourceTypeRequest

        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetComplianceSummaryByResourceTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceTypes: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetComplianceSummaryByResourceTypeRequest) : this() {
            // Takes the same list reference as the source request; no new list is made.
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): GetComplianceSummaryByResourceTypeRequest = GetComplianceSummaryByResourceTypeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
