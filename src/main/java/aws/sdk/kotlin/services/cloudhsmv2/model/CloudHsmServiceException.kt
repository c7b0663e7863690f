/*
 * Represents a general service-side error from CloudHSM v2. It holds only a message, passed from
 * the Builder to the CloudHsmV2Exception constructor, and is created through invoke or copy.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudHsmServiceException private constructor(builder: Builder) : CloudHsmV2Exception(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudHsmServiceException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudHsmServiceException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Two instances match when their class and message match, whatever their stack traces or
     * causes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudHsmServiceException

        if (message != other.message) return false

        return true
    }

    /**
     * Builds a fresh exception from this one's message, after the block may have changed it.
     */
    public fun copy(block: Builder.() -> Unit = {}): CloudHsmServiceException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudHsmServiceException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CloudHsmServiceException = CloudHsmServiceException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
