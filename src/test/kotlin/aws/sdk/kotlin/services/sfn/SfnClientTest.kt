/*
 * Drives the Step Functions client against an endpoint that answers from a queue of canned replies
 * and records each request, so each test can check both what the client sends and how it reads the
 * answer. Replies are queued with enqueue before the calls, and the calls take them one each, in
 * order, so the order of calls must match the order of enqueue. Request bodies are decoded back to
 * plain trees with decodeCbor and compared by content, while reply bodies are built as maps and
 * encoded with cbor. The tests cover request paths and the signature, typed reading of nested
 * events, enums, lists and maps, and how error replies become modeled or base exceptions.
 */
package aws.sdk.kotlin.services.sfn

import aws.sdk.kotlin.services.sfn.model.*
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

class SfnClientTest {
    /**
     * Built once per test instance, so under JUnit 5's default per-method lifecycle each test gets
     * a fresh endpoint with an empty reply queue and request log, and its own client.
     */
    private val endpoint = StandInEndpoint()
    /**
     * The region us-east-1 and the fixed test credentials feed the SigV4 credential scope that the
     * first test checks.
     */
    private val client = SfnClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
    }

    @AfterEach
    fun close() {
        // The client is closed before the endpoint it talks to.
        client.close()
        endpoint.close()
    }

    @Test
    fun `getExecutionHistory sends its members signed, reads the typed events, and raises the modeled error`() = runBlocking {
        // This first queued reply answers the first getExecutionHistory call. It holds two events,
        // the second with no type or timestamp, plus a page token.
        endpoint.enqueue(200, cbor(mapOf(
            "events" to listOf(
                mapOf(
                    "id" to 1, "timestamp" to 1700000000, "type" to "ExecutionStarted",
                    "executionStartedEventDetails" to mapOf("input" to "{}", "inputDetails" to mapOf("truncated" to true), "roleArn" to "arn:role"),
                ),
                mapOf("id" to 2, "previousEventId" to 1, "mapIterationStartedEventDetails" to mapOf("name" to "m", "index" to 3)),
            ),
            "nextToken" to "page-2",
        )))
        // This second reply answers the second call. Its __type has a namespace before '#', yet
        // the error code read back below is only the part after it.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws.sfn#ExecutionDoesNotExist", "message" to "no such execution")))
        val request = GetExecutionHistoryRequest {
            executionArn = "arn:exec"
            // This member is set to false and still appears in the sent body, so a member that is
            // set goes out even at its false value.
            includeExecutionData = false
            maxResults = 2
            reverseOrder = true
        }

        val reply = client.getExecutionHistory(request)

        // single() also proves that the first call made exactly one request.
        val sent = endpoint.requests.single()
        assertEquals("/service/AWSStepFunctions/operation/GetExecutionHistory", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        // Map equality ignores key order, so this checks only which members went out and their
        // values.
        assertEquals(mapOf("executionArn" to "arn:exec", "includeExecutionData" to false, "maxResults" to 2, "reverseOrder" to true), decodeCbor(sent.body))
        // The SigV4 scope is date/region/service/aws4_request, so this checks the region and that
        // the signing service name is states.
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/states/aws4_request"))

        // Destructuring needs at least two events and fails if the reply held fewer.
        val (started, iteration) = reply.events!!
        assertEquals(HistoryEventType.fromValue("ExecutionStarted"), started.type)
        // A bare integer timestamp reads as whole seconds since the epoch.
        assertEquals(Instant.fromEpochSeconds(1700000000), started.timestamp)
        assertEquals("arn:role", started.executionStartedEventDetails!!.roleArn)
        assertEquals(true, started.executionStartedEventDetails!!.inputDetails!!.truncated)
        // The CBOR integer 1 comes back as the Long 1L.
        assertEquals(1L, iteration.previousEventId)
        assertEquals(3, iteration.mapIterationStartedEventDetails!!.index)
        // A member absent from the reply reads as null.
        assertNull(iteration.mapIterationFailedEventDetails)
        assertEquals("page-2", reply.nextToken)

        // assertThrows takes a plain lambda, so the suspending call needs its own runBlocking.
        // This call consumes the queued 400 reply.
        val ex = assertThrows<ExecutionDoesNotExist> { runBlocking { client.getExecutionHistory(request) } }
        assertEquals("no such execution", ex.message)
        assertEquals("ExecutionDoesNotExist", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an error reply keeps its modeled members, and an unknown code or unreadable body becomes the base exception`() {
        // A bare __type with no namespace also selects the modeled exception, and the exception's
        // extra member kmsKeyState is read from the error body.
        endpoint.enqueue(400, cbor(mapOf("__type" to "KmsInvalidStateException", "message" to "key off", "kmsKeyState" to "DISABLED")))
        val kms = assertThrows<KmsInvalidStateException> { runBlocking { client.stopExecution(StopExecutionRequest { executionArn = "arn:exec" }) } }
        assertEquals(KmsKeyState.fromValue("DISABLED"), kms.kmsKeyState)
        assertEquals("key off", kms.message)

        endpoint.enqueue(400, cbor(mapOf("__type" to "ThrottlingException", "message" to "slow down")))
        // No modeled exception matches ThrottlingException here, so the call raises the base
        // SfnException, which still carries the reply's message and code.
        val unknown = assertThrows<SfnException> { runBlocking { client.listStateMachines(ListStateMachinesRequest {}) } }
        // This compares exact classes, so a subclass of SfnException would fail the check.
        assertEquals(SfnException::class, unknown::class)
        assertEquals("slow down", unknown.message)
        assertEquals("ThrottlingException", unknown.sdkErrorMetadata.errorCode)

        // A 502 reply with an HTML body can't be read as a CBOR error, so the generic
        // parse-failure message is raised.
        endpoint.enqueue(502, "<html>bad gateway</html>".toByteArray(), mapOf("Content-Type" to "text/html"))
        val unreadable = assertThrows<SfnException> { runBlocking { client.listStateMachines(ListStateMachinesRequest {}) } }
        assertEquals(SfnException::class, unreadable::class)
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
    }

    @Test
    fun `a map of lists and nested lists come back typed, and a null entry in either fails the reply`() = runBlocking {
        // Three replies are queued in order: a well-formed one, then one whose map entry is null,
        // then one whose list contains a null.
        endpoint.enqueue(200, cbor(mapOf(
            "variableReferences" to mapOf("Choice" to listOf("a", "b")),
            "loggingConfiguration" to mapOf("level" to "ERROR", "destinations" to listOf(mapOf("cloudWatchLogsLogGroup" to mapOf("logGroupArn" to "arn:lg")))),
        )))
        endpoint.enqueue(200, cbor(mapOf("variableReferences" to mapOf("Choice" to null))))
        endpoint.enqueue(200, cbor(mapOf("variableReferences" to mapOf("Choice" to listOf("a", null)))))
        val request = DescribeStateMachineForExecutionRequest { executionArn = "arn:exec" }

        val reply = client.describeStateMachineForExecution(request)
        // Only one call has been made at this point, so first() is its request.
        assertEquals(mapOf("executionArn" to "arn:exec"), decodeCbor(endpoint.requests.first().body))
        assertEquals(mapOf("Choice" to listOf("a", "b")), reply.variableReferences)
        val logging = reply.loggingConfiguration!!
        assertEquals(LogLevel.fromValue("ERROR"), logging.level)
        // includeExecutionData was absent from the reply, yet it reads as false rather than null.
        assertEquals(false, logging.includeExecutionData)
        assertEquals("arn:lg", logging.destinations!!.single().cloudWatchLogsLogGroup!!.logGroupArn)

        // The second and third replies each fail to deserialize because of their null entries.
        assertThrows<DeserializationException> { runBlocking { client.describeStateMachineForExecution(request) } }
        assertThrows<DeserializationException> { runBlocking { client.describeStateMachineForExecution(request) } }
        // runBlocking takes the type of its last expression. Ending with Unit keeps the test
        // function's return type void for JUnit.
        Unit
    }

    @Test
    fun `enums go out as their values, nested lists as maps, and unset members not at all`() = runBlocking {
        // This reply answers validateStateMachineDefinition, and its diagnostics come back as
        // structures with an enum severity.
        endpoint.enqueue(200, cbor(mapOf(
            "result" to "FAIL", "truncated" to false,
            "diagnostics" to listOf(mapOf("code" to "SCHEMA", "message" to "bad", "severity" to "ERROR", "location" to "/States")),
        )))
        // This reply answers createActivity, the second call.
        endpoint.enqueue(200, cbor(mapOf("activityArn" to "arn:act", "creationDate" to 1700000000)))

        val validated = client.validateStateMachineDefinition(ValidateStateMachineDefinitionRequest {
            definition = "{}"
            // An enum built from a string goes out as that same string, here WARNING.
            severity = ValidateStateMachineDefinitionSeverity.fromValue("WARNING")
            type = StateMachineType.fromValue("EXPRESS")
        })
        val created = client.createActivity(CreateActivityRequest {
            name = "worker"
            tags = listOf(Tag { key = "team"; value = "flows" })
        })

        // Requests are recorded in call order, so the first is the validation and the second is
        // the activity creation.
        val (validate, create) = endpoint.requests.toList()
        // Only the three set members appear, and every unset member of the request is left out of
        // the body.
        assertEquals(mapOf("definition" to "{}", "severity" to "WARNING", "type" to "EXPRESS"), decodeCbor(validate.body))
        // The list of Tag structures is written as a list of maps holding key and value.
        assertEquals(mapOf("name" to "worker", "tags" to listOf(mapOf("key" to "team", "value" to "flows"))), decodeCbor(create.body))
        assertEquals(ValidateStateMachineDefinitionResultCode.fromValue("FAIL"), validated.result)
        val diagnostic = validated.diagnostics!!.single()
        assertEquals(ValidateStateMachineDefinitionSeverity.fromValue("ERROR"), diagnostic.severity)
        assertEquals("/States", diagnostic.location)
        assertEquals("arn:act", created.activityArn)
    }

    @Test
    fun `every operation posts to its own path and reads an empty reply`() = runBlocking {
        // Each entry pairs an operation name with a call that sends a request with no members set.
        val calls: List<Pair<String, suspend () -> Any>> = listOf(
            "CreateActivity" to { client.createActivity(CreateActivityRequest {}) },
            "CreateStateMachineAlias" to { client.createStateMachineAlias(CreateStateMachineAliasRequest {}) },
            "DeleteStateMachineVersion" to { client.deleteStateMachineVersion(DeleteStateMachineVersionRequest {}) },
            "DescribeActivity" to { client.describeActivity(DescribeActivityRequest {}) },
            "DescribeExecution" to { client.describeExecution(DescribeExecutionRequest {}) },
            "DescribeMapRun" to { client.describeMapRun(DescribeMapRunRequest {}) },
            "DescribeStateMachineAlias" to { client.describeStateMachineAlias(DescribeStateMachineAliasRequest {}) },
            "DescribeStateMachineForExecution" to { client.describeStateMachineForExecution(DescribeStateMachineForExecutionRequest {}) },
            "GetActivityTask" to { client.getActivityTask(GetActivityTaskRequest {}) },
            "GetExecutionHistory" to { client.getExecutionHistory(GetExecutionHistoryRequest {}) },
            "ListActivities" to { client.listActivities(ListActivitiesRequest {}) },
            "ListExecutions" to { client.listExecutions(ListExecutionsRequest {}) },
            "ListStateMachineVersions" to { client.listStateMachineVersions(ListStateMachineVersionsRequest {}) },
            "ListStateMachines" to { client.listStateMachines(ListStateMachinesRequest {}) },
            "StartSyncExecution" to { client.startSyncExecution(StartSyncExecutionRequest {}) },
            "StopExecution" to { client.stopExecution(StopExecutionRequest {}) },
            "TestState" to { client.testState(TestStateRequest {}) },
            "UpdateMapRun" to { client.updateMapRun(UpdateMapRunRequest {}) },
            "UpdateStateMachineAlias" to { client.updateStateMachineAlias(UpdateStateMachineAliasRequest {}) },
            "ValidateStateMachineDefinition" to { client.validateStateMachineDefinition(ValidateStateMachineDefinitionRequest {}) },
        )
        for ((name, call) in calls) {
            // This queues a 200 reply with no body, so each operation must read an empty reply
            // without error.
            endpoint.enqueue(200)
            call()
            // last() is the request just made, so each operation is checked against its own path.
            assertEquals("/service/AWSStepFunctions/operation/$name", endpoint.requests.last().path)
        }
    }
}
