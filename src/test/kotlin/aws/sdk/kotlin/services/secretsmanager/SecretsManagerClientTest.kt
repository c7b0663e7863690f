/*
 * Tests the generated secrets client's rpcv2Cbor calls against a test endpoint that replies from a
 * queue and records each request. One client serves every test and is closed together with the
 * endpoint after each one. Its idempotency token provider always returns "token-1", so any token
 * the client generates is predictable in the encoded request. The tests check request paths,
 * signing and bodies, typed replies including timestamps and maps of lists, the hiding of secret
 * values in toString, and how modeled, unknown and unreadable errors are mapped.
 */
package aws.sdk.kotlin.services.secretsmanager

import aws.sdk.kotlin.services.secretsmanager.model.CreateSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.DescribeSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.GetSecretValueRequest
import aws.sdk.kotlin.services.secretsmanager.model.ReplicaRegionType
import aws.sdk.kotlin.services.secretsmanager.model.ResourceNotFoundException
import aws.sdk.kotlin.services.secretsmanager.model.RotateSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
import aws.sdk.kotlin.services.secretsmanager.model.StatusType
import aws.sdk.kotlin.services.secretsmanager.model.Tag
import aws.sdk.kotlin.services.secretsmanager.model.ValidateResourcePolicyRequest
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
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class SecretsManagerClientTest {
    private val endpoint = StandInEndpoint()
    private val client = SecretsManagerClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
        // Every client request token the client generates is "token-1"; a token set on the request
        // is sent instead.
        idempotencyTokenProvider = IdempotencyTokenProvider { "token-1" }
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    @Test
    fun `createSecret sends its members signed and reads the replication status`() = runBlocking {
        // LastAccessedDate is an integer count of epoch seconds, which the client decodes into an
        // Instant.
        endpoint.enqueue(200, cbor(mapOf(
            "ARN" to "arn:secret:prod/db",
            "Name" to "prod/db",
            "VersionId" to "v1",
            "ReplicationStatus" to listOf(mapOf(
                "Region" to "eu-west-1",
                "KmsKeyId" to "key-2",
                "Status" to "InSync",
                "LastAccessedDate" to 1700000000,
            )),
        )))

        val reply = client.createSecret(CreateSecretRequest {
            name = "prod/db"
            description = "database"
            secretString = "s3cr3t"
            tags = listOf(Tag { key = "team"; value = "data" })
            addReplicaRegions = listOf(ReplicaRegionType { region = "eu-west-1"; kmsKeyId = "key-2" })
        })

        // single() also asserts that exactly one request was made.
        val sent = endpoint.requests.single()
        assertEquals("/service/secretsmanager/operation/CreateSecret", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/secretsmanager/aws4_request"))
        // ClientRequestToken was never set on the request, so its presence shows the client filled
        // it from the token provider; the map comparison ignores member order.
        assertEquals(mapOf(
            "AddReplicaRegions" to listOf(mapOf("KmsKeyId" to "key-2", "Region" to "eu-west-1")),
            "ClientRequestToken" to "token-1",
            "Description" to "database",
            "Name" to "prod/db",
            "SecretString" to "s3cr3t",
            "Tags" to listOf(mapOf("Key" to "team", "Value" to "data")),
        ), decodeCbor(sent.body))

        assertEquals("arn:secret:prod/db", reply.arn)
        assertEquals("v1", reply.versionId)
        val status = reply.replicationStatus!!.single()
        assertEquals("eu-west-1", status.region)
        assertEquals(StatusType.fromValue("InSync"), status.status)
        // The integer seconds from the reply come back as an Instant with the same epoch seconds.
        assertEquals(Instant.fromEpochSeconds(1700000000), status.lastAccessedDate)
    }

    @Test
    fun `getSecretValue reads the secret, and the reply's string form hides it`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("Name" to "prod/db", "SecretString" to "s3cr3t")))

        val reply = client.getSecretValue(GetSecretValueRequest { secretId = "prod/db" })

        assertEquals("s3cr3t", reply.secretString)
        // The secret is still readable through its property; only the string form leaves it out.
        assertFalse("s3cr3t" in reply.toString())
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and code`() {
        // The namespace before "#" is dropped, so the code reported is the bare shape name.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws.secretsmanager#ResourceNotFoundException", "Message" to "no such secret")))

        val ex = assertThrows<ResourceNotFoundException> {
            runBlocking { client.getSecretValue(GetSecretValueRequest { secretId = "prod/db" }) }
        }
        assertEquals("no such secret", ex.message)
        assertEquals("ResourceNotFoundException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an unknown error code becomes the base exception and an unreadable error body says so`() {
        // The message key is lowercase here, and the client still reads it as the exception's
        // message.
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        // A CBOR string rather than a map, so the error body cannot be parsed and the parse
        // failure becomes the base exception's cause.
        endpoint.enqueue(500, cbor("not an error map"))

        val unknown = assertThrows<SecretsManagerException> {
            runBlocking { client.describeSecret(DescribeSecretRequest { secretId = "prod/db" }) }
        }
        // Exact class check, because the base type would also match every modeled subclass.
        assertEquals(SecretsManagerException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        val unreadable = assertThrows<SecretsManagerException> {
            runBlocking { client.describeSecret(DescribeSecretRequest { secretId = "prod/db" }) }
        }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        assertNotNull(unreadable.cause)
    }

    @Test
    fun `rotateSecret sends the caller's token as given and generates a missing one`() = runBlocking {
        // One reply per call: the first carries a version id, and the second is empty.
        endpoint.enqueue(200, cbor(mapOf("ARN" to "arn:secret:prod/db", "VersionId" to "v2")))
        endpoint.enqueue(200, cbor(mapOf<String, Any>()))

        val reply = client.rotateSecret(RotateSecretRequest { secretId = "prod/db"; clientRequestToken = "mine"; rotateImmediately = true })
        client.rotateSecret(RotateSecretRequest { secretId = "prod/db" })

        // Destructuring the decoded bodies takes the first two requests in the order they were
        // sent.
        val (first, second) = endpoint.requests.map { decodeCbor(it.body) }
        // The caller's token "mine" is sent unchanged, not replaced by the provider's token.
        assertEquals(mapOf("ClientRequestToken" to "mine", "RotateImmediately" to true, "SecretId" to "prod/db"), first)
        // With no token set, the provider's "token-1" is added, and the unset RotateImmediately is
        // left out.
        assertEquals(mapOf("ClientRequestToken" to "token-1", "SecretId" to "prod/db"), second)
        assertEquals("v2", reply.versionId)
    }

    @Test
    fun `describeSecret reads the stages of each version`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf(
            "Name" to "prod/db",
            "RotationEnabled" to true,
            "VersionIdsToStages" to mapOf("v1" to listOf("AWSPREVIOUS"), "v2" to listOf("AWSCURRENT", "NEXT")),
        )))

        val reply = client.describeSecret(DescribeSecretRequest { secretId = "prod/db" })

        // Each version id maps to its full list of stages, in their original order.
        assertEquals(mapOf("v1" to listOf("AWSPREVIOUS"), "v2" to listOf("AWSCURRENT", "NEXT")), reply.versionIdsToStages)
        assertEquals(true, reply.rotationEnabled)
    }

    @Test
    fun `a list element with no value fails the reply`() {
        // ValidationErrors ends with a null element, which makes the decoder reject the whole
        // reply.
        endpoint.enqueue(200, cbor(mapOf(
            "PolicyValidationPassed" to false,
            "ValidationErrors" to listOf(mapOf("CheckName" to "public", "ErrorMessage" to "too open"), null),
        )))

        assertThrows<DeserializationException> {
            runBlocking { client.validateResourcePolicy(ValidateResourcePolicyRequest { resourcePolicy = "{}" }) }
        }
    }
}
