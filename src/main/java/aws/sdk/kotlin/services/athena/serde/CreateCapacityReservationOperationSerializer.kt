/*
 * Builds the HTTP POST request for CreateCapacityReservation. The operation name is in a fixed
 * path, and the request body holds the input fields encoded as a CBOR struct. The descriptors and
 * OBJ_DESCRIPTOR are private to this file, so their names can repeat those in other serde files
 * without clashing.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateCapacityReservationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateCapacityReservationOperationSerializer : HttpSerializer.NonStreaming<CreateCapacityReservationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCapacityReservationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is fixed and carries no input values. Everything from the request goes into the
        // body.
        builder.url { path.encoded = "/service/AmazonAthena/operation/CreateCapacityReservation" }
        builder.body = serializeCreateCapacityReservationOperationBody(context, input)
        // setMissing only adds the header if none is present, so a Content-Type set earlier is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

private val NAME_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Name")
)

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List,
    CborSerialName("Tags")
)

private val TARGETDPUS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Integer,
    CborSerialName("TargetDpus")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateCapacityReservationRequest"))
    field(NAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TARGETDPUS_DESCRIPTOR)
}

private fun serializeCreateCapacityReservationOperationBody(
    context: ExecutionContext,
    input: CreateCapacityReservationRequest,
): HttpBody {
    val serializer = CborSerializer()
    // Each member is written only when it is non-null, so absent inputs produce no key at all
    // rather than a CBOR null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }

        // Each tag is encoded with serializeTagDocument. An empty but non-null tags list still
        // writes the Tags key with an empty array.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } } }

        input.targetDpus?.let { field(TARGETDPUS_DESCRIPTOR, it) }
    }

    // The body is produced only after serializeStruct has closed the struct, so the bytes hold a
    // complete CBOR map.
    return serializer.toHttpBody()
}
