/*
 * Defines a ConfigException subtype that holds one nullable message, set through a DSL Builder.
 * invoke and copy both run the caller's block on a Builder and then call build. The private
 * constructor that build calls forwards the message to ConfigException, and toString, equals and
 * hashCode are all derived from that message.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NoSuchRemediationConfigurationException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NoSuchRemediationConfigurationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NoSuchRemediationConfigurationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison keeps equals symmetric with other ConfigException subtypes
        // that share a message.
        if (other == null || this::class != other::class) return false

        other as NoSuchRemediationConfigurationException

        if (message != other.message) return false

        return true
    }

    /**
     * copy { } with no changes gives an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): NoSuchRemediationConfigurationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoSuchRemediationConfigurationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchRemediationConfigurationException = NoSuchRemediationConfigurationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
