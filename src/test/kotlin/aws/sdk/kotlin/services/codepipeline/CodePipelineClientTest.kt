/*
 * Tests the CodePipeline client's RPC v2 CBOR handling against a local endpoint that returns
 * queued replies and records each request. The tests cover the request shape and signing of
 * pollForJobs, reading of nested replies, and mapping of error replies to a modeled, base or
 * parse-failure exception. They also cover filling of a missing idempotency token and reading
 * replies with missing members or a null list element. The token provider returns token-1 on every
 * call, so the filled-in token can be compared exactly.
 */
package aws.sdk.kotlin.services.codepipeline

import aws.sdk.kotlin.services.codepipeline.model.ActionCategory
import aws.sdk.kotlin.services.codepipeline.model.ActionOwner
import aws.sdk.kotlin.services.codepipeline.model.ActionTypeId
import aws.sdk.kotlin.services.codepipeline.model.ActionTypeNotFoundException
import aws.sdk.kotlin.services.codepipeline.model.ArtifactLocationType
import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.OutputVariablesSizeExceededException
import aws.sdk.kotlin.services.codepipeline.model.PollForJobsRequest
import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
import aws.sdk.kotlin.services.codepipeline.model.StartPipelineExecutionRequest
import aws.smithy.kotlin.runtime.ServiceException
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
import kotlin.test.assertTrue

class CodePipelineClientTest {
    private val endpoint = StandInEndpoint()
    private val client = CodePipelineClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
        // A fixed provider makes the generated token predictable. It is only used where a request
        // leaves clientRequestToken unset.
        idempotencyTokenProvider = IdempotencyTokenProvider { "token-1" }
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    /**
     * Shared by several tests as a request whose encoded body is known. Each test instance builds
     * its own copy.
     */
    private val pollRequest = PollForJobsRequest {
        actionTypeId = ActionTypeId {
            category = ActionCategory.fromValue("Build")
            owner = ActionOwner.fromValue("Custom")
            provider = "my-builder"
            version = "1"
        }
        maxBatchSize = 2
        // queryParam is a string map and is encoded as a CBOR map keyed by its entries.
        queryParam = mapOf("team" to "ci")
    }

