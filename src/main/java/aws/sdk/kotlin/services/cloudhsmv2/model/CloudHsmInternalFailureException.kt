/*
 * Represents an internal failure reported by CloudHSM v2. It carries only a message, which the
 * Builder supplies to the CloudHsmV2Exception constructor, and it is built through invoke or copy.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudHsmInternalFailureException private constructor(builder: Builder) : CloudHsmV2Exception(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudHsmInternalFailureException = Builder().apply(block).build()
    }

    /**
     * Replaces Throwable's default text. When no message was set, it prints
     * "CloudHsmInternalFailureException(message=null)".
     */
    override fun toString(): String = buildString {
        append("CloudHsmInternalFailureException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, consistent with equals, which treats two null messages as equal.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudHsmInternalFailureException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CloudHsmInternalFailureException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudHsmInternalFailureException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CloudHsmInternalFailureException = CloudHsmInternalFailureException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
