/*
 * Checks how CloudHsmV2Client encodes requests, decodes replies and maps errors, using an endpoint
 * that replays queued CBOR replies and records requests. Each test queues one reply, makes one
 * call and asserts on the recorded request or the outcome. close releases the client and the
 * endpoint after each test.
 */
package aws.sdk.kotlin.services.cloudhsmv2

import aws.sdk.kotlin.services.cloudhsmv2.model.BackupState
import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmResourceNotFoundException
import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeBackupsRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.ListTagsRequest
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

class CloudHsmV2ClientTest {
    private val endpoint = StandInEndpoint()
    private val client = CloudHsmV2Client {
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
    fun `describeBackups sends its members signed and reads the typed reply`() = runBlocking {
        // CreateTimestamp is an integer count of epoch seconds, and the assertion below expects it
        // to be read as an Instant.
        endpoint.enqueue(200, cbor(mapOf(
            "Backups" to listOf(mapOf(
                "BackupId" to "backup-1",
                "BackupState" to "READY",
                "CreateTimestamp" to 1700000000,
                "TagList" to listOf(mapOf("Key" to "team", "Value" to "crypto")),
            )),
            "NextToken" to "page-2",
        )))

        val reply = client.describeBackups(DescribeBackupsRequest {
            filters = mapOf("states" to listOf("READY"))
            maxResults = 5
            sortAscending = true
        })

        val sent = endpoint.requests.single()
        assertEquals("POST", sent.method)
        assertEquals("/service/BaldrApiService/operation/DescribeBackups", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        // Filters, a map of string lists, is written as a nested map, and only the three members
        // that were set appear.
        assertEquals(mapOf("Filters" to mapOf("states" to listOf("READY")), "MaxResults" to 5, "SortAscending" to true), decodeCbor(sent.body))
        // The header starts with the signing scheme and the access key id from testCredentials.
        // Its scope uses cloudhsm as the signing name rather than the client's name.
        assertTrue(sent.header("Authorization")!!.startsWith("AWS4-HMAC-SHA256 Credential=AKIDEXAMPLE/"))
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/cloudhsm/aws4_request"))

        val backup = reply.backups!!.single()
        assertEquals("backup-1", backup.backupId)
        assertEquals(BackupState.fromValue("READY"), backup.backupState)
        assertEquals(Instant.fromEpochSeconds(1700000000), backup.createTimestamp)
        assertEquals("crypto", backup.tagList!!.single().value)
        assertEquals("page-2", reply.nextToken)
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and code`() {
        // The prefix before # in __type is dropped, leaving CloudHsmResourceNotFoundException as
        // the error code.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws#CloudHsmResourceNotFoundException", "Message" to "no such resource")))

        val ex = assertThrows<CloudHsmResourceNotFoundException> {
            runBlocking { client.listTags(ListTagsRequest { resourceId = "cluster-1" }) }
        }
        assertEquals("no such resource", ex.message)
        assertEquals("CloudHsmResourceNotFoundException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an unknown error code becomes the service's base exception`() {
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))

        val ex = assertThrows<CloudHsmV2Exception> {
            runBlocking { client.listTags(ListTagsRequest { resourceId = "cluster-1" }) }
        }
        // The exact class is checked because assertThrows would also pass for any subclass.
        assertEquals(CloudHsmV2Exception::class, ex::class)
        assertEquals("try later", ex.message)
        assertEquals("SomethingNew", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `a list element with no value fails the reply`() {
        // One valid tag is followed by a null, and the null makes the reply fail to decode instead
        // of being dropped.
        endpoint.enqueue(200, cbor(mapOf("TagList" to listOf(mapOf("Key" to "a", "Value" to "b"), null))))

        assertThrows<DeserializationException> {
            runBlocking { client.listTags(ListTagsRequest { resourceId = "cluster-1" }) }
        }
    }
}
