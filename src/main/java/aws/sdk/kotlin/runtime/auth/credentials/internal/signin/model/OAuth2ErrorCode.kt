/*
 * Maps error code strings from the sign-in token exchange to a closed set of Kotlin values and
 * back. Each known code is a singleton whose value holds the exact wire string and whose toString
 * gives its Kotlin name, while SdkUnknown carries any other string. The companion's fromValue
 * turns a raw string into a code by exact, case-sensitive match, and values() lists the known
 * singletons. A new code needs its object, a fromValue branch and an entry in the values list, all
 * kept in step.
 */
package aws.sdk.kotlin.runtime.auth.credentials.internal.signin.model

/**
 * Represents OAuth2 errors which can occur during the process of exchanging an
 * authorization code for an access token.
 */
sealed class OAuth2ErrorCode {


    /**
     * The authorization code has expired and a new authorization code must be generated.
     */
    public object AuthcodeExpired : OAuth2ErrorCode() {
        /**
         * The value is the exact string fromValue matches, and the uppercase codes and the
         * lowercase snake_case codes below are distinct strings that are never folded together.
         */
        override val value: String = "AUTHCODE_EXPIRED"

        /**
         * toString returns the Kotlin name rather than value, so logs show AuthcodeExpired while
         * value stays AUTHCODE_EXPIRED.
         */
        override fun toString(): String = "AuthcodeExpired"
    }

    /**
     * Conflict exception when accessing AWS Sign-In
     */
    public object Conflict : OAuth2ErrorCode() {
        override val value: String = "CONFLICT"

        override fun toString(): String = "Conflict"
    }

    /**
     * Insufficient permissions to complete the operation
     */
    public object InsufficientPermissions : OAuth2ErrorCode() {
        override val value: String = "INSUFFICIENT_PERMISSIONS"

        override fun toString(): String = "InsufficientPermissions"
    }

    /**
     * Invalid value for a request parameter
     */
    public object InvalidRequest : OAuth2ErrorCode() {
        /**
         * Because matching is case-sensitive, fromValue maps "INVALID_REQUEST" here and
         * "invalid_request" to OauthInvalidRequest, while "Invalid_Request" falls through to
         * SdkUnknown.
         */
        override val value: String = "INVALID_REQUEST"

        override fun toString(): String = "InvalidRequest"
    }

    /**
     * The provided authorization grant is invalid, expired, or revoked
     */
    public object OauthInvalidGrant : OAuth2ErrorCode() {
        override val value: String = "invalid_grant"

        override fun toString(): String = "OauthInvalidGrant"
    }

    /**
     * Invalid OAuth request
     */
    public object OauthInvalidRequest : OAuth2ErrorCode() {
        override val value: String = "invalid_request"

        override fun toString(): String = "OauthInvalidRequest"
    }

    /**
     * The requested scopes are invalid or unknown
     */
    public object OauthInvalidScope : OAuth2ErrorCode() {
        override val value: String = "invalid_scope"

        override fun toString(): String = "OauthInvalidScope"
    }

    /**
     * The requested resource is invalid, missing, unknown, or malformed
     */
    public object OauthInvalidTarget : OAuth2ErrorCode() {
        override val value: String = "invalid_target"

        override fun toString(): String = "OauthInvalidTarget"
    }

    /**
     * The request rate was exceeded
     */
    public object OauthRateExceeded : OAuth2ErrorCode() {
        override val value: String = "rate_exceeded"

        override fun toString(): String = "OauthRateExceeded"
    }

    /**
     * OAuth service is temporarily unavailable
     */
    public object OauthServiceUnavailable : OAuth2ErrorCode() {
        override val value: String = "service_unavailable"

        override fun toString(): String = "OauthServiceUnavailable"
    }

    /**
     * The grant type is not supported by the authorization server
     */
    public object OauthUnsupportedGrantType : OAuth2ErrorCode() {
        override val value: String = "unsupported_grant_type"

        override fun toString(): String = "OauthUnsupportedGrantType"
    }

    /**
     * Invalid user resource
     */
    public object ResourceNotFound : OAuth2ErrorCode() {
        override val value: String = "RESOURCE_NOT_FOUND"

