/*
 * Serializes a DeleteProjectRequest into a CBOR POST. The class sets the method, path and content
 * type. The body function writes ProjectArn as the only map entry when it is present.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteProjectRequest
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

/**
 * Only the body depends on the input. Method, path and header are the same for every request.
 */
internal class DeleteProjectOperationSerializer : HttpSerializer.NonStreaming<DeleteProjectRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the operation, so it must stay in step with the operation the class
        // serializes.
        builder.url.path.encoded = "/service/RekognitionService/operation/DeleteProject"
        builder.body = serializeDeleteProjectOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The wire key is ProjectArn, and the property read below is projectArn.
 */
private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteProjectRequest"))
    field(PROJECTARN_DESCRIPTOR)
}

internal fun serializeDeleteProjectOperationBody(context: ExecutionContext, input: DeleteProjectRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null projectArn the body is still a valid but empty CBOR map.
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
