/*
 * Builds the HTTP request for the CreatePresignedNotebookUrl call: a POST to a fixed operation
 * path whose body is the request encoded as a CBOR map. serialize sets the method and path, hands
 * the body to serializeCreatePresignedNotebookUrlOperationBody, and then fills in the content
 * type.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreatePresignedNotebookUrlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreatePresignedNotebookUrlOperationSerializer : HttpSerializer.NonStreaming<CreatePresignedNotebookUrlRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePresignedNotebookUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AmazonAthena/operation/CreatePresignedNotebookUrl"
        }
        builder.body = serializeCreatePresignedNotebookUrlOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreatePresignedNotebookUrlRequest"))
    field(SESSIONID_DESCRIPTOR)
}

internal fun serializeCreatePresignedNotebookUrlOperationBody(context: ExecutionContext, input: CreatePresignedNotebookUrlRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sessionId writes no key at all, so the map then carries no SessionId entry
        // instead of one holding a null value.
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
