/*
 * Models the input for deleting a partner event source as nullable account and name fields, copied
 * once from a Builder, with equality and hashing over both.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePartnerEventSourceRequest private constructor(builder: Builder) {
    public val account: String? = builder.account
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePartnerEventSourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePartnerEventSourceRequest(")
        append("account=$account,")
        append("name=$name")
        append(")")
    }

    /**
     * account's hash is multiplied by 31 before name's is added, so swapping the two values
     * usually changes the result. With account null and name hashing to n, the result is n.
     */
    override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePartnerEventSourceRequest

        // Both fields must match, and a null account equals only another null account.
        if (account != other.account) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Seeds a Builder with both fields, so setting only name in block keeps account.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeletePartnerEventSourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var account: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        // Copies account and name, so copy starts from them.
        @PublishedApi
        internal constructor(x: DeletePartnerEventSourceRequest) : this() {
            this.account = x.account
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeletePartnerEventSourceRequest = DeletePartnerEventSourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
