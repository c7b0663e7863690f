/*
 * Stand-in for the runtime library's endpoint type: where a call goes, with attributes such as the
 * auth options the endpoint asks for. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.client.endpoints

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes

public data class Endpoint(public val uri: String, public val attributes: Attributes = emptyAttributes())

public class EndpointProviderException(message: String) : RuntimeException(message)

public val AuthOptionsAttribute: AttributeKey<List<AuthOption>> = AttributeKey("AuthOptions")

/** The auth options the endpoint names; none when it names none. */
public val Endpoint.authOptions: List<AuthOption> get() = attributes.getOrNull(AuthOptionsAttribute) ?: emptyList()
