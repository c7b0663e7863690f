/*
 * Drives a DataSyncClient against a local HTTP endpoint that answers with queued CBOR replies. It
 * then checks both sides of each exchange: the recorded requests' paths, signing headers and
 * decoded bodies, and the typed results or exceptions the client builds from the replies. Each
 * test first queues its replies in the order its calls consume them, then makes the calls, then
 * asserts on endpoint.requests. The client and endpoint are instance fields, so JUnit's per-test
 * instances give every test a fresh pair, and close releases both afterwards.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOpenZfsRequest
import aws.sdk.kotlin.services.datasync.model.CreateTaskRequest
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest
import aws.sdk.kotlin.services.datasync.model.DescribeTaskRequest
import aws.sdk.kotlin.services.datasync.model.FilterRule
import aws.sdk.kotlin.services.datasync.model.FilterType
import aws.sdk.kotlin.services.datasync.model.FsxProtocol
import aws.sdk.kotlin.services.datasync.model.FsxProtocolSmb
import aws.sdk.kotlin.services.datasync.model.HdfsNameNode
import aws.sdk.kotlin.services.datasync.model.HdfsRpcProtection
import aws.sdk.kotlin.services.datasync.model.InternalException
import aws.sdk.kotlin.services.datasync.model.InvalidRequestException
import aws.sdk.kotlin.services.datasync.model.ListTasksRequest
import aws.sdk.kotlin.services.datasync.model.Operator
import aws.sdk.kotlin.services.datasync.model.Options
import aws.sdk.kotlin.services.datasync.model.QopConfiguration
import aws.sdk.kotlin.services.datasync.model.ReportLevel
import aws.sdk.kotlin.services.datasync.model.ScheduleStatus
import aws.sdk.kotlin.services.datasync.model.TaskFilter
import aws.sdk.kotlin.services.datasync.model.TaskFilterName
import aws.sdk.kotlin.services.datasync.model.TaskSchedule
import aws.sdk.kotlin.services.datasync.model.TaskStatus
import aws.sdk.kotlin.services.datasync.model.UpdateLocationHdfsRequest
import aws.sdk.kotlin.services.datasync.model.VerifyMode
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

class DataSyncClientTest {
    private val endpoint = StandInEndpoint()
    /**
     * The region is fixed to us-east-1 because the first test checks that value in the SigV4
     * credential scope.
     */
    private val client = DataSyncClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
    }

    /**
     * Runs after every test, so each test releases the client and endpoint it was given.
     */
    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    @Test
    fun `createTask sends its members, describeTask reads the typed task, and an error reply becomes its exception`() = runBlocking {
        // This first queued reply answers createTask. Its TaskArn then becomes the describeTask
        // request, which the body check below confirms.
        endpoint.enqueue(200, cbor(mapOf("TaskArn" to "arn:task-1")))
        // This reply answers describeTask. CreationTime is plain integer epoch seconds, and the
        // nested Options, Schedule, Excludes and TaskReportConfig maps exercise the reader at
        // several depths.
        endpoint.enqueue(200, cbor(mapOf(
            "TaskArn" to "arn:task-1",
            "Status" to "AVAILABLE",
            "CreationTime" to 1700000000,
            "Options" to mapOf("VerifyMode" to "POINT_IN_TIME_CONSISTENT", "BytesPerSecond" to 1024),
            "Schedule" to mapOf("ScheduleExpression" to "rate(1 hour)", "Status" to "ENABLED"),
            "Excludes" to listOf(mapOf("FilterType" to "SIMPLE_PATTERN", "Value" to "/tmp")),
            "TaskReportConfig" to mapOf(
                "Destination" to mapOf("S3" to mapOf("S3BucketArn" to "arn:bucket", "BucketAccessRoleArn" to "arn:role")),
                "Overrides" to mapOf("Deleted" to mapOf("ReportLevel" to "ERRORS_ONLY")),
            ),
        )))
        // The __type here is the bare shape name with no namespace prefix, yet the client is still
        // expected to raise InvalidRequestException and fill its datasyncErrorCode member.
        endpoint.enqueue(400, cbor(mapOf("__type" to "InvalidRequestException", "message" to "no such task", "datasyncErrorCode" to "TaskNotFound")))

        val created = client.createTask(CreateTaskRequest {
            name = "nightly"
            sourceLocationArn = "arn:src"
            // bytesPerSecond is set to 1024 and must reappear in the body as the integer 1024.
            options = Options { verifyMode = VerifyMode.fromValue("NONE"); bytesPerSecond = 1024 }
            // Only scheduleExpression is set, so the body's Schedule map must hold no Status key:
            // unset members are left out, not written as null.
            schedule = TaskSchedule { scheduleExpression = "rate(1 day)" }
            includes = listOf(FilterRule { filterType = FilterType.fromValue("SIMPLE_PATTERN"); value = "/data" })
        })
        val task = client.describeTask(DescribeTaskRequest { taskArn = created.taskArn })
        // assertThrows takes a non-suspending block, so the suspending call needs its own
        // runBlocking nested inside the outer one.
        val ex = assertThrows<InvalidRequestException> { runBlocking { client.deleteTask(DeleteTaskRequest { taskArn = "arn:gone" }) } }

        // Index 0 is createTask, 1 is describeTask and 2 is deleteTask, following call order.
        val sent = endpoint.requests.toList()
        // An RPC v2 CBOR path names the service shape and then the operation, and the service
        // segment for DataSync is FmrsService.
        assertEquals("/service/FmrsService/operation/CreateTask", sent[0].path)
        // The SigV4 scope must carry the configured region and the datasync signing name.
        assertTrue(sent[0].header("Authorization")!!.contains("/us-east-1/datasync/aws4_request"))
        // Map equality ignores key order, so this pins exactly which keys were written and their
        // values, not their sequence.
        assertEquals(
            mapOf("Name" to "nightly", "SourceLocationArn" to "arn:src",
                "Options" to mapOf("VerifyMode" to "NONE", "BytesPerSecond" to 1024),
                "Schedule" to mapOf("ScheduleExpression" to "rate(1 day)"),
                "Includes" to listOf(mapOf("FilterType" to "SIMPLE_PATTERN", "Value" to "/data"))),
            decodeCbor(sent[0].body),
        )
        assertEquals(mapOf("TaskArn" to "arn:task-1"), decodeCbor(sent[1].body))
        assertEquals(TaskStatus.fromValue("AVAILABLE"), task.status)
        // The reply's integer 1700000000 decodes to an Instant of that many epoch seconds.
        assertEquals(Instant.fromEpochSeconds(1700000000), task.creationTime)
        // The value is compared with 1024L because the member decodes as a Long, and a boxed Int
        // 1024 would not equal it.
        assertEquals(1024L, task.options!!.bytesPerSecond)
        assertEquals(ScheduleStatus.fromValue("ENABLED"), task.schedule!!.status)
        assertEquals("/tmp", task.excludes!!.single().value)
        assertEquals("arn:role", task.taskReportConfig!!.destination!!.s3!!.bucketAccessRoleArn)
        // This follows the deepest path in the reply: TaskReportConfig, then Overrides, then
        // Deleted, then ReportLevel.
        assertEquals(ReportLevel.fromValue("ERRORS_ONLY"), task.taskReportConfig!!.overrides!!.deleted!!.reportLevel)
        assertEquals("no such task", ex.message)
        assertEquals("TaskNotFound", ex.datasyncErrorCode)
        // The metadata error code is the __type string as sent, here with no namespace to strip.
        assertEquals("InvalidRequestException", ex.sdkErrorMetadata.errorCode)
        // A 400 reply is classed as a client error, while the next test shows a 500 classed as a
        // server error.
        assertEquals(ServiceException.ErrorType.Client, ex.sdkErrorMetadata.errorType)
    }

    @Test
    fun `a server fault, an unknown code and an unreadable error body each get their exception`() {
        // This __type carries a namespace before #, and InternalException is still expected. Its
        // own errorCode member ("E1") is separate from the metadata error code.
        endpoint.enqueue(500, cbor(mapOf("__type" to "com.amazonaws.datasync#InternalException", "message" to "busy", "errorCode" to "E1")))
        // No modelled shape has this code, so the base DataSyncException must be raised, still
        // carrying the message.
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        // The body is well-formed CBOR, but it is a string rather than a map, so it cannot be read
        // as an error document.
        endpoint.enqueue(400, cbor("not a map"))
        // This test is not suspending, so each call wraps its own runBlocking, and the three calls
        // consume the three replies in queue order.
        val call = { runBlocking { client.describeTask(DescribeTaskRequest { taskArn = "arn:task-1" }) } }

        val internal = assertThrows<InternalException> { call() }
        val unknown = assertThrows<DataSyncException> { call() }
        val unreadable = assertThrows<DataSyncException> { call() }

        assertEquals("busy", internal.message)
        assertEquals("E1", internal.errorCode)
        assertEquals(ServiceException.ErrorType.Server, internal.sdkErrorMetadata.errorType)
        // The classes are compared exactly because assertThrows would also pass for any subclass.
        assertEquals(DataSyncException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)
        assertEquals(DataSyncException::class, unreadable::class)
        // A failed error parse becomes a fixed message naming the rpcv2Cbor protocol, with the
        // DeserializationException kept as the cause.
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        assertTrue(unreadable.cause is DeserializationException)
    }

    @Test
    fun `listTasks sends its filters and reads the tasks, and a list element with no value fails the reply`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("Tasks" to listOf(mapOf("TaskArn" to "arn:task-1", "Name" to "nightly")), "NextToken" to "t2")))
        // The second page's Tasks list ends in a null element, and the whole reply is expected to
        // fail rather than skip or keep the null.
        endpoint.enqueue(200, cbor(mapOf("Tasks" to listOf(mapOf("TaskArn" to "arn:task-1"), null))))
        val request = ListTasksRequest {
            filters = listOf(TaskFilter { name = TaskFilterName.fromValue("LocationId"); operator = Operator.fromValue("Equals"); values = listOf("loc-1") })
        }

        val page = client.listTasks(request)
        // A malformed success body surfaces as the raw DeserializationException, unlike error
        // replies, which are wrapped in DataSyncException.
        assertThrows<DeserializationException> { runBlocking { client.listTasks(request) } }

        // Only the first request is checked, since both calls send the same request object.
        assertEquals(mapOf("Filters" to listOf(mapOf("Name" to "LocationId", "Values" to listOf("loc-1"), "Operator" to "Equals"))), decodeCbor(endpoint.requests.first().body))
        assertEquals("nightly", page.tasks!!.single().name)
        assertEquals("t2", page.nextToken)
    }

    @Test
    fun `location requests write their nested documents`() = runBlocking {
        // updateLocationHdfs is answered with an empty map, which must parse as a reply with no
        // members.
        endpoint.enqueue(200, cbor(emptyMap<String, Any>()))
        endpoint.enqueue(200, cbor(mapOf("LocationArn" to "arn:loc-2")))

        client.updateLocationHdfs(UpdateLocationHdfsRequest {
            locationArn = "arn:loc-1"
            // The port 8020 must reach the body as an integer inside the NameNodes list.
            nameNodes = listOf(HdfsNameNode { hostname = "nn1"; port = 8020 })
            qopConfiguration = QopConfiguration { rpcProtection = HdfsRpcProtection.fromValue("PRIVACY") }
        })
        val created = client.createLocationFsxOpenZfs(CreateLocationFsxOpenZfsRequest {
            fsxFilesystemArn = "arn:fs"
            securityGroupArns = listOf("sg-1")
            // The SMB credentials sit two structures deep, and the body check below expects the
            // password written as given.
            protocol = FsxProtocol { smb = FsxProtocolSmb { user = "admin"; password = "secret" } }
        })

        val sent = endpoint.requests.toList()
        assertEquals(
            mapOf("LocationArn" to "arn:loc-1", "NameNodes" to listOf(mapOf("Hostname" to "nn1", "Port" to 8020)),
                "QopConfiguration" to mapOf("RpcProtection" to "PRIVACY")),
            decodeCbor(sent[0].body),
        )
        assertEquals(
            mapOf("FsxFilesystemArn" to "arn:fs", "SecurityGroupArns" to listOf("sg-1"),
                "Protocol" to mapOf("SMB" to mapOf("Password" to "secret", "User" to "admin"))),
            decodeCbor(sent[1].body),
        )
        assertEquals("arn:loc-2", created.locationArn)
    }
}
