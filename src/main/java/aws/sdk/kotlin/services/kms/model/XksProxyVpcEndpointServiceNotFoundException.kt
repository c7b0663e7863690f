/*
 * An exception type with one optional message field, created by running a DSL block on a Builder
 * and finishing with build. copy starts from a Builder holding this instance's message, so a block
 * may override just that field. Equality and hashing look only at message and the exact runtime
 * class.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class XksProxyVpcEndpointServiceNotFoundException private constructor(builder: Builder) : KmsException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): XksProxyVpcEndpointServiceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("XksProxyVpcEndpointServiceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing message gives hash 0, which matches equals treating two null messages as
        // equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or any other runtime class before the cast below can run.
        if (other == null || this::class != other::class) return false

        other as XksProxyVpcEndpointServiceNotFoundException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): XksProxyVpcEndpointServiceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: XksProxyVpcEndpointServiceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): XksProxyVpcEndpointServiceNotFoundException = XksProxyVpcEndpointServiceNotFoundException(this)

        // Returns this builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
