/*
 * Describes a request for configuration recorder status, selectable by arn, by recorder names or
 * by service principal. It has no paging fields, unlike the listing requests beside it. Builder
 * gathers the three optional values, the companion invoke or copy applies the caller's block, and
 * build produces the immutable request. No check here prevents setting all three selectors at once
 * or none of them.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigurationRecorderStatusRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val configurationRecorderNames: List<String>? = builder.configurationRecorderNames
    public val servicePrincipal: String? = builder.servicePrincipal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationRecorderStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationRecorderStatusRequest(")
        append("arn=$arn,")
        append("configurationRecorderNames=$configurationRecorderNames,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    override fun hashCode(): Int {
        // With arn "a" and the other two fields null, the hash is ("a".hashCode()*31 + 0)*31 + 0,
        // which is "a".hashCode()*961.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (configurationRecorderNames?.hashCode() ?: 0)
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationRecorderStatusRequest

        if (arn != other.arn) return false
        // Name lists must match in both content and order for two requests to be equal.
        if (configurationRecorderNames != other.configurationRecorderNames) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationRecorderStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var configurationRecorderNames: List<String>? = null
        public var servicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigurationRecorderStatusRequest) : this() {
            // Field-by-field transfer from an instance, used by copy before its block runs.
            this.arn = x.arn
            this.configurationRecorderNames = x.configurationRecorderNames
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationRecorderStatusRequest = DescribeConfigurationRecorderStatusRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
