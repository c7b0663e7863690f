/*
 * Exercises FirehoseClient over the rpcv2Cbor protocol against a local endpoint. Each test queues
 * canned CBOR replies with endpoint.enqueue and then calls one or more operations. It then checks
 * two things: what was sent, read back from endpoint.requests and decoded with decodeCbor, and
 * what the client built from the reply or which exception it threw. JUnit creates a fresh instance
 * for each test, so every test gets its own endpoint and client, and close releases both
 * afterwards.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.services.firehose.model.BufferingHints
import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.DeliveryStreamStatus
import aws.sdk.kotlin.services.firehose.model.DeliveryStreamType
import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.FirehoseException
import aws.sdk.kotlin.services.firehose.model.InvalidKmsResourceException
import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.ResourceNotFoundException
import aws.sdk.kotlin.services.firehose.model.S3DestinationConfiguration
import aws.sdk.kotlin.services.firehose.model.ServiceUnavailableException
import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionRequest
import aws.sdk.kotlin.services.firehose.model.Tag
import aws.sdk.kotlin.services.firehose.model.UpdateDestinationRequest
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

class FirehoseClientTest {
    /**
     * Declared before the client because property initializers run in order, and the client's
     * endpointUrl is read from this endpoint.
     */
    private val endpoint = StandInEndpoint()
    private val client = FirehoseClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    /**
     * Queues an error reply in the shape the rpcv2Cbor error reader takes: the error code under
     * __type and the text under a lowercase message key.
     */
    private fun errorReply(status: Int, code: String, message: String) =
        endpoint.enqueue(status, cbor(mapOf("__type" to code, "message" to message)))

    @Test
    fun `describeDeliveryStream sends its members signed and reads the nested description`() = runBlocking {
        // The description nests a one-element list of destinations. CreateTimestamp is plain epoch
        // seconds on the wire and must come back as an Instant.
        endpoint.enqueue(200, cbor(mapOf(
            "DeliveryStreamDescription" to mapOf(
                "DeliveryStreamName" to "orders",
                "DeliveryStreamStatus" to "ACTIVE",
                "CreateTimestamp" to 1700000000,
                "HasMoreDestinations" to false,
                "Destinations" to listOf(mapOf(
                    "DestinationId" to "dest-1",
                    "S3DestinationDescription" to mapOf("BucketARN" to "arn:bucket", "BufferingHints" to mapOf("SizeInMBs" to 5)),
                )),
            ),
        )))

        val reply = client.describeDeliveryStream(DescribeDeliveryStreamRequest {
            deliveryStreamName = "orders"
            exclusiveStartDestinationId = "dest-0"
            limit = 1
        })

        // single() also asserts that exactly one request was sent for the one call.
        val sent = endpoint.requests.single()
        // The rpcv2Cbor route is /service/<service>/operation/<operation>. The body is a CBOR map
        // of the set members keyed by their wire names, so unset members must be absent.
        assertEquals("/service/Firehose_20150804/operation/DescribeDeliveryStream", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertEquals(mapOf("DeliveryStreamName" to "orders", "ExclusiveStartDestinationId" to "dest-0", "Limit" to 1), decodeCbor(sent.body))
        // A SigV4 credential scope ends in region/service/aws4_request, so this shows the request
        // was signed for us-east-1 under the firehose signing name.
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/firehose/aws4_request"))

        val stream = reply.deliveryStreamDescription!!
        assertEquals("orders", stream.deliveryStreamName)
        assertEquals(DeliveryStreamStatus.fromValue("ACTIVE"), stream.deliveryStreamStatus)
        assertEquals(Instant.fromEpochSeconds(1700000000), stream.createTimestamp)
        val destination = stream.destinations!!.single()
        assertEquals("dest-1", destination.destinationId)
        assertEquals("arn:bucket", destination.s3DestinationDescription!!.bucketArn)
        assertEquals(5, destination.s3DestinationDescription!!.bufferingHints!!.sizeInMbs)
    }

    @Test
    fun `createDeliveryStream writes nested configurations, enums and the tag list`() = runBlocking {
        // Nothing in this reply is checked, so an empty CBOR map is enough for the call to
        // succeed.
        endpoint.enqueue(200, cbor(emptyMap<String, Any>()))

        client.createDeliveryStream(CreateDeliveryStreamRequest {
            deliveryStreamName = "orders"
            deliveryStreamType = DeliveryStreamType.fromValue("DirectPut")
            s3DestinationConfiguration = S3DestinationConfiguration {
                roleArn = "arn:role"
                bucketArn = "arn:bucket"
                // Only IntervalInSeconds is set, so the encoded BufferingHints must hold just that
                // key, with no null for SizeInMBs.
                bufferingHints = BufferingHints { intervalInSeconds = 60 }
            }
            tags = listOf(Tag { key = "team"; value = "data" })
        })

        val sent = endpoint.requests.single()
        assertEquals("/service/Firehose_20150804/operation/CreateDeliveryStream", sent.path)
        // Wire names differ from the Kotlin property names: roleArn is written as RoleARN and
        // bucketArn as BucketARN. The enum is written as its string value, DirectPut.
        assertEquals(mapOf(
            "DeliveryStreamName" to "orders",
            "DeliveryStreamType" to "DirectPut",
            "S3DestinationConfiguration" to mapOf("RoleARN" to "arn:role", "BucketARN" to "arn:bucket", "BufferingHints" to mapOf("IntervalInSeconds" to 60)),
            "Tags" to listOf(mapOf("Key" to "team", "Value" to "data")),
        ), decodeCbor(sent.body))
    }

    @Test
    fun `error codes become their modeled exceptions, and unknown codes the base exception`() {
        // The code arrives with a namespace before '#'. The client must match on the part after
        // it, and errorCode keeps only that part.
        errorReply(400, "com.amazonaws.firehose#ResourceNotFoundException", "no such stream")
        val notFound = assertThrows<ResourceNotFoundException> {
            runBlocking { client.describeDeliveryStream(DescribeDeliveryStreamRequest { deliveryStreamName = "gone" }) }
        }
        assertEquals("no such stream", notFound.message)
        assertEquals("ResourceNotFoundException", notFound.sdkErrorMetadata.errorCode)

        // The code on the wire is spelled InvalidKMSResourceException.
        errorReply(400, "InvalidKMSResourceException", "key disabled")
        val kms = assertThrows<InvalidKmsResourceException> {
            runBlocking { client.startDeliveryStreamEncryption(StartDeliveryStreamEncryptionRequest { deliveryStreamName = "orders" }) }
        }
        assertEquals("key disabled", kms.message)

        // A 503 maps by its __type like a 400 does, so the exception class follows the code and
        // not the status.
        errorReply(503, "ServiceUnavailableException", "slow down")
        assertThrows<ServiceUnavailableException> {
            runBlocking { client.updateDestination(UpdateDestinationRequest { deliveryStreamName = "orders" }) }
        }

        // No modeled exception has this code. The exact-class check below shows the base
        // FirehoseException itself is thrown rather than a subclass, and it still keeps the
        // message and code.
        errorReply(400, "SomethingNew", "try later")
        val unknown = assertThrows<FirehoseException> {
            runBlocking { client.describeDeliveryStream(DescribeDeliveryStreamRequest { deliveryStreamName = "orders" }) }
        }
        assertEquals(FirehoseException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an error body that is not a CBOR map fails with the base exception and the parse error as cause`() {
        // cbor("not a map") encodes a CBOR text string, so the body holds no map to read __type
        // from.
        endpoint.enqueue(500, cbor("not a map"))

        val ex = assertThrows<FirehoseException> {
            runBlocking { client.listTagsForDeliveryStream(ListTagsForDeliveryStreamRequest { deliveryStreamName = "orders" }) }
        }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", ex.message)
        // The parse failure is kept as the cause rather than replacing the base exception.
        assertIs<DeserializationException>(ex.cause)
    }

    @Test
    fun `a tag list with a null element fails the reply`() {
        // One valid tag followed by a null element. The status is 200, so the failure surfaces as
        // a DeserializationException and not as a FirehoseException.
        endpoint.enqueue(200, cbor(mapOf("Tags" to listOf(mapOf("Key" to "a", "Value" to "b"), null), "HasMoreTags" to false)))

        assertThrows<DeserializationException> {
            runBlocking { client.listTagsForDeliveryStream(ListTagsForDeliveryStreamRequest { deliveryStreamName = "orders" }) }
        }
    }
}