        override fun toString(): String = "ResourceNotFound"
    }

    /**
     * Sdk unknown value
     */
    public data class SdkUnknown(override val value: String) : OAuth2ErrorCode() {
        /**
         * As a data class, two SdkUnknown instances with the same value are equal, so
         * fromValue("foo") twice gives equal, though separate, objects. Its toString includes the
         * raw value, so an unrecognised code such as foo prints as SdkUnknown(foo).
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * Internal server error during authentication
     */
    public object ServerError : OAuth2ErrorCode() {
        /**
         * ServerError has a lowercase value but no Oauth prefix, so only the value string, not the
         * object's name, decides which object fromValue returns.
         */
        override val value: String = "server_error"

        override fun toString(): String = "ServerError"
    }

    /**
     * Service quota exceeded
     */
    public object ServiceQuotaExceeded : OAuth2ErrorCode() {
        override val value: String = "SERVICE_QUOTA_EXCEEDED"

        override fun toString(): String = "ServiceQuotaExceeded"
    }

    /**
     * Token is expired
     */
    public object TokenExpired : OAuth2ErrorCode() {
        override val value: String = "TOKEN_EXPIRED"

        override fun toString(): String = "TokenExpired"
    }

    /**
     * User's credential has changed
     */
    public object UserCredentialsChanged : OAuth2ErrorCode() {
        override val value: String = "USER_CREDENTIALS_CHANGED"

        override fun toString(): String = "UserCredentialsChanged"
    }

    /**
     * Every subclass supplies this. For singletons it is a fixed constant, and for SdkUnknown it
     * is whatever string was passed to fromValue or the constructor.
     */
    public abstract val value: String

    /**
     * Known codes round-trip: fromValue(x.value) returns x itself for every singleton in values().
     * An empty or unmatched string yields a new SdkUnknown holding that string, and nothing
     * throws.
     */
    public companion object {
        /**
         * Convert a raw value to an OAuth2ErrorCode value.
         * If the value is not known an `SdkUnknown` instance will be returned
         */
        public fun fromValue(value: String): OAuth2ErrorCode = when (value) {
            "AUTHCODE_EXPIRED" -> AuthcodeExpired
            "CONFLICT" -> Conflict
            "INSUFFICIENT_PERMISSIONS" -> InsufficientPermissions
            "INVALID_REQUEST" -> InvalidRequest
            "invalid_grant" -> OauthInvalidGrant
            "invalid_request" -> OauthInvalidRequest
            "invalid_scope" -> OauthInvalidScope
            "invalid_target" -> OauthInvalidTarget
            "rate_exceeded" -> OauthRateExceeded
            "service_unavailable" -> OauthServiceUnavailable
            "unsupported_grant_type" -> OauthUnsupportedGrantType
            "RESOURCE_NOT_FOUND" -> ResourceNotFound
            "server_error" -> ServerError
            "SERVICE_QUOTA_EXCEEDED" -> ServiceQuotaExceeded
            "TOKEN_EXPIRED" -> TokenExpired
            "USER_CREDENTIALS_CHANGED" -> UserCredentialsChanged
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call. SdkUnknown never appears in it, since it has
         * no fixed value.
         */
        public fun values(): List<OAuth2ErrorCode> = values

        /**
         * Lazy, so the list is built on first use, and Kotlin's default lazy mode synchronises
         * that first build across threads.
         */
        private val values: List<OAuth2ErrorCode> by lazy {
            // Order follows the declarations and the fromValue branches, and callers iterating
            // values() see this order.
            listOf(
                AuthcodeExpired,
                Conflict,
                InsufficientPermissions,
                InvalidRequest,
                OauthInvalidGrant,
                OauthInvalidRequest,
                OauthInvalidScope,
                OauthInvalidTarget,
                OauthRateExceeded,
                OauthServiceUnavailable,
                OauthUnsupportedGrantType,
                ResourceNotFound,
                ServerError,
                ServiceQuotaExceeded,
                TokenExpired,
                UserCredentialsChanged,
            )
        }
    }
}
