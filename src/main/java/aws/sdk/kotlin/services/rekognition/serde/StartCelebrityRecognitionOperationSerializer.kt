/*
 * Builds the HTTP request that starts celebrity recognition on a video. serialize sets the POST
 * method, the operation path and the CBOR content type, and takes the body from
 * serializeStartCelebrityRecognitionOperationBody. The body is a CBOR map keyed by the descriptors
 * below. The notification channel and the video are written by their own document serializers.
 * When the caller gave no client request token, one is filled in from the execution context.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartCelebrityRecognitionOperationSerializer : HttpSerializer.NonStreaming<StartCelebrityRecognitionRequest> {
    override fun serialize(context: ExecutionContext, input: StartCelebrityRecognitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/StartCelebrityRecognition"
        builder.body = serializeStartCelebrityRecognitionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val JOBTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobTag"))
private val NOTIFICATIONCHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NotificationChannel"))
private val VIDEO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Video"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartCelebrityRecognitionRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(JOBTAG_DESCRIPTOR)
    field(NOTIFICATIONCHANNEL_DESCRIPTOR)
    field(VIDEO_DESCRIPTOR)
}

internal fun serializeStartCelebrityRecognitionOperationBody(context: ExecutionContext, input: StartCelebrityRecognitionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The token is the one field written unconditionally. A caller-supplied value is sent as
        // it is; otherwise the context's idempotency token provider generates one, so the body
        // never lacks a ClientRequestToken.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        input.jobTag?.let { field(JOBTAG_DESCRIPTOR, it) }
        // serializeNotificationChannelDocument is an extension on the serializer, so a lambda
        // adapts it to the (serializer, value) shape that field expects, while
        // serializeVideoDocument below fits as a plain function reference.
        input.notificationChannel?.let { field(NOTIFICATIONCHANNEL_DESCRIPTOR, it) { s, v -> s.serializeNotificationChannelDocument(v) } }
        input.video?.let { field(VIDEO_DESCRIPTOR, it, ::serializeVideoDocument) }
    }
    return serializer.toHttpBody()
}
