/*
 * Stand-in for the runtime library's operation contracts: the serializer and deserializer of one
 * operation, and the endpoint and auth resolvers that a call consults. Written from the project's
 * callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.identity.Identity
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Turns an operation's input into the request that carries it. */
public interface HttpSerializer<T> {
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

/** Turns the reply to a call, its body read in full, into the operation's output or its error. */
public interface HttpDeserializer<T> {
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

/** A subject (such as the request being built) within the context of its call. */
public data class OperationRequest<T>(public val context: ExecutionContext, public val subject: T)

public data class ResolveEndpointRequest(
    public val context: ExecutionContext,
    public val httpRequest: HttpRequest,
    public val identity: Identity,
)

public fun interface EndpointResolver {
    public suspend fun resolve(request: ResolveEndpointRequest): Endpoint
}

/** Lists the auth options for a call, the preferred first. */
public fun interface AuthSchemeResolver {
    public suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption>
}
