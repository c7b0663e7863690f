/*
 * Holds an immutable response with an optional list of InstanceGroup values and an optional marker
 * string. Construction goes through Builder.build, reached from the companion invoke or from copy.
 * The constructor reads each builder field once, and the built object stores the builder's list
 * reference as given. equals and hashCode cover both fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInstanceGroupsResponse private constructor(builder: Builder) {
    public val instanceGroups: List<InstanceGroup>? = builder.instanceGroups
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstanceGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListInstanceGroupsResponse(")
        append("instanceGroups=$instanceGroups,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceGroups?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListInstanceGroupsResponse

        // List equality requires the same elements in the same order, compared with each
        // InstanceGroup's own equals.
        if (instanceGroups != other.instanceGroups) return false
        if (marker != other.marker) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListInstanceGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceGroups: List<InstanceGroup>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstanceGroupsResponse) : this() {
            // The copy holds the same list object as the source response.
            this.instanceGroups = x.instanceGroups
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListInstanceGroupsResponse = ListInstanceGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
