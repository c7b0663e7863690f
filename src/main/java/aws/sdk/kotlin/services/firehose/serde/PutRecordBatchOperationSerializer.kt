/*
 * Builds the POST request for PutRecordBatch. No file names the members of its request but the
 * stream's name, which every request of the service carries, so that is all the body holds.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.PutRecordBatchRequest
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
 * Builds a POST request for PutRecordBatch with a fixed path and a CBOR body. The body comes from
 * serializePutRecordBatchOperationBody, which writes one struct and turns it into an HttpBody. The
 * Content-Type header is added only if none is set.
 */
internal class PutRecordBatchOperationSerializer : HttpSerializer.NonStreaming<PutRecordBatchRequest> {
    override fun serialize(context: ExecutionContext, input: PutRecordBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and names the service and the operation; no part of it depends on the
        // input.
        builder.url.path.encoded = "/service/Firehose_20150804/operation/PutRecordBatch"
        builder.body = serializePutRecordBatchOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder; otherwise the body is
        // labelled CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutRecordBatchRequest"))
    field(DELIVERYSTREAMNAME_DESCRIPTOR)
}

internal fun serializePutRecordBatchOperationBody(context: ExecutionContext, input: PutRecordBatchRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null deliveryStreamName, the body is an empty CBOR map, not an absent body.
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
    }
    // toHttpBody takes the bytes written so far, so it is called only after serializeStruct has
    // closed the map.
    return serializer.toHttpBody()
}
