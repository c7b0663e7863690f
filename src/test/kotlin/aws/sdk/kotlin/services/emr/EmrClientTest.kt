/*
 * Exercises an EmrClient against a local endpoint that serves queued CBOR replies. It covers
 * request encoding and signing for describeJobFlows, reading deeply nested typed replies, mapping
 * error replies to modelled or base exceptions, and decoding the Credentials union. Each test
 * queues its replies before calling, so every call reads the next queued reply, and the sent
 * requests are read back from endpoint.requests. JUnit builds a new instance per test, so each
 * test gets its own client and endpoint, and close releases both afterwards.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.services.emr.model.Credentials
import aws.sdk.kotlin.services.emr.model.DescribeJobFlowsRequest
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetClusterSessionCredentialsRequest
import aws.sdk.kotlin.services.emr.model.InternalServerError
import aws.sdk.kotlin.services.emr.model.JobFlowExecutionState
import aws.sdk.kotlin.services.emr.model.ListStudiosRequest
import aws.sdk.kotlin.services.emr.model.ModifyClusterRequest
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
import kotlin.test.assertIs
import kotlin.test.assertTrue

class EmrClientTest {
    private val endpoint = StandInEndpoint()
    /**
     * The region must stay us-east-1 to match the signing-scope assertion in the first test.
     */
    private val client = EmrClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    @Test
    fun `describeJobFlows sends its members signed and reads the typed reply`() = runBlocking {
        // The Steps entry nests a list of strings four structures deep, which checks that lists
        // inside list elements decode.
        endpoint.enqueue(200, cbor(mapOf(
            "JobFlows" to listOf(mapOf(
                "JobFlowId" to "j-1",
                "Name" to "nightly",
                "ExecutionStatusDetail" to mapOf("State" to "RUNNING", "CreationDateTime" to 1700000000),
                "Instances" to mapOf("InstanceCount" to 3, "Placement" to mapOf("AvailabilityZone" to "us-east-1a")),
                "Steps" to listOf(mapOf("StepConfig" to mapOf("Name" to "etl", "HadoopJarStep" to mapOf("Jar" to "s3://b/etl.jar", "Args" to listOf("--day", "1"))))),
            )),
        )))

        val reply = client.describeJobFlows(DescribeJobFlowsRequest {
            // A timestamp member is written as integer epoch seconds, as the decoded body below
            // expects.
            createdAfter = Instant.fromEpochSeconds(1690000000)
            jobFlowIds = listOf("j-1", "j-2")
            jobFlowStates = listOf(JobFlowExecutionState.fromValue("RUNNING"))
        })

        // single() throws unless exactly one request was recorded.
        val sent = endpoint.requests.single()
        // The path's service segment is ElasticMapReduce, while the signing name checked below is
        // elasticmapreduce.
        assertEquals("/service/ElasticMapReduce/operation/DescribeJobFlows", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertEquals(mapOf("CreatedAfter" to 1690000000, "JobFlowIds" to listOf("j-1", "j-2"), "JobFlowStates" to listOf("RUNNING")), decodeCbor(sent.body))
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/elasticmapreduce/aws4_request"))

        val flow = reply.jobFlows!!.single()
        assertEquals("j-1", flow.jobFlowId)
        assertEquals(JobFlowExecutionState.fromValue("RUNNING"), flow.executionStatusDetail!!.state)
        assertEquals(Instant.fromEpochSeconds(1700000000), flow.executionStatusDetail!!.creationDateTime)
        // InstanceCount is compared with the Int 3, so this member decodes as an Int.
        assertEquals(3, flow.instances!!.instanceCount)
        assertEquals("us-east-1a", flow.instances!!.placement!!.availabilityZone)
        val jar = flow.steps!!.single().stepConfig!!.hadoopJarStep!!
        assertEquals("s3://b/etl.jar", jar.jar)
        assertEquals(listOf("--day", "1"), jar.args)
    }

    @Test
    fun `modifyCluster returns the cluster's step concurrency level`() = runBlocking {
        // The reply's level comes from this queued body, not from the request, so the assertion
        // only shows that the member decodes.
        endpoint.enqueue(200, cbor(mapOf("StepConcurrencyLevel" to 5)))

        val reply = client.modifyCluster(ModifyClusterRequest { clusterId = "j-1"; stepConcurrencyLevel = 5 })

        assertEquals(5, reply.stepConcurrencyLevel)
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and code`() {
        // This error body uses an uppercase Message key, and ex.message is still expected to be
        // read from it.
        endpoint.enqueue(500, cbor(mapOf("__type" to "com.amazonaws.emr#InternalServerError", "Message" to "try again")))

        val ex = assertThrows<InternalServerError> {
            runBlocking { client.describeJobFlows(DescribeJobFlowsRequest {}) }
        }
        assertEquals("try again", ex.message)
        // The metadata code is the __type without the com.amazonaws.emr# prefix that was sent.
        assertEquals("InternalServerError", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `a code the operation does not model, or a body that is not CBOR, becomes the base exception`() {
        // ThrottlingException is not modelled for listStudios, so the base EmrException must carry
        // the message and the code.
        endpoint.enqueue(400, cbor(mapOf("__type" to "ThrottlingException", "message" to "slow down")))
        val unknown = assertThrows<EmrException> { runBlocking { client.listStudios(ListStudiosRequest {}) } }
        assertEquals(EmrException::class, unknown::class)
        assertEquals("slow down", unknown.message)
        assertEquals("ThrottlingException", unknown.sdkErrorMetadata.errorCode)

        // The third argument sets the reply headers; here an HTML body with a text/html
        // Content-Type stands in for a non-CBOR reply.
        endpoint.enqueue(502, "<html>bad gateway</html>".toByteArray(), mapOf("Content-Type" to "text/html"))
        val unreadable = assertThrows<EmrException> { runBlocking { client.listStudios(ListStudiosRequest {}) } }
        assertEquals(EmrException::class, unreadable::class)
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
    }

    @Test
    fun `the credentials union reads its known member, marks an unknown one, and fails when empty`() = runBlocking {
        // Three replies answer the same request: a known union member, an unrecognised member key,
        // and an empty union map.
        endpoint.enqueue(200, cbor(mapOf("Credentials" to mapOf("UsernamePassword" to mapOf("Username" to "u", "Password" to "p")), "ExpiresAt" to 1700000000)))
        endpoint.enqueue(200, cbor(mapOf("Credentials" to mapOf("Token" to "t"))))
        endpoint.enqueue(200, cbor(mapOf("Credentials" to emptyMap<String, Any>())))
        val request = GetClusterSessionCredentialsRequest { clusterId = "j-1" }

        val known = client.getClusterSessionCredentials(request)
        // assertIs checks the variant and smart-casts, so value yields the UsernamePassword
        // structure.
        val password = assertIs<Credentials.UsernamePassword>(known.credentials).value
        assertEquals("u" to "p", password.username to password.password)
        assertEquals(Instant.fromEpochSeconds(1700000000), known.expiresAt)
        // An unrecognised member key decodes to SdkUnknown instead of failing.
        assertEquals(Credentials.SdkUnknown, client.getClusterSessionCredentials(request).credentials)
        // An empty union has no member to pick, so reading it throws.
        assertThrows<DeserializationException> { runBlocking { client.getClusterSessionCredentials(request) } }
        // This makes runBlocking return Unit, so the test method returns void as JUnit requires;
        // otherwise it would return the assertThrows result.
        Unit
    }

    @Test
    fun `a list element with no value fails the reply`() {
        // A null element inside the JobFlows list fails the whole reply.
        endpoint.enqueue(200, cbor(mapOf("JobFlows" to listOf(mapOf("JobFlowId" to "j-1"), null))))

        assertThrows<DeserializationException> {
            runBlocking { client.describeJobFlows(DescribeJobFlowsRequest {}) }
        }
    }
}
