/*
 * Carries one nullable ARN string in an immutable value made through the nested Builder. invoke
 * gives a new value and copy gives a changed one.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutOrganizationConfigRuleResponse private constructor(builder: Builder) {
    public val organizationConfigRuleArn: String? = builder.organizationConfigRuleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutOrganizationConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutOrganizationConfigRuleResponse(")
        // Strings print without quotes, and an unset value prints as null.
        append("organizationConfigRuleArn=$organizationConfigRuleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the ARN's string hash, or 0 when it is unset, so equal strings always give equal
        // hashes, consistent with equals below.
        var result = organizationConfigRuleArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutOrganizationConfigRuleResponse

        // Strings compare by content, not identity, through != on String?, and null equals only
        // null.
        if (organizationConfigRuleArn != other.organizationConfigRuleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutOrganizationConfigRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var organizationConfigRuleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutOrganizationConfigRuleResponse) : this() {
            this.organizationConfigRuleArn = x.organizationConfigRuleArn
        }

        @PublishedApi
        internal fun build(): PutOrganizationConfigRuleResponse = PutOrganizationConfigRuleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
