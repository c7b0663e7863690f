/*
 * Immutable response value carrying an optional list of remediation configurations. It is created
 * through the companion invoke or copy, and both run a lambda on a Builder before build hands it
 * to the private constructor. The single field drives equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRemediationConfigurationsResponse private constructor(builder: Builder) {
    public val remediationConfigurations: List<RemediationConfiguration>? = builder.remediationConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRemediationConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRemediationConfigurationsResponse(")
        append("remediationConfigurations=$remediationConfigurations")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, the same as a response built with nothing set.
        var result = remediationConfigurations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRemediationConfigurationsResponse

        if (remediationConfigurations != other.remediationConfigurations) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but distinct instance that shares the same
     * list reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeRemediationConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var remediationConfigurations: List<RemediationConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRemediationConfigurationsResponse) : this() {
            this.remediationConfigurations = x.remediationConfigurations
        }

        @PublishedApi
        internal fun build(): DescribeRemediationConfigurationsResponse = DescribeRemediationConfigurationsResponse(this)

        // Makes no changes: the only field is nullable, so build never rejects a missing value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
