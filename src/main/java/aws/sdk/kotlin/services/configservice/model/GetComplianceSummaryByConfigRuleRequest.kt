/*
 * Models a request that carries no fields, so every instance holds the same data. It still follows
 * the builder pattern of its siblings: invoke and copy run a block on an empty Builder, and
 * build() returns a new instance.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComplianceSummaryByConfigRuleRequest private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceSummaryByConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceSummaryByConfigRuleRequest(")
        append(")")
    }

    /**
     * Uses the class's own hash, so all instances share one hash code. This matches equals, which
     * treats any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceSummaryByConfigRuleRequest

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetComplianceSummaryByConfigRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetComplianceSummaryByConfigRuleRequest) : this()

        @PublishedApi
        internal fun build(): GetComplianceSummaryByConfigRuleRequest = GetComplianceSummaryByConfigRuleRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
