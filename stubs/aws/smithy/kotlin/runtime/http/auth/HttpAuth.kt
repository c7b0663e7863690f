/*
 * Stand-in for the runtime library's http.auth package: the auth options of the two signing
 * schemes, the ways to combine option lists, and the identity of an unsigned call. Written from the
 * project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.http.auth

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes
import aws.smithy.kotlin.runtime.identity.Identity

public fun sigV4(): AuthOption = AuthOption(AuthSchemeId.AwsSigV4)

public fun sigV4A(): AuthOption = AuthOption(AuthSchemeId.AwsSigV4Asymmetric)

/**
 * The endpoint's options first, in its order, then the modeled options that it doesn't name; an
 * endpoint option whose scheme is also modeled keeps the endpoint's settings.
 */
public fun mergeAuthOptions(modeled: List<AuthOption>, endpointOptions: List<AuthOption>): List<AuthOption> {
    val endpointSchemes = endpointOptions.map { it.schemeId }.toSet()
    return endpointOptions + modeled.filter { it.schemeId !in endpointSchemes }
}

/** The options of the preferred schemes first, in the order of [preference], then the rest as they were. */
public fun reprioritizeAuthOptions(preference: List<AuthSchemeId>, options: List<AuthOption>): List<AuthOption> {
    val preferred = preference.mapNotNull { id -> options.firstOrNull { it.schemeId == id } }
    return preferred + options.filter { it !in preferred }
}

/** The identity of a call that is not signed. */
public object AnonymousIdentity : Identity {
    override val attributes: Attributes = emptyAttributes()
}
