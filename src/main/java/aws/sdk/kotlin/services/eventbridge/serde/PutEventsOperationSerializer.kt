/*
 * Turns a PutEventsRequest into a CBOR HTTP request body. The top-level descriptors name the
 * enclosing struct and each of its fields. serializePutEventsOperationBody opens that struct and
 * writes only the fields that are set. It hands each entry to
 * serializePutEventsRequestEntryDocument, which writes a nested struct into the same serializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val ENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EndpointId"))
private val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Entries"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutEventsRequest"))
    field(ENDPOINTID_DESCRIPTOR)
    field(ENTRIES_DESCRIPTOR)
}

internal fun serializePutEventsOperationBody(context: ExecutionContext, input: PutEventsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null endpointId skips the field call entirely, so the key is left out of the map
        // rather than written as a null value.
        input.endpointId?.let {
            field(ENDPOINTID_DESCRIPTOR, it)
        }
        input.entries?.let {
            listField(ENTRIES_DESCRIPTOR) {
                for (item in it) {
                    // Each entry becomes a nested struct written through this same serializer, so
                    // entries appear in list order.
                    serializeSdkSerializable(asSdkSerializable(item, ::serializePutEventsRequestEntryDocument))
                }
            }
        }
    }.endStruct()
    return serializer.toHttpBody()
}

internal class PutEventsOperationSerializer : HttpSerializer.NonStreaming<PutEventsRequest> {
    override fun serialize(context: ExecutionContext, input: PutEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/PutEvents"
        builder.body = serializePutEventsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
