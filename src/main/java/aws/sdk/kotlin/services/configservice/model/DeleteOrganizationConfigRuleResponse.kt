/*
 * Models an empty result with no fields. The companion invoke and copy both run a lambda on a
 * Builder and then call build. Because nothing is stored, every instance prints as the same text
 * and compares equal to any other instance of this class.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteOrganizationConfigRuleResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteOrganizationConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteOrganizationConfigRuleResponse(")
        append(")")
    }

    /**
     * Hashes the class itself, so all instances share one hash, which matches equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteOrganizationConfigRuleResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteOrganizationConfigRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteOrganizationConfigRuleResponse) : this()

        @PublishedApi
        internal fun build(): DeleteOrganizationConfigRuleResponse = DeleteOrganizationConfigRuleResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
