/*
 * Tests the generated service discovery client over rpcv2Cbor against a test endpoint that answers
 * from a queue of replies and records each request. The client helper applies a region and test
 * credentials, then runs a block whose default sets endpointUrl. Passing any block replaces that
 * default, so such a block must set endpointUrl or an endpointProvider itself. Every client built
 * is collected and closed, followed by the endpoint, after each test. The tests cover filter
 * encoding and signing, nested reply structures, token filling, error mapping, rejection of null
 * list and map entries, and default endpoint resolution.
 */
package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.endpoints.DefaultServiceDiscoveryEndpointProvider
import aws.sdk.kotlin.services.servicediscovery.endpoints.ServiceDiscoveryEndpointProvider
import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.FilterCondition
import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.ListInstancesRequest
import aws.sdk.kotlin.services.servicediscovery.model.ListNamespacesRequest
import aws.sdk.kotlin.services.servicediscovery.model.NamespaceFilter
import aws.sdk.kotlin.services.servicediscovery.model.NamespaceFilterName
import aws.sdk.kotlin.services.servicediscovery.model.NamespaceType
import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceRequest
import aws.sdk.kotlin.services.servicediscovery.model.ResourceLimitExceeded
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.sdk.kotlin.services.servicediscovery.model.ServiceNotFound
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandInEndpoint
import testing.cbor
import testing.decodeCbor
import testing.testCredentials
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ServiceDiscoveryClientTest {
    private val endpoint = StandInEndpoint()
    /**
     * Collects every client from the helper, since some tests build one inline and never keep it.
     */
    private val clients = mutableListOf<ServiceDiscoveryClient>()

    /**
     * The default block is the only place endpointUrl is set, so a caller-supplied block loses it
     * unless the block sets it again.
     */
    private fun client(block: ServiceDiscoveryClient.Config.Builder.() -> Unit = { endpointUrl = endpoint.url }) = ServiceDiscoveryClient {
        region = "us-east-1"
        credentialsProvider = testCredentials
        block()
    }.also { clients += it }

    @AfterEach
    fun close() {
        clients.forEach { it.close() }
        endpoint.close()
    }

    /**
     * Error body with the code in "__type" and the text in "Message".
     */
    private fun errorReply(code: String, message: String) = cbor(mapOf("__type" to code, "Message" to message))

    @Test
    fun `listNamespaces sends its filters signed and reads nested namespaces`() = runBlocking {
        // The properties are nested two levels deep, so decoding of structures inside structures
        // is checked all the way down to the SOA TTL.
        val properties = mapOf("DnsProperties" to mapOf("HostedZoneId" to "Z1", "SOA" to mapOf("TTL" to 60)), "HttpProperties" to mapOf("HttpName" to "ns-http"))
        endpoint.enqueue(200, cbor(mapOf(
            "Namespaces" to listOf(mapOf("Id" to "ns-1", "Type" to "HTTP", "CreateDate" to 1700000000, "ServiceCount" to 2, "Properties" to properties)),
            "NextToken" to "page-2",
        )))

        val reply = client().listNamespaces(ListNamespacesRequest {
            filters = listOf(NamespaceFilter {
                // Enum values are built from their wire strings, which go back out unchanged as
                // "TYPE" and "EQ".
                name = NamespaceFilterName.fromValue("TYPE")
                values = listOf("HTTP")
                condition = FilterCondition.fromValue("EQ")
            })
            maxResults = 10
        })

        val sent = endpoint.requests.single()
        assertEquals("/service/Route53AutoNaming_v20170314/operation/ListNamespaces", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        // The maps compare regardless of member order; the filter's three members and MaxResults
        // are all that is sent.
        assertEquals(mapOf("Filters" to listOf(mapOf("Condition" to "EQ", "Name" to "TYPE", "Values" to listOf("HTTP"))), "MaxResults" to 10), decodeCbor(sent.body))
        // The credential scope must name the test access key, the region and the servicediscovery
        // signing name.
        assertTrue(sent.header("Authorization")!!.contains("Credential=AKIDEXAMPLE/") && sent.header("Authorization")!!.contains("/us-east-1/servicediscovery/aws4_request"))
        assertTrue(sent.header("User-Agent")!!.endsWith("m/SERVICE_ENDPOINT_OVERRIDE"))

        val namespace = reply.namespaces!!.single()
        assertEquals(NamespaceType.fromValue("HTTP"), namespace.type)
        assertEquals(Instant.fromEpochSeconds(1700000000), namespace.createDate)
        assertEquals(2, namespace.serviceCount)
        // The wire value 60 comes back as a Long, so the expected value is 60L.
        assertEquals(60L, namespace.properties!!.dnsProperties!!.soa!!.ttl)
        assertEquals("ns-http", namespace.properties!!.httpProperties!!.httpName)
        assertEquals("page-2", reply.nextToken)
    }

    @Test
    fun `registerInstance fills a missing creator request id from the token provider`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("OperationId" to "op-1")))

        // This block sets endpointUrl itself because it replaces the helper's default block.
        val reply = client {
            endpointUrl = endpoint.url
            idempotencyTokenProvider = IdempotencyTokenProvider { "token-1" }
        }.registerInstance(RegisterInstanceRequest {
            serviceId = "srv-1"
            instanceId = "i-1"
            attributes = mapOf("ip" to "10.0.0.1")
        })

        // CreatorRequestId was not set on the request, so "token-1" here comes from the token
        // provider.
        assertEquals(
            mapOf("Attributes" to mapOf("ip" to "10.0.0.1"), "CreatorRequestId" to "token-1", "InstanceId" to "i-1", "ServiceId" to "srv-1"),
            decodeCbor(endpoint.requests.single().body),
        )
        assertEquals("op-1", reply.operationId)
    }

    @Test
    fun `error replies become their modeled exceptions with message and code`() {
        val c = client()
        // This prefixed code is matched on the name after "#", while the next reply uses the bare
        // name; both map to their modeled exceptions.
        endpoint.enqueue(400, errorReply("com.amazonaws.servicediscovery#ResourceLimitExceeded", "too many instances"))
        endpoint.enqueue(400, errorReply("ServiceNotFound", "no service srv-9"))

        val limit = assertThrows<ResourceLimitExceeded> { runBlocking { c.registerInstance(RegisterInstanceRequest { serviceId = "srv-1" }) } }
        assertEquals("too many instances", limit.message)
        assertEquals("ResourceLimitExceeded", limit.sdkErrorMetadata.errorCode)
        // The 400 reply is reported as a Client error.
        assertEquals(ServiceException.ErrorType.Client, limit.sdkErrorMetadata.errorType)

        val notFound = assertThrows<ServiceNotFound> { runBlocking { c.getService(GetServiceRequest { id = "srv-9" }) } }
        assertEquals("no service srv-9", notFound.message)
        assertEquals("ServiceNotFound", notFound.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an unknown, empty or unreadable error reply becomes the base exception`() {
        val c = client()
        endpoint.enqueue(500, errorReply("SomethingNew", "try later"))
        // A 500 with no body yields no error code, which is checked as null below.
        endpoint.enqueue(500)
        // Bytes that do not decode as an error map, used to reach the parse-failure message.
        endpoint.enqueue(400, byteArrayOf(0xbf.toByte(), 0x61, 0x61))

        val unknown = assertThrows<ServiceDiscoveryException> { runBlocking { c.deleteService(DeleteServiceRequest { id = "srv-1" }) } }
        // Exact class check, since any modeled subclass would also pass assertThrows.
        assertEquals(ServiceDiscoveryException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        val empty = assertThrows<ServiceDiscoveryException> { runBlocking { c.registerInstance(RegisterInstanceRequest { serviceId = "srv-1" }) } }
        assertEquals(ServiceDiscoveryException::class, empty::class)
        assertNull(empty.sdkErrorMetadata.errorCode)

        val unreadable = assertThrows<ServiceDiscoveryException> { runBlocking { c.deleteService(DeleteServiceRequest { id = "srv-1" }) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
    }

    @Test
    fun `a list element or map value with no value fails the reply`() {
        val c = client()
        // The Instances list ends in a null element.
        endpoint.enqueue(200, cbor(mapOf("Instances" to listOf(mapOf("Id" to "i-1"), null))))
        // A health status map whose second value is null; both replies must fail rather than drop
        // the entry.
        endpoint.enqueue(200, cbor(mapOf("Status" to mapOf("i-1" to "HEALTHY", "i-2" to null))))

        assertThrows<DeserializationException> { runBlocking { c.listInstances(ListInstancesRequest { serviceId = "srv-1" }) } }
        assertThrows<DeserializationException> { runBlocking { c.getInstancesHealthStatus(GetInstancesHealthStatusRequest { serviceId = "srv-1" }) } }
    }

    @Test
    fun `without an endpointUrl the call goes to the regional endpoint that region and FIPS imply`() = runBlocking {
        val resolved = mutableListOf<String>()
        // Records where the default provider sends each call, then lets it reach the stand-in.
        val recording = ServiceDiscoveryEndpointProvider { params ->
            resolved += DefaultServiceDiscoveryEndpointProvider().resolveEndpoint(params).uri
            Endpoint(endpoint.url)
        }
        // One empty reply for each of the two calls below.
        repeat(2) { endpoint.enqueue(200, cbor(mapOf<String, Any>())) }

        // Each inline client relies on the recording provider to reach the test endpoint, since
        // neither sets endpointUrl.
        client { region = "us-west-2"; endpointProvider = recording }.getService(GetServiceRequest { id = "srv-1" })
        client { region = "eu-west-1"; useFips = true; endpointProvider = recording }.getService(GetServiceRequest { id = "srv-1" })

        // us-west-2 without FIPS yields the plain regional host, and eu-west-1 with useFips yields
        // the servicediscovery-fips host.
        assertEquals(listOf("https://servicediscovery.us-west-2.amazonaws.com", "https://servicediscovery-fips.eu-west-1.amazonaws.com"), resolved)
        // Neither request carries an "m/" metric segment in its User-Agent, and neither client set
        // endpointUrl.
        assertTrue(endpoint.requests.none { it.header("User-Agent")?.contains("m/") == true })
    }
}
