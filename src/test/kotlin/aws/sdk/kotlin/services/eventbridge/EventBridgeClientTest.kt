/*
 * Tests an EventBridgeClient end to end against a local endpoint fed queued CBOR replies, and also
 * piece by piece through its auth scheme, identity provider and endpoint resolution parts. Clients
 * come from the client helper, which applies shared settings and then a test's own. It also
 * records each client so that close can release all of them together with the endpoint. Request
 * tests queue replies, call the client, and read the requests back for path, headers and decoded
 * body. The remaining tests call the resolvers directly with hand-built inputs.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.auth.EventBridgeAuthSchemeProviderAdapter
import aws.sdk.kotlin.services.eventbridge.auth.EventBridgeIdentityProviderConfigAdapter
import aws.sdk.kotlin.services.eventbridge.endpoints.DefaultEventBridgeEndpointProvider
import aws.sdk.kotlin.services.eventbridge.endpoints.EventBridgeEndpointParameters
import aws.sdk.kotlin.services.eventbridge.model.CreateEndpointRequest
import aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus
import aws.sdk.kotlin.services.eventbridge.model.EndpointState
import aws.sdk.kotlin.services.eventbridge.model.EnableRuleRequest
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListEventBusesRequest
import aws.sdk.kotlin.services.eventbridge.model.Primary
import aws.sdk.kotlin.services.eventbridge.model.ReplicationState
import aws.sdk.kotlin.services.eventbridge.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.eventbridge.model.Secondary
import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionRequest
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandInEndpoint
import testing.cbor
import testing.decodeCbor
import testing.testCredentials
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class EventBridgeClientTest {
    private val endpoint = StandInEndpoint()
    /**
     * Every client built by client() is added here, since one test may build several.
     */
    private val clients = mutableListOf<EventBridgeClient>()

    private fun client(block: EventBridgeClient.Config.Builder.() -> Unit = {}) = EventBridgeClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
        // block runs last, so any setting a test gives overrides the shared ones above.
        block()
    }.also { clients += it }

    @AfterEach
    fun close() {
        clients.forEach { it.close() }
        endpoint.close()
    }

    /**
     * Builds an error body from a __type code and a lowercase message key.
     */
    private fun errorReply(code: String, message: String) = cbor(mapOf("__type" to code, "message" to message))

    @Test
    fun `createEndpoint sends its members signed and reads the typed reply`() = runBlocking {
        // The same maps build the reply and check the request body, so the routing and bus shapes
        // must match on both sides.
        val routing = mapOf("FailoverConfig" to mapOf("Primary" to mapOf("HealthCheck" to "hc-arn"), "Secondary" to mapOf("Route" to "us-west-2")))
        val buses = listOf(mapOf("EventBusArn" to "bus-east"), mapOf("EventBusArn" to "bus-west"))
        endpoint.enqueue(200, cbor(mapOf("Arn" to "endpoint-arn", "Name" to "ep", "State" to "CREATING", "RoutingConfig" to routing, "EventBuses" to buses)))

        val reply = client().createEndpoint(CreateEndpointRequest {
            name = "ep"
            roleArn = "role-arn"
            eventBuses = listOf(EndpointEventBus { eventBusArn = "bus-east" }, EndpointEventBus { eventBusArn = "bus-west" })
            // These nested members are set through builder blocks rather than constructed values,
            // and the body check below covers both forms.
            replicationConfig { state = ReplicationState.fromValue("ENABLED") }
            routingConfig {
                failoverConfig {
                    primary = Primary { healthCheck = "hc-arn" }
                    secondary = Secondary { route = "us-west-2" }
                }
            }
        })

        val sent = endpoint.requests.single()
        assertEquals("/service/AWSEvents/operation/CreateEndpoint", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertEquals(
            mapOf("EventBuses" to buses, "Name" to "ep", "ReplicationConfig" to mapOf("State" to "ENABLED"), "RoleArn" to "role-arn", "RoutingConfig" to routing),
            decodeCbor(sent.body),
        )
        // The Authorization header must carry the test access key ID and the events signing scope
        // for us-east-1.
        assertTrue(sent.header("Authorization")!!.contains("Credential=AKIDEXAMPLE/") && sent.header("Authorization")!!.contains("/us-east-1/events/aws4_request"))
        // Setting endpointUrl is expected to appear at the end of User-Agent as
        // m/SERVICE_ENDPOINT_OVERRIDE.
        assertTrue(sent.header("User-Agent")!!.endsWith("m/SERVICE_ENDPOINT_OVERRIDE"))

        assertEquals("endpoint-arn", reply.arn)
        assertEquals(EndpointState.fromValue("CREATING"), reply.state)
        assertEquals("us-west-2", reply.routingConfig!!.failoverConfig!!.secondary!!.route)
        assertEquals("hc-arn", reply.routingConfig!!.failoverConfig!!.primary!!.healthCheck)
        assertEquals(listOf("bus-east", "bus-west"), reply.eventBuses!!.map { it.eventBusArn })
    }

    @Test
    fun `updateConnection sends new basic-auth credentials`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("ConnectionArn" to "connection-arn")))

        client().updateConnection(UpdateConnectionRequest {
            name = "conn"
            // The credentials nest inside AuthParameters and then BasicAuthParameters, and both
            // keys must reach the body.
            authParameters { basicAuthParameters { username = "user"; password = "pass" } }
        })

        assertEquals(
            mapOf("AuthParameters" to mapOf("BasicAuthParameters" to mapOf("Password" to "pass", "Username" to "user")), "Name" to "conn"),
            decodeCbor(endpoint.requests.single().body),
        )
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and code`() {
        // The namespaced __type must still select ResourceAlreadyExistsException.
        endpoint.enqueue(400, errorReply("com.amazonaws.events#ResourceAlreadyExistsException", "endpoint ep exists"))

        val ex = assertThrows<ResourceAlreadyExistsException> { runBlocking { client().createEndpoint(CreateEndpointRequest { name = "ep" }) } }
        assertEquals("endpoint ep exists", ex.message)
        assertEquals("ResourceAlreadyExistsException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an unknown, empty or unreadable error reply becomes the base exception`() {
        // One client makes all three calls, each consuming the next queued reply.
        val c = client()
        endpoint.enqueue(500, errorReply("SomethingNew", "try later"))
        // A 500 with no body is still expected to produce exactly the base exception type.
        endpoint.enqueue(500)
        // A short byte body the client cannot parse, as the message check below confirms.
        endpoint.enqueue(400, byteArrayOf(0xbf.toByte(), 0x61, 0x61))

        val unknown = assertThrows<EventBridgeException> { runBlocking { c.enableRule(EnableRuleRequest { name = "r" }) } }
        assertEquals(EventBridgeException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        val empty = assertThrows<EventBridgeException> { runBlocking { c.enableRule(EnableRuleRequest { name = "r" }) } }
        assertEquals(EventBridgeException::class, empty::class)

        val unreadable = assertThrows<EventBridgeException> { runBlocking { c.enableRule(EnableRuleRequest { name = "r" }) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
    }

    @Test
    fun `a list element with no value fails the reply`() {
        endpoint.enqueue(200, cbor(mapOf("EventBuses" to listOf(mapOf("Name" to "default"), null))))

        // The request asks for at most two buses, but the reply's null element fails it before any
        // count matters.
        assertThrows<DeserializationException> { runBlocking { client().listEventBuses(ListEventBusesRequest { limit = 2 }) } }
    }

    @Test
    fun `auth options are sigv4 then sigv4a, a preference reorders them, and calls are still signed with sigv4`() = runBlocking {
        // A bare request whose context holds only the operation name, which is the input the auth
        // scheme provider resolves from.
        val request = OperationRequest(ExecutionContext().apply { set(SdkClientOption.OperationName, "ListEventBuses") }, HttpRequestBuilder())
        // With no preference configured, SigV4 comes first and SigV4a second.
        val defaults = EventBridgeAuthSchemeProviderAdapter(client().config).resolve(request).map { it.schemeId }
        assertEquals(listOf(AuthSchemeId.AwsSigV4, AuthSchemeId.AwsSigV4Asymmetric), defaults)

        // A preference naming only SigV4a moves it to the front but keeps SigV4 after it instead
        // of dropping it.
        val preferring = client { authSchemePreference = listOf(AuthSchemeId.AwsSigV4Asymmetric) }
        assertEquals(listOf(AuthSchemeId.AwsSigV4Asymmetric, AuthSchemeId.AwsSigV4), EventBridgeAuthSchemeProviderAdapter(preferring.config).resolve(request).map { it.schemeId })

        endpoint.enqueue(200, cbor(mapOf<String, Any>()))
        preferring.listEventBuses(ListEventBusesRequest {})
        // Despite the preference, the AWS4-HMAC-SHA256 algorithm in the header shows the call was
        // signed with SigV4.
        assertTrue(endpoint.requests.single().header("Authorization")!!.startsWith("AWS4-HMAC-SHA256 Credential=AKIDEXAMPLE/"))
    }

    @Test
    fun `an auth scheme without an identity provider is refused`() {
        assertThrows<IllegalStateException> {
            // Bearer auth has no identity provider in this configuration, so the lookup must throw
            // IllegalStateException.
            EventBridgeIdentityProviderConfigAdapter(client().config).identityProviderForScheme(AuthSchemeId("smithy.api#httpBearerAuth"))
        }
    }

    @Test
    fun `without a configured endpoint the parameters imply the regional one`() = runBlocking {
        val provider = DefaultEventBridgeEndpointProvider()
        // The arguments are passed by position: a region, a null endpoint and two flags. With both
        // flags false, the plain regional events host is built.
        assertEquals("https://events.eu-west-1.amazonaws.com", provider.resolveEndpoint(EventBridgeEndpointParameters("eu-west-1", null, false, false)).uri)
        // Setting both flags switches the result to the events-fips host under api.aws.
        assertEquals("https://events-fips.us-east-2.api.aws", provider.resolveEndpoint(EventBridgeEndpointParameters("us-east-2", null, true, true)).uri)
        // With neither a region nor an endpoint there is nothing to build a URI from, so
        // resolution throws.
        assertThrows<EndpointProviderException> { runBlocking { provider.resolveEndpoint(EventBridgeEndpointParameters(null, null, false, false)) } }
        // This keeps the runBlocking result as Unit so that JUnit runs this method as a test.
        Unit
    }
}