    @Test
    fun `pollForJobs sends its members signed and reads the typed reply`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("jobs" to listOf(mapOf(
            "id" to "job-1",
            "nonce" to "n-1",
            "data" to mapOf(
                "inputArtifacts" to listOf(mapOf(
                    "name" to "source",
                    "location" to mapOf("type" to "S3", "s3Location" to mapOf("bucketName" to "bucket", "objectKey" to "key.zip")),
                )),
                "pipelineContext" to mapOf("pipelineName" to "pipe", "stage" to mapOf("name" to "Build")),
            ),
        )))))

        val reply = client.pollForJobs(pollRequest)

        val sent = endpoint.requests.single()
        // RPC v2 CBOR sends every operation as a POST and names the operation in the path.
        assertEquals("POST", sent.method)
        assertEquals("/service/CodePipeline_20150709/operation/PollForJobs", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertEquals(mapOf(
            "actionTypeId" to mapOf("category" to "Build", "owner" to "Custom", "provider" to "my-builder", "version" to "1"),
            "maxBatchSize" to 2,
            "queryParam" to mapOf("team" to "ci"),
        ), decodeCbor(sent.body))
        // The credential scope uses codepipeline as the signing name, with the region set on the
        // client.
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/codepipeline/aws4_request"))

        val job = reply.jobs!!.single()
        assertEquals("job-1", job.id)
        assertEquals("n-1", job.nonce)
        val artifact = job.data!!.inputArtifacts!!.single()
        assertEquals("source", artifact.name)
        // The location type is read three levels down: job, then data, then inputArtifacts.
        assertEquals(ArtifactLocationType.fromValue("S3"), artifact.location!!.type)
        assertEquals("key.zip", artifact.location!!.s3Location!!.objectKey)
        assertEquals("Build", job.data!!.pipelineContext!!.stage!!.name)
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and code`() {
        // Here the namespace before '#' is only com.amazonaws, yet the bare name after it still
        // picks the modeled exception.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws#ActionTypeNotFoundException", "message" to "no such action type")))

        val ex = assertThrows<ActionTypeNotFoundException> { runBlocking { client.pollForJobs(pollRequest) } }
        assertEquals("no such action type", ex.message)
        assertEquals("ActionTypeNotFoundException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `error replies with an unknown code, an unreadable body, or a modeled client fault`() {
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        val unknown = assertThrows<CodePipelineException> { runBlocking { client.pollForJobs(pollRequest) } }
        assertEquals(CodePipelineException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        // A CBOR text string is not an error map, so the reader fails to parse it.
        endpoint.enqueue(502, cbor("not an error map"))
        val unreadable = assertThrows<CodePipelineException> { runBlocking { client.pollForJobs(pollRequest) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        // The parse failure is kept as the cause, so the original DeserializationException is
        // still available to callers.
        assertTrue(unreadable.cause is DeserializationException)

        // A bare code with no namespace prefix also maps to its modeled exception, this time for a
        // different operation.
        endpoint.enqueue(400, cbor(mapOf("__type" to "OutputVariablesSizeExceededException", "message" to "too big")))
        val modeled = assertThrows<OutputVariablesSizeExceededException> {
            runBlocking { client.putJobSuccessResult(PutJobSuccessResultRequest { jobId = "job-1" }) }
        }
        assertEquals("too big", modeled.message)
        // The modeled error sent with status 400 reports its errorType as Client.
        assertEquals(ServiceException.ErrorType.Client, modeled.sdkErrorMetadata.errorType)
    }

    @Test
    fun `startPipelineExecution takes a missing clientRequestToken from the provider`() = runBlocking {
        // Two replies are queued for two calls: the first request leaves the token unset, and the
        // second sets its own.
        endpoint.enqueue(200, cbor(mapOf("pipelineExecutionId" to "exec-1")))
        endpoint.enqueue(200, cbor(mapOf("pipelineExecutionId" to "exec-2")))

        assertEquals("exec-1", client.startPipelineExecution(StartPipelineExecutionRequest { name = "pipe" }).pipelineExecutionId)
        client.startPipelineExecution(StartPipelineExecutionRequest { name = "pipe"; clientRequestToken = "mine" })

        val (first, second) = endpoint.requests.toList()
        // The missing token is filled from the provider as token-1. A token set by the caller is
        // sent unchanged, and the provider is not used for it.
        assertEquals(mapOf("clientRequestToken" to "token-1", "name" to "pipe"), decodeCbor(first.body))
        assertEquals(mapOf("clientRequestToken" to "mine", "name" to "pipe"), decodeCbor(second.body))
    }

    @Test
    fun `a reply with gaps`() {
        // A required member left out is filled with a placeholder rather than failing the build.
        endpoint.enqueue(200, cbor(mapOf("jobs" to listOf(mapOf("data" to mapOf("actionTypeId" to mapOf("provider" to "p")))))))
        // The reply's actionTypeId carries only provider, while version and category are required
        // members.
        val typeId = runBlocking { client.pollForJobs(pollRequest) }.jobs!!.single().data!!.actionTypeId!!
        assertEquals("p", typeId.provider)
        assertEquals("", typeId.version)
        // A missing required enum reads back as SdkUnknown carrying the text "no value provided",
        // not as null.
        assertEquals(ActionCategory.SdkUnknown("no value provided"), typeId.category)

        // A list element with no value fails the reply.
        endpoint.enqueue(200, cbor(mapOf("jobs" to listOf(null))))
        // The whole call throws, so no partial reply with a null job is returned.
        assertThrows<DeserializationException> { runBlocking { client.pollForJobs(pollRequest) } }
    }
}
