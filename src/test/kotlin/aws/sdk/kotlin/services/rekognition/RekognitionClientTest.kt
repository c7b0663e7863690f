/*
 * Checks RekognitionClient's rpcv2Cbor traffic against a local endpoint using canned CBOR replies.
 * Tests check how replies are read into typed values: doubles into Float, integers into Long,
 * nested maps into typed objects, and unknown members skipped. They also check error mapping, and
 * how the configured idempotency token fills an unset ClientRequestToken. Replies are queued in
 * the order the test's calls consume them.
 */
package aws.sdk.kotlin.services.rekognition

import aws.sdk.kotlin.services.rekognition.model.DeleteUserRequest
import aws.sdk.kotlin.services.rekognition.model.DetectLabelsRequest
import aws.sdk.kotlin.services.rekognition.model.GetContentModerationRequest
import aws.sdk.kotlin.services.rekognition.model.GetFaceDetectionRequest
import aws.sdk.kotlin.services.rekognition.model.GetMediaAnalysisJobRequest
import aws.sdk.kotlin.services.rekognition.model.Image
import aws.sdk.kotlin.services.rekognition.model.ImageTooLargeException
import aws.sdk.kotlin.services.rekognition.model.RecognizeCelebritiesRequest
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.ResourceNotFoundException
import aws.sdk.kotlin.services.rekognition.model.VideoJobStatus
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

