/*
 * Stand-in for the runtime library's client plumbing: the settings that every service client
 * shares, and the one path that each call runs through. The path serializes the input, picks the
 * auth scheme and identity, resolves the endpoint, signs the request with SigV4, sends it over
 * HTTP with the JDK's client, and hands the reply to the operation's deserializer. Written from
 * the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningAttributes
import aws.smithy.kotlin.runtime.auth.awssigning.signSigV4
import aws.smithy.kotlin.runtime.businessmetrics.BusinessMetrics
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.auth.sigV4
import aws.smithy.kotlin.runtime.http.operation.AuthSchemeResolver
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest
import aws.smithy.kotlin.runtime.http.request.immutableView
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.toHttpBody
import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.CredentialsProvider
import aws.smithy.kotlin.runtime.identity.IdentityProviderConfig
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** Settings that every service client has. */
public open class SdkClientConfig(builder: Builder) {
    /** The region the client calls and signs for. */
    public val region: String? = builder.region

    /** Where calls go instead of the service's regional endpoint, e.g. "http://127.0.0.1:8080". */
    public val endpointUrl: String? = builder.endpointUrl
    public val credentialsProvider: CredentialsProvider = requireNotNull(builder.credentialsProvider) { "credentialsProvider must be set" }
    public val idempotencyTokenProvider: IdempotencyTokenProvider = builder.idempotencyTokenProvider ?: IdempotencyTokenProvider.Default

    public open class Builder {
        public var region: String? = null
        public var endpointUrl: String? = null
        public var credentialsProvider: CredentialsProvider? = null
        public var idempotencyTokenProvider: IdempotencyTokenProvider? = null
    }
}

/**
 * Runs the calls of one client. [signingName] is the service's name in signatures; without an
 * [endpointResolver], calls go to the configured endpointUrl, else to
 * https://[endpointPrefix].<region>.amazonaws.com. Without an [authSchemeResolver] every call is
 * signed with SigV4 and the configured credentials.
 */
public class SdkOperationRunner(
    private val config: SdkClientConfig,
    private val signingName: String,
    private val endpointPrefix: String,
    private val endpointResolver: EndpointResolver? = null,
    private val authSchemeResolver: AuthSchemeResolver? = null,
    private val identityProviderConfig: IdentityProviderConfig? = null,
) : Closeable {
    private val http: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    private fun defaultEndpoint(): Endpoint = Endpoint(
        config.endpointUrl ?: "https://$endpointPrefix.${requireNotNull(config.region) { "region must be set" }}.amazonaws.com",
    )

    public suspend fun <I, O> call(
        operationName: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext()
        context[SdkClientOption.OperationName] = operationName
        context[SdkClientOption.IdempotencyTokenProvider] = config.idempotencyTokenProvider
        val request = serializer.serialize(context, input)

        val options = authSchemeResolver?.resolve(OperationRequest(context, request)) ?: listOf(sigV4())
        val option = options.firstOrNull { it.schemeId == AuthSchemeId.AwsSigV4 }
            ?: throw IllegalStateException("None of the auth schemes ${options.map { it.schemeId }} can be signed by this client")
        val identity = (identityProviderConfig?.identityProviderForScheme(option.schemeId) ?: config.credentialsProvider).resolve()
        val credentials = identity as? Credentials ?: throw IllegalStateException("SigV4 needs credentials, not $identity")

        val endpoint = endpointResolver?.resolve(ResolveEndpointRequest(context, request.immutableView(), identity)) ?: defaultEndpoint()
        request.url.setFrom(URI(endpoint.uri))
        context.getOrNull(BusinessMetrics)?.takeIf { it.isNotEmpty() }?.let { metrics ->
            request.headers["User-Agent"] = "rpcv2cbor-client m/" + metrics.joinToString(",") { it.identifier }
        }
        signSigV4(
            request,
            credentials,
            requireNotNull(config.region) { "region must be set" },
            endpoint.attributes.getOrNull(AwsSigningAttributes.SigningService) ?: signingName,
            ZonedDateTime.now(ZoneOffset.UTC),
        )

        val body = request.body.readAll()
        val outgoing = HttpRequest.newBuilder(URI(request.url.toString()))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.entries().filter { !it.key.equals("Host", true) }.forEach { (name, values) -> values.forEach { outgoing.header(name, it) } }
        val reply = http.sendAsync(outgoing.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()

        val payload = reply.body().takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), Headers.of(reply.headers().map()), reply.body().toHttpBody())
        return deserializer.deserialize(context, HttpCall(request.immutableView(), response), payload)
    }

    override fun close() {}
}
