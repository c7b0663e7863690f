/*
 * Carries the two optional settings for webhook authentication, built through a DSL builder like
 * the other model types. The secret token takes part in equality and hashing but is hidden from
 * the string form.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WebhookAuthConfiguration private constructor(builder: Builder) {
    public val allowedIpRange: String? = builder.allowedIpRange
    public val secretToken: String? = builder.secretToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WebhookAuthConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WebhookAuthConfiguration(")
        append("allowedIpRange=$allowedIpRange,")
        // The token is never printed: a fixed mask replaces it whatever its value, including null.
        append("secretToken=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = allowedIpRange?.hashCode() ?: 0
        // This is the standard 31-multiplier mix. With allowedIpRange null the first term is 0, so
        // the result is just the token's hash, and it is 0 when both are null.
        result = 31 * result + (secretToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WebhookAuthConfiguration

        if (allowedIpRange != other.allowedIpRange) return false
        // Because the token is compared, two configurations that differ only in it are unequal
        // even though their toString output is identical.
        if (secretToken != other.secretToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WebhookAuthConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedIpRange: String? = null
        public var secretToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WebhookAuthConfiguration) : this() {
            this.allowedIpRange = x.allowedIpRange
            this.secretToken = x.secretToken
        }

        @PublishedApi
        internal fun build(): WebhookAuthConfiguration = WebhookAuthConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
