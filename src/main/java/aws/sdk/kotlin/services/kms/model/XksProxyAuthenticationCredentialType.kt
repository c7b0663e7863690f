/*
 * Immutable pair of two required strings. A Builder collects them as nullable values, and the
 * private constructor rejects a missing value. toString prints the access key id but replaces
 * rawSecretAccessKey with a fixed placeholder. correctErrors is the one builder step here that
 * fills in values, substituting an empty string for any null before build.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class XksProxyAuthenticationCredentialType private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the given text when the builder value is
     * null. accessKeyId is checked first, so if both fields are missing, the error names
     * accessKeyId.
     */
    public val accessKeyId: String = requireNotNull(builder.accessKeyId) { "A non-null value must be provided for accessKeyId" }
    public val rawSecretAccessKey: String = requireNotNull(builder.rawSecretAccessKey) { "A non-null value must be provided for rawSecretAccessKey" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): XksProxyAuthenticationCredentialType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("XksProxyAuthenticationCredentialType(")
        append("accessKeyId=$accessKeyId,")
        append("rawSecretAccessKey=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Because both fields are non-null after construction, the hash needs no null fallback.
     */
    override fun hashCode(): Int {
        var result = accessKeyId.hashCode()
        result = 31 * result + rawSecretAccessKey.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as XksProxyAuthenticationCredentialType

        if (accessKeyId != other.accessKeyId) return false
        if (rawSecretAccessKey != other.rawSecretAccessKey) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): XksProxyAuthenticationCredentialType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessKeyId: String? = null
        public var rawSecretAccessKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: XksProxyAuthenticationCredentialType) : this() {
            this.accessKeyId = x.accessKeyId
            this.rawSecretAccessKey = x.rawSecretAccessKey
        }

        @PublishedApi
        internal fun build(): XksProxyAuthenticationCredentialType = XksProxyAuthenticationCredentialType(this)

        // Replaces each null with an empty string so that a later build passes both requireNotNull
        // checks. A field that is already set keeps its value.
        internal fun correctErrors(): Builder {
            if (accessKeyId == null) accessKeyId = ""
            if (rawSecretAccessKey == null) rawSecretAccessKey = ""
            return this
        }
    }
}
