/*
 * Exception whose only state is the message handed to the CodeBuildException superclass. It is
 * created and copied through a Builder in the same way as the model classes, and copy() keeps the
 * current message unless the block replaces it.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OAuthProviderException private constructor(builder: Builder) : CodeBuildException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OAuthProviderException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OAuthProviderException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Apart from the class check, only message is compared, so stack traces and causes play no
     * part; two instances with the same message are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OAuthProviderException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): OAuthProviderException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OAuthProviderException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): OAuthProviderException = OAuthProviderException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
