/*
 * Carries the parameters of a request that lists activity types in a domain, one page at a time.
 * Every field is optional at this level and build performs no check, so a request without a domain
 * can be constructed. Callers page through results by taking a returned nextPageToken and passing
 * it back. copy makes this easy because it keeps every other field as it was. Equality, hashing
 * and the string form cover all six fields in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Used by ListActivityTypes to specify the type and optional rules for the type specification of the activities to be
 * listed.
 *
 * @param domain The name of the domain in which the activity types have been registered.
 * @param maximumPageSize The maximum number of results returned in each page.
 * @param name If specified, only lists the activity types that have this name.
 * @param nextPageToken If `nextPageToken` is returned there are more results available. Make the call again using the
 * returned token to retrieve the next page.
 * @param registrationStatus Specifies the registration status of the activity types to list.
 * @param reverseOrder When set to `true`, returns the results in reverse order.
 */
public class ListActivityTypesRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListActivityTypesRequest =
            Builder().apply(block).build()
    }

    /**
     * All six values are read from the builder once, when the constructor runs; no default is
     * filled in here for a null.
     */
    public val domain: kotlin.String? = builder.domain
    public val maximumPageSize: kotlin.Int? = builder.maximumPageSize
    public val name: kotlin.String? = builder.name
    public val nextPageToken: kotlin.String? = builder.nextPageToken
    public val registrationStatus: RegistrationStatus? = builder.registrationStatus
    public val reverseOrder: kotlin.Boolean? = builder.reverseOrder

    override fun toString(): kotlin.String = buildString {
        append("ListActivityTypesRequest(")
        append("domain=$domain,")
        append("maximumPageSize=$maximumPageSize,")
        append("name=$name,")
        // The page token is printed in full, so logging this object also logs the token.
        append("nextPageToken=$nextPageToken,")
        append("registrationStatus=$registrationStatus,")
        append("reverseOrder=$reverseOrder")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = domain?.hashCode() ?: 0
        // An Int is its own hash, so maximumPageSize is added directly; with domain null and
        // maximumPageSize 100, the first two steps give 31 * 0 + 100 = 100.
        result = 31 * result + (maximumPageSize ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (registrationStatus?.hashCode() ?: 0)
        // A null reverseOrder contributes 0, while false and true contribute their own non-zero
        // Boolean hashes, so an unset value and false hash differently.
        result = 31 * result + (reverseOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class and then compares each field with ==, so two requests with
        // the same values but different page tokens are not equal.
        if (other == null || this::class != other::class) return false

        other as ListActivityTypesRequest

        if (domain != other.domain) return false
        if (maximumPageSize != other.maximumPageSize) return false
        if (name != other.name) return false
        if (nextPageToken != other.nextPageToken) return false
        if (registrationStatus != other.registrationStatus) return false
        if (reverseOrder != other.reverseOrder) return false

        return true
    }

    /**
     * Returns a copy of this struct where the properties that are not set in the `block` remain _unchanged_, as opposed
     * to being reset to their default values in a [Builder] constructed via [ListActivityTypesRequest.Builder].
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListActivityTypesRequest  {
        // For example, copy { nextPageToken = token } returns a request for the next page with the
        // domain, name, page size, status and order unchanged.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the domain in which the activity types have been registered.
         */
        public var domain: kotlin.String? = null

        /**
         * The maximum number of results returned in each page.
         */
        public var maximumPageSize: kotlin.Int? = null

        /**
         * If specified, only lists the activity types that have this name.
         */
        public var name: kotlin.String? = null

        /**
         * If `nextPageToken` is returned there are more results available. Make the call again using the returned token
         * to retrieve the next page.
         */
        public var nextPageToken: kotlin.String? = null

        /**
         * Specifies the registration status of the activity types to list.
         */
        public var registrationStatus: RegistrationStatus? = null

        /**
         * When set to `true`, returns the results in reverse order.
         */
        public var reverseOrder: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListActivityTypesRequest) : this() {
            // Copies every field, including nextPageToken, so a copy that should start from the
            // first page must set the token back to null.
            this.domain = x.domain
            this.maximumPageSize = x.maximumPageSize
            this.name = x.name
            this.nextPageToken = x.nextPageToken
            this.registrationStatus = x.registrationStatus
            this.reverseOrder = x.reverseOrder
        }

        @PublishedApi
        internal fun build(): ListActivityTypesRequest = ListActivityTypesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
