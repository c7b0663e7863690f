/*
 * Holds a rule name, an optional expiration Instant, a message and a list of resource keys as an
 * immutable value built through the nested Builder, via invoke or copy. The expiration time is a
 * smithy runtime Instant, so it is compared and hashed through that type's own equals and
 * hashCode. Every field may stay null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PutRemediationExceptionsRequest private constructor(builder: Builder) {
    public val configRuleName: String? = builder.configRuleName
    public val expirationTime: Instant? = builder.expirationTime
    public val message: String? = builder.message
    public val resourceKeys: List<RemediationExceptionResourceKey>? = builder.resourceKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRemediationExceptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRemediationExceptionsRequest(")
        append("configRuleName=$configRuleName,")
        // Prints the Instant through its own toString, or null when no expiration is set.
        append("expirationTime=$expirationTime,")
        append("message=$message,")
        append("resourceKeys=$resourceKeys")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRuleName?.hashCode() ?: 0
        // Fields fold in declaration order. With only expirationTime set, with hash e, the result
        // is 31*(31*(31*0+e)+0)+0 = 961*e in Int arithmetic.
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (resourceKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRemediationExceptionsRequest

        if (configRuleName != other.configRuleName) return false
        if (expirationTime != other.expirationTime) return false
        if (message != other.message) return false
        if (resourceKeys != other.resourceKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutRemediationExceptionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleName: String? = null
        public var expirationTime: Instant? = null
        public var message: String? = null
        public var resourceKeys: List<RemediationExceptionResourceKey>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRemediationExceptionsRequest) : this() {
            // Each field is assigned from x as is, so copy keeps the same Instant and resource key
            // list until its block replaces them.
            this.configRuleName = x.configRuleName
            this.expirationTime = x.expirationTime
            this.message = x.message
            this.resourceKeys = x.resourceKeys
        }

        @PublishedApi
        internal fun build(): PutRemediationExceptionsRequest = PutRemediationExceptionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
