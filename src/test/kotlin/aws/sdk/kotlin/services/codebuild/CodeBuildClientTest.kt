/*
 * Exercises the CodeBuild client against a local endpoint that returns queued CBOR replies in
 * order and records each request it receives. Each test enqueues replies, calls a client pointed
 * at the endpoint's URL, then checks the recorded request (path, Content-Type, SigV4 credential
 * scope, decoded CBOR body) and the typed result or the exception thrown. The error tests cover
 * three outcomes of the error reader: a known `__type` becomes its modeled exception, an unknown
 * code becomes CodeBuildException, and an unreadable body gives a fixed parse-failure message. The
 * client and the endpoint are closed after every test.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.AccountLimitExceededException
import aws.sdk.kotlin.services.codebuild.model.AccountSuspendedException
import aws.sdk.kotlin.services.codebuild.model.ArtifactsType
import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildsRequest
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ComputeType
import aws.sdk.kotlin.services.codebuild.model.CreateProjectRequest
import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.EnvironmentType
import aws.sdk.kotlin.services.codebuild.model.OAuthProviderException
import aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts
import aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment
import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.sdk.kotlin.services.codebuild.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.codebuild.model.ResourceNotFoundException
import aws.sdk.kotlin.services.codebuild.model.RetryBuildRequest
import aws.sdk.kotlin.services.codebuild.model.SourceType
import aws.sdk.kotlin.services.codebuild.model.StartSandboxRequest
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.sdk.kotlin.services.codebuild.model.Tag
import aws.sdk.kotlin.services.codebuild.model.UpdateFleetRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookRequest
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

class CodeBuildClientTest {
    /**
     * JUnit creates a new test instance for each test method by default, so each test gets its own
     * endpoint with an empty reply queue and no recorded requests.
     */
    private val endpoint = StandInEndpoint()
    /**
     * The region must match the credential scope asserted in the Authorization header. endpointUrl
     * sends every call to the local endpoint instead of the service.
     */
    private val client = CodeBuildClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
    }

    /**
     * Runs after every test, including failing ones, so neither the client nor the endpoint
     * outlives its test.
     */
    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    @Test
    fun `createProject sends its members signed and reads the typed project`() = runBlocking {
        // The reply carries members the request never set, such as environmentVariables and
        // created. This shows the result is read from the reply and not echoed from the request.
        // created is in epoch seconds and is read back as an Instant below.
        endpoint.enqueue(200, cbor(mapOf("project" to mapOf(
            "name" to "app",
            "source" to mapOf("type" to "GITHUB", "location" to "https://git.example/app"),
            "environment" to mapOf(
                "type" to "LINUX_CONTAINER", "image" to "img:1", "computeType" to "SMALL",
                "environmentVariables" to listOf(mapOf("name" to "STAGE", "value" to "ci")),
            ),
            "tags" to listOf(mapOf("key" to "team", "value" to "build")),
            "created" to 1700000000,
        ))))

        val reply = client.createProject(CreateProjectRequest {
            name = "app"
            source = ProjectSource { type = SourceType.Github; location = "https://git.example/app" }
            // Enums are built here from their wire strings with fromValue, while source uses the
            // named constant SourceType.Github. Both forms have to serialize to the plain wire
            // string checked below.
            artifacts = ProjectArtifacts { type = ArtifactsType.fromValue("NO_ARTIFACTS") }
            environment = ProjectEnvironment {
                type = EnvironmentType.fromValue("LINUX_CONTAINER")
                image = "img:1"
                computeType = ComputeType.fromValue("SMALL")
            }
            tags = listOf(Tag { key = "team"; value = "build" })
            timeoutInMinutes = 30
        })

        val sent = endpoint.requests.single()
        // The RPC v2 CBOR path has the form /service/<service shape>/operation/<operation>, so a
        // wrong operation name fails here.
        assertEquals("/service/CodeBuild_20161006/operation/CreateProject", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        // Only the credential scope is checked. The rest of a SigV4 signature depends on the
        // signing time.
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/codebuild/aws4_request"))
        // The whole decoded body must match this map exactly. Members use their wire names, and
        // members that were never set are absent rather than sent as null.
        assertEquals(mapOf(
            "artifacts" to mapOf("type" to "NO_ARTIFACTS"),
            "environment" to mapOf("type" to "LINUX_CONTAINER", "image" to "img:1", "computeType" to "SMALL"),
            "name" to "app",
            "source" to mapOf("type" to "GITHUB", "location" to "https://git.example/app"),
            "tags" to listOf(mapOf("key" to "team", "value" to "build")),
            "timeoutInMinutes" to 30,
        ), decodeCbor(sent.body))

        val project = reply.project!!
        assertEquals("app", project.name)
        assertEquals(SourceType.Github, project.source!!.type)
        assertEquals("ci", project.environment!!.environmentVariables!!.single().value)
        assertEquals("build", project.tags!!.single().value)
        // The CBOR integer 1700000000 is read as Instant.fromEpochSeconds(1700000000).
        assertEquals(Instant.fromEpochSeconds(1700000000), project.created)
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and code`() {
        // `__type` arrives in namespace#name form. errorCode is asserted to be the bare name, so
        // the reader keys on the part after '#'.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws.codebuild#ResourceAlreadyExistsException", "message" to "project app exists")))

        val ex = assertThrows<ResourceAlreadyExistsException> {
            runBlocking { client.createProject(CreateProjectRequest { name = "app" }) }
        }
        assertEquals("project app exists", ex.message)
        assertEquals("ResourceAlreadyExistsException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `each operation's error reader dispatches the codes it models`() {
        // Enqueues an error carrying the given code, runs the call, and checks that the exception
        // has exactly the expected class and takes its message from the reply. If the call
        // succeeds instead, ex is null and the class assertion fails. The code is passed as the
        // assertion message, so a failure names the case that broke.
        suspend fun expect(code: String, type: Class<out CodeBuildException>, call: suspend () -> Any) {
            endpoint.enqueue(400, cbor(mapOf("__type" to code, "message" to "m-$code")))
            val ex = runCatching { call() }.exceptionOrNull()
            assertEquals<Class<*>?>(type, ex?.javaClass, code)
            assertEquals("m-$code", ex!!.message)
        }
        runBlocking {
            // The same code is sent to different operations because each operation has its own
            // error reader, and each one must dispatch the codes it models.
            expect("AccountLimitExceededException", AccountLimitExceededException::class.java) { client.retryBuild(RetryBuildRequest { id = "b-1" }) }
            expect("AccountLimitExceededException", AccountLimitExceededException::class.java) { client.createReportGroup(CreateReportGroupRequest { name = "r" }) }
            // StartSandboxRequest has no members set, but the call still goes out, and the queued
            // error reply alone decides the outcome.
            expect("AccountSuspendedException", AccountSuspendedException::class.java) { client.startSandbox(StartSandboxRequest { }) }
            expect("OAuthProviderException", OAuthProviderException::class.java) { client.updateWebhook(UpdateWebhookRequest { projectName = "app" }) }
            expect("ResourceNotFoundException", ResourceNotFoundException::class.java) { client.updateReportGroup(UpdateReportGroupRequest { arn = "r" }) }
            expect("ResourceNotFoundException", ResourceNotFoundException::class.java) { client.updateFleet(UpdateFleetRequest { arn = "f" }) }
        }
    }

    @Test
    fun `an unknown or unreadable error becomes the service's base exception`() {
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        val unknown = assertThrows<CodeBuildException> { runBlocking { client.batchGetBuilds(BatchGetBuildsRequest { ids = listOf("b-1") }) } }
        // Comparing exact classes rules out a modeled subclass being chosen for a code that is not
        // modeled.
        assertEquals(CodeBuildException::class, unknown::class)
        assertEquals("try later", unknown.message)
        // For an unknown code, the base exception still keeps the code and message taken from the
        // reply.
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        // A CBOR text string instead of a map cannot be read as an error. The exception therefore
        // carries the fixed parse-failure message, not anything from the body.
        endpoint.enqueue(502, cbor("not an error map"))
        val unreadable = assertThrows<CodeBuildException> { runBlocking { client.batchGetBuilds(BatchGetBuildsRequest { ids = listOf("b-1") }) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
    }

    @Test
    fun `batchGetBuilds reads nested builds and fails on a null element`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf(
            "builds" to listOf(mapOf(
                "id" to "b-1", "buildStatus" to "SUCCEEDED",
                "phases" to listOf(mapOf("phaseType" to "BUILD", "durationInSeconds" to 12)),
                "autoRetryConfig" to mapOf("autoRetryLimit" to 2, "autoRetryNumber" to 1),
            )),
            "buildsNotFound" to listOf("b-2"),
        )))
        val reply = client.batchGetBuilds(BatchGetBuildsRequest { ids = listOf("b-1", "b-2") })
        val build = reply.builds!!.single()
        assertEquals(StatusType.fromValue("SUCCEEDED"), build.buildStatus)
        // durationInSeconds is a Long in the model, so the CBOR integer 12 reads back as 12L.
        // autoRetryNumber is compared as an Int.
        assertEquals(12L, build.phases!!.single().durationInSeconds)
        assertEquals(1, build.autoRetryConfig!!.autoRetryNumber)
        assertEquals(listOf("b-2"), reply.buildsNotFound)

        // A null inside a string list fails the whole reply with DeserializationException. The
        // null is not dropped and not kept.
        endpoint.enqueue(200, cbor(mapOf("buildsNotFound" to listOf("b-2", null))))
        assertThrows<DeserializationException> { runBlocking { client.batchGetBuilds(BatchGetBuildsRequest { ids = listOf("b-2") }) } }
        // runBlocking returns its last expression. Ending on Unit makes the test function return
        // Unit, which compiles to void; JUnit only runs test methods that return void.
        Unit
    }
}
