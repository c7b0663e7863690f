/*
 * Records an account's link to an event source: the account, its creation and expiration times as
 * Instant values, and a state. The values live on a nested Builder until build passes it to the
 * private constructor, which reads each one into a read-only property. The companion invoke starts
 * from an empty Builder, while copy starts from this instance, so fields its block leaves alone
 * carry over unchanged.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PartnerEventSourceAccount private constructor(builder: Builder) {
    public val account: String? = builder.account
    public val creationTime: Instant? = builder.creationTime
    public val expirationTime: Instant? = builder.expirationTime
    public val state: EventSourceState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PartnerEventSourceAccount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartnerEventSourceAccount(")
        append("account=$account,")
        append("creationTime=$creationTime,")
        append("expirationTime=$expirationTime,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        // The four fields fold into the hash in declaration order, each step multiplying by 31
        // before adding. Any null field adds 0, so an instance with every field null hashes to 0.
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartnerEventSourceAccount

        if (account != other.account) return false
        // Times are compared with Instant's own equals, so both timestamps must match for the
        // instances to be equal.
        if (creationTime != other.creationTime) return false
        if (expirationTime != other.expirationTime) return false
        if (state != other.state) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PartnerEventSourceAccount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var account: String? = null
        public var creationTime: Instant? = null
        public var expirationTime: Instant? = null
        public var state: EventSourceState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PartnerEventSourceAccount) : this() {
            this.account = x.account
            this.creationTime = x.creationTime
            this.expirationTime = x.expirationTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): PartnerEventSourceAccount = PartnerEventSourceAccount(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
