/*
 * Immutable result of the supported-instance-type listing, holding an optional marker and an
 * optional list of SupportedInstanceType values. A Builder, filled through the companion invoke or
 * seeded by copy, supplies both fields to the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSupportedInstanceTypesResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val supportedInstanceTypes: List<SupportedInstanceType>? = builder.supportedInstanceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSupportedInstanceTypesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSupportedInstanceTypesResponse(")
        append("marker=$marker,")
        append("supportedInstanceTypes=$supportedInstanceTypes")
        append(")")
    }

    /**
     * Takes the marker hash first, then multiplies it by 31 and adds the list's hash, so it
     * matters which field is null. Marker null with an empty list gives 1, while a set marker with
     * a null list gives 31 times the marker's hash.
     */
    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (supportedInstanceTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSupportedInstanceTypesResponse

        if (marker != other.marker) return false
        if (supportedInstanceTypes != other.supportedInstanceTypes) return false

        return true
    }

    /**
     * The new instance reuses the same list reference unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSupportedInstanceTypesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var supportedInstanceTypes: List<SupportedInstanceType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSupportedInstanceTypesResponse) : this() {
            this.marker = x.marker
            this.supportedInstanceTypes = x.supportedInstanceTypes
        }

        @PublishedApi
        internal fun build(): ListSupportedInstanceTypesResponse = ListSupportedInstanceTypesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
