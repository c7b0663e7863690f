/*
 * Encodes a CancelCapacityReservationRequest as a CBOR HTTP body. The two descriptors describe a
 * struct with one string field keyed "Name". The body function writes that struct into a fresh
 * CborSerializer and turns the resulting bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CancelCapacityReservationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class CancelCapacityReservationOperationSerializer : HttpSerializer.NonStreaming<CancelCapacityReservationRequest> {
    override fun serialize(context: ExecutionContext, input: CancelCapacityReservationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/CancelCapacityReservation"
        builder.body = serializeCancelCapacityReservationOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelCapacityReservationRequest"))
    field(NAME_DESCRIPTOR)
}

private fun serializeCancelCapacityReservationOperationBody(context: ExecutionContext, input: CancelCapacityReservationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null name leaves the key out entirely, so the struct is written with no entries rather
        // than with a null value.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
