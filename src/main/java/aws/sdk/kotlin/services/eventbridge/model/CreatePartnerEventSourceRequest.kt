/*
 * Carries the two inputs for creating a partner event source, an account ID and a source name,
 * both nullable and fixed once built. Callers fill a Builder through the companion invoke, or
 * derive a changed instance with copy, and build passes that Builder to the private constructor,
 * which reads each property once. Nothing here checks that either value is present or follows the
 * name format described below, so a request with both fields null builds normally.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreatePartnerEventSourceRequest private constructor(builder: Builder) {
    /**
     * The AWS account ID that is permitted to create a matching partner event source.
     */
    val account: kotlin.String? = builder.account
    /**
     * The name of the partner event source. Partner event sources must be specified in a reverse DNS order.
     * For example, `PartnerName/PartnerEventNamespace/EventName`.
     */
    val name: kotlin.String? = builder.name

    override fun toString(): String = buildString {
        append("CreatePartnerEventSourceRequest(")
        append("account=$account,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 31 times the account hash plus the name hash, with null counted as 0, so
        // both null gives 0.
        var result = account?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePartnerEventSourceRequest

        if (account != other.account) return false
        if (name != other.name) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePartnerEventSourceRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var account: kotlin.String? = null
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreatePartnerEventSourceRequest) : this() {
            this.account = x.account
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CreatePartnerEventSourceRequest = CreatePartnerEventSourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePartnerEventSourceRequest = Builder().apply(block).build()
    }
}
