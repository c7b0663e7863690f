/*
 * Runs AthenaClient against an endpoint that replays queued status codes and CBOR bodies and
 * records every request it receives. Each test queues replies with enqueue and makes calls. It
 * then checks the recorded method, path, headers and decoded body, along with the typed reply or
 * the thrown exception. The client gets a fixed region, test credentials and a token provider that
 * always returns token-1, and close releases the client and endpoint after each test.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.ColumnNullable
import aws.sdk.kotlin.services.athena.model.EncryptionOption
import aws.sdk.kotlin.services.athena.model.GetQueryResultsRequest
import aws.sdk.kotlin.services.athena.model.GetSessionStatusRequest
import aws.sdk.kotlin.services.athena.model.ImportNotebookRequest
import aws.sdk.kotlin.services.athena.model.InvalidRequestException
import aws.sdk.kotlin.services.athena.model.ListWorkGroupsRequest
import aws.sdk.kotlin.services.athena.model.ResourceNotFoundException
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.ThrottleReason
import aws.sdk.kotlin.services.athena.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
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
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AthenaClientTest {
    private val endpoint = StandInEndpoint()
    private val client = AthenaClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
        // Every generated idempotency token is token-1, so a body that carries one can be compared
        // against a fixed map.
        idempotencyTokenProvider = IdempotencyTokenProvider { "token-1" }
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    @Test
    fun `getQueryResults sends its members signed and reads the nested result set`() = runBlocking {
        // The reply nests column metadata and rows. The first row repeats the column name and the
        // second holds the value 7, both as VarCharValue strings.
        endpoint.enqueue(200, cbor(mapOf(
            "ResultSet" to mapOf(
                "ResultSetMetadata" to mapOf("ColumnInfo" to listOf(mapOf("Name" to "id", "Type" to "integer", "Nullable" to "NOT_NULL"))),
                "Rows" to listOf(mapOf("Data" to listOf(mapOf("VarCharValue" to "id"))), mapOf("Data" to listOf(mapOf("VarCharValue" to "7")))),
            ),
            "NextToken" to "page-2",
        )))

        val reply = client.getQueryResults(GetQueryResultsRequest {
            queryExecutionId = "q-1"
            maxResults = 2
            nextToken = "page-1"
        })

        val sent = endpoint.requests.single()
        assertEquals("POST", sent.method)
        assertEquals("/service/AmazonAthena/operation/GetQueryResults", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        // Only the three members set on the request appear in the body, and the map comparison
        // ignores key order.
        assertEquals(mapOf("MaxResults" to 2, "NextToken" to "page-1", "QueryExecutionId" to "q-1"), decodeCbor(sent.body))
        // The credential scope names the region and athena as the signing name, which shows the
        // request went through signing.
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/athena/aws4_request"))

        val column = reply.resultSet!!.resultSetMetadata!!.columnInfo!!.single()
        assertEquals("id", column.name)
        assertEquals(ColumnNullable.fromValue("NOT_NULL"), column.nullable)
        assertEquals(listOf("id", "7"), reply.resultSet!!.rows!!.map { it.data!!.single().varCharValue })
        assertEquals("page-2", reply.nextToken)
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and code`() {
        // The __type value has a namespace before the #. The assertions below show the error code
        // is read as just InvalidRequestException.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws.athena#InvalidRequestException", "Message" to "no such query")))

        val ex = assertThrows<InvalidRequestException> {
            runBlocking { client.getQueryResults(GetQueryResultsRequest { queryExecutionId = "q-0" }) }
        }
        assertEquals("no such query", ex.message)
        assertEquals("InvalidRequestException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `startQueryExecution writes nested members and a generated ClientRequestToken`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("QueryExecutionId" to "q-9")))

        val reply = client.startQueryExecution(StartQueryExecutionRequest {
            queryString = "SELECT 1"
            executionParameters = listOf("a")
            queryExecutionContext { database = "sales" }
            resultConfiguration {
                outputLocation = "s3://bucket/out/"
                encryptionConfiguration { encryptionOption = EncryptionOption.fromValue("SSE_S3") }
            }
        })

        // ClientRequestToken was never set on the request, so its token-1 value comes from the
        // client's provider. Nested builders become nested maps in the body.
        assertEquals(mapOf(
            "ClientRequestToken" to "token-1",
            "ExecutionParameters" to listOf("a"),
            "QueryExecutionContext" to mapOf("Database" to "sales"),
            "QueryString" to "SELECT 1",
            "ResultConfiguration" to mapOf("EncryptionConfiguration" to mapOf("EncryptionOption" to "SSE_S3"), "OutputLocation" to "s3://bucket/out/"),
        ), decodeCbor(endpoint.requests.single().body))
        assertEquals("q-9", reply.queryExecutionId)
    }

    @Test
    fun `error replies read the members of their modeled exception`() {
        // Replies are consumed in the order they were queued, so getSessionStatus receives the 400
        // and importNotebook receives the 429.
        endpoint.enqueue(400, cbor(mapOf("__type" to "ResourceNotFoundException", "Message" to "gone", "ResourceName" to "session-1")))
        endpoint.enqueue(429, cbor(mapOf("__type" to "TooManyRequestsException", "Message" to "slow down", "Reason" to "CONCURRENT_QUERY_LIMIT_EXCEEDED")))

        val notFound = assertThrows<ResourceNotFoundException> {
            runBlocking { client.getSessionStatus(GetSessionStatusRequest { sessionId = "session-1" }) }
        }
        // resourceName is a member beyond message and is read from the ResourceName key of the
        // error body.
        assertEquals("session-1", notFound.resourceName)
        assertEquals("gone", notFound.message)

        val throttled = assertThrows<TooManyRequestsException> {
            runBlocking { client.importNotebook(ImportNotebookRequest { name = "nb" }) }
        }
        assertEquals(ThrottleReason.fromValue("CONCURRENT_QUERY_LIMIT_EXCEEDED"), throttled.reason)
        assertEquals("slow down", throttled.message)
    }

    @Test
    fun `an unknown error code becomes the base exception`() {
        // This body uses a lower-case message key, and the message is still read.
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))

        val ex = assertThrows<AthenaException> {
            runBlocking { client.listWorkGroups(ListWorkGroupsRequest {}) }
        }
        // The exact-class check proves no subclass was chosen, since assertThrows alone would
        // accept any subclass.
        assertEquals(AthenaException::class, ex::class)
        assertEquals("try later", ex.message)
        assertEquals("SomethingNew", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an error body that is not a CBOR map becomes the base exception with the parse failure as its cause`() {
        // The body is plain text bytes, so decoding the error fails and that failure is kept as
        // the exception's cause.
        endpoint.enqueue(502, "not cbor".toByteArray())

        val ex = assertThrows<AthenaException> {
            runBlocking { client.listWorkGroups(ListWorkGroupsRequest {}) }
        }
        assertEquals(AthenaException::class, ex::class)
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", ex.message)
        assertNotNull(ex.cause)
    }

    @Test
    fun `a reply without a body gives an empty response and a null list element fails the reply`() = runBlocking {
        // With no body queued, the call still succeeds and resultSet stays null.
        endpoint.enqueue(200)
        assertNull(client.getQueryResults(GetQueryResultsRequest { queryExecutionId = "q-1" }).resultSet)

        // The list holds one valid work group followed by a null, and the null alone is enough to
        // fail decoding.
        endpoint.enqueue(200, cbor(mapOf("WorkGroups" to listOf(mapOf("Name" to "primary"), null))))
        assertThrows<DeserializationException> { runBlocking { client.listWorkGroups(ListWorkGroupsRequest {}) } }
        // This keeps the runBlocking result Unit so the test method returns void, as JUnit
        // requires. Without it, the method would return the exception from assertThrows.
        Unit
    }
}
