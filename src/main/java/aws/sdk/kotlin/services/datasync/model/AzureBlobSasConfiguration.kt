/*
 * Carries a single token as an immutable value. invoke and copy both run a DSL block over a
 * Builder, and build then passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AzureBlobSasConfiguration private constructor(builder: Builder) {
    public val token: String? = builder.token

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AzureBlobSasConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AzureBlobSasConfiguration(")
        // The token is never written into the text form, so printing or logging the object hides
        // it. equals and hashCode still use the real token.
        append("token=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the token's hash, or 0 when it is null.
        var result = token?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AzureBlobSasConfiguration

        if (token != other.token) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AzureBlobSasConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var token: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AzureBlobSasConfiguration) : this() {
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): AzureBlobSasConfiguration = AzureBlobSasConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
