package aws.sdk.kotlin.services.codebuild.model

/**
 * Each object's `value` is the exact string exchanged with the service; unmatched strings become
 * `SdkUnknown`.
 */
sealed class SourceAuthType {
    abstract val value: kotlin.String

    /**
     * CODECONNECTIONS authentication type.
     */
    object Codeconnections : SourceAuthType() {
        override val value: kotlin.String = "CODECONNECTIONS"

        override fun toString(): kotlin.String = "Codeconnections"
    }

    /**
     * OAUTH authentication type.
     */
    object Oauth : SourceAuthType() {
        override val value: kotlin.String = "OAUTH"

        override fun toString(): kotlin.String = "Oauth"
    }

    /**
     * Represents an enum value that was received from the service but is not yet defined by this SDK version. See [SourceAuthType.values] to list the currently known values.
     */
    data class SdkUnknown(override val value: kotlin.String) : SourceAuthType() {
        /**
         * A placeholder from `SourceAuth.Builder.correctErrors` also appears here, printed as
         * `SdkUnknown(no value provided)`.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * SECRETS_MANAGER authentication type.
     */
    object SecretsManager : SourceAuthType() {
        override val value: kotlin.String = "SECRETS_MANAGER"

        override fun toString(): kotlin.String = "SecretsManager"
    }

    companion object {
        /**
         * Exact, case-sensitive match, so "oauth" becomes `SdkUnknown`. It never throws.
         */
        fun fromValue(value: kotlin.String) = when (value) {
            "CODECONNECTIONS" -> Codeconnections
            "OAUTH" -> Oauth
            "SECRETS_MANAGER" -> SecretsManager
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants of [SourceAuthType].
         */
        fun values(): kotlin.collections.List<SourceAuthType> = values

        /**
         * Contains the three named variants only. `SdkUnknown` values, including placeholders, are
         * never part of it.
         */
        private val values: kotlin.collections.List<SourceAuthType> by lazy {
            kotlin.collections.listOf(
                Codeconnections,
                Oauth,
                SecretsManager,
            )
        }
    }
}
