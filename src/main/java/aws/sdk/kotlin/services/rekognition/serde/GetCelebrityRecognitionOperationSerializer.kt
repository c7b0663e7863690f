/*
 * Builds the HTTP request for fetching celebrity recognition results. serialize sets the POST
 * method, the operation path, the body and the CBOR content type, and it hands body encoding to
 * serializeGetCelebrityRecognitionOperationBody. That function writes one CBOR struct laid out by
 * OBJ_DESCRIPTOR and includes only the request properties that are not null.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetCelebrityRecognitionRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetCelebrityRecognitionOperationSerializer : HttpSerializer.NonStreaming<GetCelebrityRecognitionRequest> {
    override fun serialize(context: ExecutionContext, input: GetCelebrityRecognitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/GetCelebrityRecognition"
        builder.body = serializeGetCelebrityRecognitionOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a header set earlier is left unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * The object descriptor names the struct and registers JobId, MaxResults and NextToken, which are
 * the only keys this body can contain.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetCelebrityRecognitionRequest"))
    field(JOBID_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeGetCelebrityRecognitionOperationBody(context: ExecutionContext, input: GetCelebrityRecognitionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a request with only jobId set
        // encodes a struct with one field and no MaxResults or NextToken keys.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
