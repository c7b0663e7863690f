/*
 * Tests the Comprehend client's CBOR requests and replies against a local endpoint that returns
 * queued replies and records each request. Comprehend uses capitalised wire names such as JobId,
 * Filter and NextToken, so the decoded bodies and reply maps show how those names map to the
 * camel-case Kotlin properties. The tests cover a signed list call, error mapping, filling of a
 * missing idempotency token, an operation whose reply has no members, and rejection of a null list
 * element.
 */
package aws.sdk.kotlin.services.comprehend

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeTopicsDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.DetectSyntaxRequest
import aws.sdk.kotlin.services.comprehend.model.JobNotFoundException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.ListTopicsDetectionJobsRequest
import aws.sdk.kotlin.services.comprehend.model.StartTopicsDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.Tag
import aws.sdk.kotlin.services.comprehend.model.TagResourceRequest
import aws.sdk.kotlin.services.comprehend.model.TooManyTagsException
import aws.sdk.kotlin.services.comprehend.model.TopicsDetectionJobFilter
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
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
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class ComprehendClientTest {
    private val endpoint = StandInEndpoint()
    private val client = ComprehendClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
        // A fixed token lets the value filled into startTopicsDetectionJob be compared exactly.
        idempotencyTokenProvider = IdempotencyTokenProvider { "token-1" }
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    @Test
    fun `listTopicsDetectionJobs sends its filter signed and reads the typed jobs`() = runBlocking {
        // SubmitTime is given in epoch seconds and NumberOfTopics as an integer, to check
        // timestamp and Int reading. VpcConfig checks a string list nested inside a structure.
        endpoint.enqueue(200, cbor(mapOf(
            "TopicsDetectionJobPropertiesList" to listOf(mapOf(
                "JobId" to "job-1",
                "JobStatus" to "COMPLETED",
                "SubmitTime" to 1700000000,
                "NumberOfTopics" to 5,
                "InputDataConfig" to mapOf("S3Uri" to "s3://in/", "InputFormat" to "ONE_DOC_PER_LINE"),
                "VpcConfig" to mapOf("Subnets" to listOf("subnet-1", "subnet-2")),
            )),
            "NextToken" to "page-2",
        )))

        val reply = client.listTopicsDetectionJobs(ListTopicsDetectionJobsRequest {
            filter = TopicsDetectionJobFilter { jobName = "topics"; jobStatus = JobStatus.fromValue("COMPLETED") }
            maxResults = 10
            // A token set by hand on this plain call is sent as NextToken. The reply's NextToken
            // is returned as is, with no further requests made.
            nextToken = "page-1"
        })

        val sent = endpoint.requests.single()
        assertEquals("/service/Comprehend_20171127/operation/ListTopicsDetectionJobs", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/comprehend/aws4_request"))
        // Wire names are capitalised while the Kotlin properties are camel case. The exact match
        // also shows that unset members are left out.
        assertEquals(mapOf(
            "Filter" to mapOf("JobName" to "topics", "JobStatus" to "COMPLETED"),
            "MaxResults" to 10,
            "NextToken" to "page-1",
        ), decodeCbor(sent.body))

        val job = reply.topicsDetectionJobPropertiesList!!.single()
        assertEquals("job-1", job.jobId)
        assertEquals(JobStatus.fromValue("COMPLETED"), job.jobStatus)
        assertEquals(Instant.fromEpochSeconds(1700000000), job.submitTime)
        assertEquals(5, job.numberOfTopics)
        assertEquals("s3://in/", job.inputDataConfig!!.s3Uri)
        assertEquals(listOf("subnet-1", "subnet-2"), job.vpcConfig!!.subnets)
        assertEquals("page-2", reply.nextToken)
    }

    @Test
    fun `error replies become the modeled exception, else the base exception`() {
        // This reply spells the field Message, while the next one uses lowercase message, and both
        // are read into the exception message.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws.comprehend#JobNotFoundException", "Message" to "no such job")))
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        // These are raw bytes that are not CBOR at all, unlike other tests that send valid CBOR of
        // the wrong shape.
        endpoint.enqueue(502, "not cbor".toByteArray())
        val describe = DescribeTopicsDetectionJobRequest { jobId = "job-0" }

        // The three queued replies are used in queue order by the three calls below.
        val notFound = assertThrows<JobNotFoundException> { runBlocking { client.describeTopicsDetectionJob(describe) } }
        assertEquals("no such job", notFound.message)
        assertEquals("JobNotFoundException", notFound.sdkErrorMetadata.errorCode)

        val unknown = assertThrows<ComprehendException> { runBlocking { client.describeTopicsDetectionJob(describe) } }
        assertEquals(ComprehendException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        val unreadable = assertThrows<ComprehendException> { runBlocking { client.describeTopicsDetectionJob(describe) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        // The exception keeps the read failure as its cause.
        assertNotNull(unreadable.cause)
    }

    @Test
    fun `a start request without a ClientRequestToken gets a generated one`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("JobId" to "job-2", "JobStatus" to "SUBMITTED")))
        endpoint.enqueue(200, cbor(mapOf("JobId" to "job-3")))

        // This request sets no token, so token-1 from the provider is filled in. The second call
        // supplies its own token.
        val started = client.startTopicsDetectionJob(StartTopicsDetectionJobRequest { jobName = "topics"; numberOfTopics = 3 })
        client.startTopicsDetectionJob(StartTopicsDetectionJobRequest { clientRequestToken = "mine" })

        val (first, second) = endpoint.requests.map { decodeCbor(it.body) }
        assertEquals(mapOf("ClientRequestToken" to "token-1", "JobName" to "topics", "NumberOfTopics" to 3), first)
        // Only the caller's token is sent. jobName and numberOfTopics were not set on this
        // request, so they are absent.
        assertEquals(mapOf("ClientRequestToken" to "mine"), second)
        assertEquals(JobStatus.fromValue("SUBMITTED"), started.jobStatus)
    }

    @Test
    fun `tagResource sends its tags and has no reply members to read`() = runBlocking {
        // A 200 with no body is enough for an operation whose reply has no members.
        endpoint.enqueue(200)
        endpoint.enqueue(400, cbor(mapOf("__type" to "TooManyTagsException", "Message" to "too many")))
        val request = TagResourceRequest { resourceArn = "arn:1"; tags = listOf(Tag { key = "team"; value = "nlp" }) }

        client.tagResource(request)
        // The tags are sent as a list of maps with capitalised Key and Value.
        assertEquals(mapOf("ResourceArn" to "arn:1", "Tags" to listOf(mapOf("Key" to "team", "Value" to "nlp"))), decodeCbor(endpoint.requests.single().body))
        // The second call gets the second queued reply, a 400 carrying TooManyTagsException with a
        // capitalised Message.
        assertEquals("too many", assertThrows<TooManyTagsException> { runBlocking { client.tagResource(request) } }.message)
    }

    @Test
    fun `a list element with no value fails the reply`() {
        // The first element is valid, so only the trailing null causes the failure.
        endpoint.enqueue(200, cbor(mapOf("SyntaxTokens" to listOf(mapOf("TokenId" to 1, "Text" to "hi"), null))))

        assertThrows<DeserializationException> {
            runBlocking { client.detectSyntax(DetectSyntaxRequest { text = "hi" }) }
        }
    }
}
