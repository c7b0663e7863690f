/*
 * Holds two required values, credential and credentialProvider, in an immutable value built from a
 * Builder. build() throws IllegalArgumentException when either is null, checking credential first.
 * correctErrors can fill both with placeholders beforehand.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegistryCredential private constructor(builder: Builder) {
    public val credential: String = requireNotNull(builder.credential) { "A non-null value must be provided for credential" }
    public val credentialProvider: CredentialProviderType = requireNotNull(builder.credentialProvider) { "A non-null value must be provided for credentialProvider" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegistryCredential = Builder().apply(block).build()
    }

    /**
     * Both fields appear in the output, including the credential string itself.
     */
    override fun toString(): String = buildString {
        append("RegistryCredential(")
        append("credential=$credential,")
        append("credentialProvider=$credentialProvider")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null here, so no 0 fallback is needed. The hash is 31 times
        // credential's hash plus credentialProvider's hash.
        var result = credential.hashCode()
        result = 31 * result + credentialProvider.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegistryCredential

        if (credential != other.credential) return false
        if (credentialProvider != other.credentialProvider) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RegistryCredential = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var credential: String? = null
        public var credentialProvider: CredentialProviderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegistryCredential) : this() {
            this.credential = x.credential
            this.credentialProvider = x.credentialProvider
        }

        @PublishedApi
        internal fun build(): RegistryCredential = RegistryCredential(this)

        // A null credential becomes an empty string and a null provider becomes SdkUnknown("no
        // value provided"), so build() succeeds. Values that are already non-null are kept.
        internal fun correctErrors(): Builder {
            if (credential == null) credential = ""
            if (credentialProvider == null) credentialProvider = CredentialProviderType.SdkUnknown("no value provided")
            return this
        }
    }
}
