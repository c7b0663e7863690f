/*
 * Holds an immutable response with an optional marker string and an optional list of
 * SecurityConfigurationSummary values. It is built through Builder.build, reached from the
 * companion invoke or from copy. The constructor reads each builder field once, keeping the list
 * reference it receives. equals and hashCode cover both fields in the same order, with marker
 * first.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSecurityConfigurationsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val securityConfigurations: List<SecurityConfigurationSummary>? = builder.securityConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSecurityConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSecurityConfigurationsResponse(")
        append("marker=$marker,")
        append("securityConfigurations=$securityConfigurations")
        append(")")
    }

    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        // The list hash depends on each summary's hash and on the order of the summaries. A null
        // list adds 0 and an empty list adds 1.
        result = 31 * result + (securityConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSecurityConfigurationsResponse

        if (marker != other.marker) return false
        // Two responses with the same summaries in different orders are not equal.
        if (securityConfigurations != other.securityConfigurations) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSecurityConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var securityConfigurations: List<SecurityConfigurationSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSecurityConfigurationsResponse) : this() {
            // The copy receives the same list object, so both responses refer to one list.
            this.marker = x.marker
            this.securityConfigurations = x.securityConfigurations
        }

        @PublishedApi
        internal fun build(): ListSecurityConfigurationsResponse = ListSecurityConfigurationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