class RekognitionClientTest {
    private val endpoint = StandInEndpoint()
    private val client = RekognitionClient {
        // The region differs from the other clients' here, and it must show up in the signed
        // credential scope.
        region = "us-west-2"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
        // Every generated token is "token-1", so the deleteUser test can predict the value sent.
        idempotencyTokenProvider = IdempotencyTokenProvider { "token-1" }
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    /**
     * Builds one face description for the replies. The double values here are exact in Float, so
     * the typed reads can be compared with plain equality.
     */
    private fun face(confidence: Double) = mapOf(
        "Confidence" to confidence,
        "AgeRange" to mapOf("Low" to 20, "High" to 30),
        "MouthOpen" to mapOf("Value" to true, "Confidence" to 0.5),
        "Pose" to mapOf("Yaw" to 10.0),
        "Emotions" to listOf(mapOf("Type" to "CALM", "Confidence" to 0.25)),
    )

    @Test
    fun `getFaceDetection sends its members signed and reads the typed reply`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf(
            "JobStatus" to "SUCCEEDED",
            "Faces" to listOf(mapOf("Timestamp" to 1500, "Face" to face(0.75))),
            "Unexpected" to mapOf("Nested" to listOf(1, 2)),
            "VideoMetadata" to mapOf("Codec" to "h264", "FrameWidth" to 1280),
            "NextToken" to "page-2",
        )))

        val reply = client.getFaceDetection(GetFaceDetectionRequest {
            jobId = "job-1"
            maxResults = 10
            nextToken = "page-1"
        })

        val sent = endpoint.requests.single()
        assertEquals("/service/RekognitionService/operation/GetFaceDetection", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertEquals(mapOf("JobId" to "job-1", "MaxResults" to 10, "NextToken" to "page-1"), decodeCbor(sent.body))
        assertTrue(sent.header("Authorization")!!.contains("/us-west-2/rekognition/aws4_request"))

        assertEquals(VideoJobStatus.fromValue("SUCCEEDED"), reply.jobStatus)
        val detection = reply.faces!!.single()
        // Timestamp is sent as a small integer and read as a Long, hence 1500L.
        assertEquals(1500L, detection.timestamp)
        val detail = detection.face!!
        // Confidence is sent as the double 0.75 and read as a Float. Since 0.75 is exact in both,
        // 0.75f matches.
        assertEquals(0.75f, detail.confidence)
        assertEquals(20, detail.ageRange!!.low)
        assertEquals(true, detail.mouthOpen!!.value)
        assertEquals(10.0f, detail.pose!!.yaw)
        // Emotion Type is read as an enum, and .value gives back the wire string.
        assertEquals("CALM", detail.emotions!!.single().type!!.value)
        assertEquals(1280L, reply.videoMetadata!!.frameWidth)
        assertEquals("page-2", reply.nextToken)
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and members`() {
        // Besides the code and the capitalised Message, the body carries the exception's own
        // members. Logref is read into the logref property.
        endpoint.enqueue(400, cbor(mapOf(
            "__type" to "com.amazonaws.rekognition#ResourceNotFoundException",
            "Message" to "no such job",
            "Code" to "NotFound",
            "Logref" to "ref-9",
        )))

        val ex = assertThrows<ResourceNotFoundException> {
            runBlocking { client.getFaceDetection(GetFaceDetectionRequest { jobId = "job-1" }) }
        }
        assertEquals("no such job", ex.message)
        assertEquals("ref-9", ex.logref)
        assertEquals("ResourceNotFoundException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `detectLabels raises the modeled exception for an image that is too large`() {
        endpoint.enqueue(400, cbor(mapOf("__type" to "ImageTooLargeException", "Message" to "image size is too large")))

        val ex = assertThrows<ImageTooLargeException> {
            runBlocking { client.detectLabels(DetectLabelsRequest { image = Image { bytes = ByteArray(8) } }) }
        }
        assertEquals("image size is too large", ex.message)
    }

    @Test
    fun `an unknown or unreadable error reply becomes the base exception`() {
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        val unknown = assertThrows<RekognitionException> {
            runBlocking { client.getContentModeration(GetContentModerationRequest { jobId = "job-1" }) }
        }
        assertEquals(RekognitionException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        // Bytes that are not CBOR, so the error body cannot be parsed and the base exception is
        // thrown with the fixed parse-failure message.
        endpoint.enqueue(500, "not cbor".toByteArray())
        val unreadable = assertThrows<RekognitionException> {
            runBlocking { client.getContentModeration(GetContentModerationRequest { jobId = "job-1" }) }
        }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
    }

    @Test
    fun `a list element with no value fails the reply`() {
        // The first element holds only Timestamp, and the second is null; the null element is what
        // fails the read.
        endpoint.enqueue(200, cbor(mapOf("Faces" to listOf(mapOf("Timestamp" to 1), null))))

        val ex = assertThrows<DeserializationException> {
            runBlocking { client.getFaceDetection(GetFaceDetectionRequest { jobId = "job-1" }) }
        }
        // The error message names the Faces member, which shows which list held the null.
        assertTrue(ex.message!!.contains("'Faces'"))
    }

    @Test
    fun `deleteUser sends the configured idempotency token only when the request has none`() = runBlocking {
        // Two empty 200 replies, one for each deleteUser call.
        endpoint.enqueue(200)
        endpoint.enqueue(200)

        // The request sets no clientRequestToken, so the client fills it from the configured
        // provider.
        client.deleteUser(DeleteUserRequest { collectionId = "c"; userId = "u" })
        client.deleteUser(DeleteUserRequest { collectionId = "c"; userId = "u"; clientRequestToken = "mine" })

        // Destructuring requires the requests in call order. The first body shows the generated
        // token, and the second shows the token the request set itself.
        val (first, second) = endpoint.requests.map { decodeCbor(it.body) as Map<*, *> }
        assertEquals("token-1", first["ClientRequestToken"])
        assertEquals("mine", second["ClientRequestToken"])
    }

    @Test
    fun `nested documents read through receiver-style readers come back typed`() = runBlocking {
        // Two replies, read in order by recognizeCelebrities and then getMediaAnalysisJob.
        endpoint.enqueue(200, cbor(mapOf("CelebrityFaces" to listOf(mapOf(
            "Name" to "A. Person",
            "KnownGender" to mapOf("Type" to "Female"),
            "Face" to mapOf("BoundingBox" to mapOf("Width" to 0.5), "Pose" to mapOf("Roll" to 2.0)),
        )))))
        endpoint.enqueue(200, cbor(mapOf("Results" to mapOf(
            "ModelVersions" to mapOf("Moderation" to "7.0"),
            "S3Object" to mapOf("Bucket" to "out", "Name" to "results.jsonl"),
        ))))

        val celebrity = client.recognizeCelebrities(RecognizeCelebritiesRequest { image = Image { bytes = byteArrayOf(1, 2) } })
            .celebrityFaces!!.single()
        val job = client.getMediaAnalysisJob(GetMediaAnalysisJobRequest { jobId = "job-1" })

        // KnownGender's Type is read as an enum, while BoundingBox Width and Pose Roll are read as
        // Floats.
        assertEquals("Female", celebrity.knownGender!!.type!!.value)
        assertEquals(0.5f, celebrity.face!!.boundingBox!!.width)
        assertEquals(2.0f, celebrity.face!!.pose!!.roll)
        assertEquals("7.0", job.results!!.modelVersions!!.moderation)
        assertEquals("results.jsonl", job.results!!.s3Object!!.name)
    }
}
