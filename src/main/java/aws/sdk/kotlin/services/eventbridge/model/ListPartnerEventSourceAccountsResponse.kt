/*
 * Wraps an optional nextToken and an optional list of PartnerEventSourceAccount values. nextToken
 * is declared first, so it leads in toString, hashCode and equals. Instances come only from
 * Builder.build, through invoke or copy.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPartnerEventSourceAccountsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val partnerEventSourceAccounts: List<PartnerEventSourceAccount>? = builder.partnerEventSourceAccounts

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPartnerEventSourceAccountsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPartnerEventSourceAccountsResponse(")
        append("nextToken=$nextToken,")
        // The last field has no trailing comma before the closing parenthesis.
        append("partnerEventSourceAccounts=$partnerEventSourceAccounts")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the token hash, then computes 31 * that + the list hash, with null counting
        // as 0. For example, a null token and an empty list give 31 * 0 + 1 = 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (partnerEventSourceAccounts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPartnerEventSourceAccountsResponse

        if (nextToken != other.nextToken) return false
        if (partnerEventSourceAccounts != other.partnerEventSourceAccounts) return false

        return true
    }

    /**
     * The new builder holds this token and list reference, so the copy shares the same list
     * instance unless block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListPartnerEventSourceAccountsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var partnerEventSourceAccounts: List<PartnerEventSourceAccount>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPartnerEventSourceAccountsResponse) : this() {
            this.nextToken = x.nextToken
            this.partnerEventSourceAccounts = x.partnerEventSourceAccounts
        }

        @PublishedApi
        internal fun build(): ListPartnerEventSourceAccountsResponse = ListPartnerEventSourceAccountsResponse(this)

        // Returns this builder with its fields untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
