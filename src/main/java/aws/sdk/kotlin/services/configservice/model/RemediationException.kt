/*
 * Defines an exception that carries details of a remediation exception entry, built like the other
 * model types through a Builder block. The builder's message goes to the ConfigException
 * constructor, while configRuleName, expirationTime, resourceId and resourceType are stored here.
 * None of these is required, so build never rejects input. equals and hashCode compare those four
 * fields plus the inherited message, and nothing else.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class RemediationException private constructor(builder: Builder) : ConfigException(builder.message) {
    public val configRuleName: String? = builder.configRuleName
    public val expirationTime: Instant? = builder.expirationTime
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    public companion object {
        /**
         * Only creates the exception; the caller decides whether to throw the returned instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): RemediationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemediationException(")
        append("configRuleName=$configRuleName,")
        append("expirationTime=$expirationTime,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRuleName?.hashCode() ?: 0
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        // Folds in the inherited message last. Two exceptions with the same fields but different
        // messages therefore usually hash differently, and they never compare equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemediationException

        if (configRuleName != other.configRuleName) return false
        if (expirationTime != other.expirationTime) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RemediationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleName: String? = null
        public var expirationTime: Instant? = null
        public var message: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        // Reads the message back from the built exception, so copy keeps the message that was
        // passed to the superclass.
        @PublishedApi
        internal constructor(x: RemediationException) : this() {
            this.configRuleName = x.configRuleName
            this.expirationTime = x.expirationTime
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): RemediationException = RemediationException(this)

        // Returns the builder unchanged, since no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
