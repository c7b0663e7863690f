/*
 * Drives the Simple Workflow client against an endpoint that serves queued replies in order and
 * records every request. The tests check request bodies, paths and the signature, as well as how
 * replies and error replies are read. Replies are written as maps with cbor, and sent bodies are
 * decoded back with decodeCbor and compared by content. Each test queues its replies first, and
 * the calls that follow take them one each, in order. Error checks cover the modeled fault, the
 * base SwfException when the code is unknown, and a parse failure when the body isn't a map.
 */
package aws.sdk.kotlin.services.swf

import aws.sdk.kotlin.services.swf.model.*
import aws.smithy.kotlin.runtime.ServiceException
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
import kotlin.test.assertTrue

class SwfClientTest {
    /**
     * A fresh endpoint and client are made for each test instance, so queued replies and recorded
     * requests never carry over between tests.
     */
    private val endpoint = StandInEndpoint()
    private val client = SwfClient {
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
    fun `getWorkflowExecutionHistory sends its members signed, reads the typed events, and raises the modeled error`() = runBlocking {
        // This reply answers the history call. It holds an activity-scheduled event with nested
        // structures, and a timer-fired event that points back to event 1.
        endpoint.enqueue(200, cbor(mapOf(
            "events" to listOf(
                mapOf(
                    "eventId" to 1, "eventTimestamp" to 1700000000, "eventType" to "ActivityTaskScheduled",
                    "activityTaskScheduledEventAttributes" to mapOf(
                        "activityId" to "a-1",
                        "activityType" to mapOf("name" to "resize", "version" to "2"),
                        "taskList" to mapOf("name" to "images"),
                    ),
                ),
                mapOf("eventId" to 2, "timerFiredEventAttributes" to mapOf("timerId" to "t-1", "startedEventId" to 1)),
            ),
            "nextPageToken" to "page-2",
        )))
        // This reply answers the describeDomain call. Only the part of __type after '#' is kept as
        // the error code asserted below.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws.swf.base.model#UnknownResourceFault", "message" to "no such execution")))

        val reply = client.getWorkflowExecutionHistory(GetWorkflowExecutionHistoryRequest {
            domain = "media"
            execution = WorkflowExecution { workflowId = "wf-1"; runId = "run-1" }
            maximumPageSize = 2
            reverseOrder = true
        })
        // This call consumes the second reply, so the history request stays first in the log and
        // this request is last.
        val ex = assertThrows<UnknownResourceFault> {
            runBlocking { client.describeDomain(DescribeDomainRequest { name = "gone" }) }
        }

        val sent = endpoint.requests.first()
        assertEquals("/service/SimpleWorkflowService/operation/GetWorkflowExecutionHistory", sent.path)
        // The credential scope shows the signing service name swf for region us-east-1.
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/swf/aws4_request"))
        // The nested WorkflowExecution goes out as a map of its two members, and map equality
        // ignores their order.
        assertEquals(
            mapOf("domain" to "media", "execution" to mapOf("runId" to "run-1", "workflowId" to "wf-1"), "maximumPageSize" to 2, "reverseOrder" to true),
            decodeCbor(sent.body),
        )
        // Destructuring needs at least two events in the reply.
        val (scheduled, fired) = reply.events!!
        assertEquals(EventType.fromValue("ActivityTaskScheduled"), scheduled.eventType)
        assertEquals(Instant.fromEpochSeconds(1700000000), scheduled.eventTimestamp)
        val attributes = scheduled.activityTaskScheduledEventAttributes!!
        assertEquals("a-1", attributes.activityId)
        assertEquals("2", attributes.activityType!!.version)
        assertEquals("images", attributes.taskList!!.name)
        assertEquals("t-1", fired.timerFiredEventAttributes!!.timerId)
        // startedEventId was sent as the integer 1 and reads back as a Long.
        assertEquals(1L, fired.timerFiredEventAttributes!!.startedEventId)
        assertEquals("page-2", reply.nextPageToken)
        // The describeDomain request carried only the domain name.
        assertEquals(mapOf("name" to "gone"), decodeCbor(endpoint.requests.last().body))
        assertEquals("no such execution", ex.message)
        assertEquals("UnknownResourceFault", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `respondDecisionTaskCompleted writes each decision with its type and nested attributes`() = runBlocking {
        // An empty 200 reply is enough here, since the test checks only what was sent.
        endpoint.enqueue(200)

        client.respondDecisionTaskCompleted(RespondDecisionTaskCompletedRequest {
            taskToken = "tok"
            decisions = listOf(
                Decision {
                    // Each decision carries its type as a string, plus the one attributes
                    // structure that matches that type.
                    decisionType = DecisionType.fromValue("ScheduleActivityTask")
                    scheduleActivityTaskDecisionAttributes = ScheduleActivityTaskDecisionAttributes {
                        activityId = "a-1"
                        activityType = ActivityType { name = "resize"; version = "2" }
                        taskList = TaskList { name = "images" }
                    }
                },
                Decision {
                    decisionType = DecisionType.fromValue("ContinueAsNewWorkflowExecution")
                    continueAsNewWorkflowExecutionDecisionAttributes = ContinueAsNewWorkflowExecutionDecisionAttributes {
                        childPolicy = ChildPolicy.fromValue("ABANDON")
                        // A plain list of strings goes out as a CBOR list of strings.
                        tagList = listOf("x", "y")
                    }
                },
            )
        })

        // The whole body is compared, so the request may write no member beyond these.
        assertEquals(
            mapOf(
                "decisions" to listOf(
                    mapOf(
                        "decisionType" to "ScheduleActivityTask",
                        "scheduleActivityTaskDecisionAttributes" to mapOf(
                            "activityId" to "a-1",
                            "activityType" to mapOf("name" to "resize", "version" to "2"),
                            "taskList" to mapOf("name" to "images"),
                        ),
                    ),
                    mapOf(
                        "decisionType" to "ContinueAsNewWorkflowExecution",
                        "continueAsNewWorkflowExecutionDecisionAttributes" to mapOf("childPolicy" to "ABANDON", "tagList" to listOf("x", "y")),
                    ),
                ),
                "taskToken" to "tok",
            ),
            decodeCbor(endpoint.requests.single().body),
        )
    }

    @Test
    fun `startWorkflowExecution returns the new run's id`() = runBlocking {
        // Only runId is in the reply, and the test reads nothing else from it.
        endpoint.enqueue(200, cbor(mapOf("runId" to "run-7")))

        val reply = client.startWorkflowExecution(StartWorkflowExecutionRequest { domain = "media"; workflowId = "wf-1" })

        assertEquals("run-7", reply.runId)
    }

    @Test
    fun `each error style picks its modeled fault, else the base exception`() {
        // Five replies answer the five calls below in this order. The fourth has status 500 and an
        // unrecognized code, and the fifth is a CBOR string rather than a map.
        endpoint.enqueue(400, cbor(mapOf("__type" to "LimitExceededFault", "message" to "too many domains")))
        endpoint.enqueue(400, cbor(mapOf("__type" to "DomainAlreadyExistsFault", "message" to "exists")))
        endpoint.enqueue(400, cbor(mapOf("__type" to "WorkflowExecutionAlreadyStartedFault", "message" to "running")))
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        endpoint.enqueue(400, cbor("not a map"))

        // The exception type asserted for each call comes from the __type of the reply that call
        // consumes.
        val limit = assertThrows<LimitExceededFault> { runBlocking { client.registerDomain(RegisterDomainRequest { name = "d" }) } }
        val exists = assertThrows<DomainAlreadyExistsFault> { runBlocking { client.undeprecateDomain(UndeprecateDomainRequest { name = "d" }) } }
        val started = assertThrows<WorkflowExecutionAlreadyStartedFault> {
            runBlocking { client.startWorkflowExecution(StartWorkflowExecutionRequest { workflowId = "wf-1" }) }
        }
        val unknown = assertThrows<SwfException> { runBlocking { client.respondActivityTaskFailed(RespondActivityTaskFailedRequest { taskToken = "t" }) } }
        val unreadable = assertThrows<SwfException> { runBlocking { client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:d" }) } }

        assertEquals("too many domains", limit.message)
        // The modeled fault reports the client side as at fault. Metadata with no type recorded
        // would read Unknown.
        assertEquals(ServiceException.ErrorType.Client, limit.sdkErrorMetadata.errorType)
        assertEquals("exists", exists.message)
        assertEquals("running", started.message)
        // SomethingNew matches no modeled fault, so the exact base class is raised, still carrying
        // the message and code.
        assertEquals(SwfException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)
        assertEquals(SwfException::class, unreadable::class)
        // An error body that isn't a map yields the generic parse message, and the deserialization
        // failure is kept as the cause.
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        assertTrue(unreadable.cause is DeserializationException)
    }

    @Test
    fun `a list element with no value fails the reply`() {
        // The list's second element is null.
        endpoint.enqueue(200, cbor(mapOf("domainInfos" to listOf(mapOf("name" to "d", "status" to "REGISTERED"), null))))

        // A single null element fails the whole reply rather than being skipped.
        assertThrows<DeserializationException> {
            runBlocking { client.listDomains(ListDomainsRequest { maximumPageSize = 10 }) }
        }
    }
}
