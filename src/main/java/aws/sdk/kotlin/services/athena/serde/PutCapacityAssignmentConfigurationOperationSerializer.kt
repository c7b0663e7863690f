/*
 * Builds the HTTP request for PutCapacityAssignmentConfiguration: a POST to a fixed operation
 * path. Its body comes from serializePutCapacityAssignmentConfigurationOperationBody, and its
 * content type is CBOR.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.PutCapacityAssignmentConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

public class PutCapacityAssignmentConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutCapacityAssignmentConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutCapacityAssignmentConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/PutCapacityAssignmentConfiguration"
        serializePutCapacityAssignmentConfigurationOperationBody(context, input).also { builder.body = it }
        // setMissing keeps any Content-Type that is already on the builder and adds the CBOR type
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a PutCapacityAssignmentConfigurationRequest as a CBOR HTTP request body. Each member
 * gets a field descriptor carrying its CBOR name, and the object descriptor groups these
 * descriptors. The body function opens one struct with that object descriptor, writes only the
 * members that are non-null, closes the struct and then turns the serializer's bytes into the
 * HttpBody.
 */
private val CAPACITYASSIGNMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CapacityAssignments"))
private val CAPACITYRESERVATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CapacityReservationName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutCapacityAssignmentConfigurationRequest"))
    field(CAPACITYASSIGNMENTS_DESCRIPTOR)
    field(CAPACITYRESERVATIONNAME_DESCRIPTOR)
}

internal fun serializePutCapacityAssignmentConfigurationOperationBody(context: ExecutionContext, input: PutCapacityAssignmentConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // A null list leaves the field out, but an empty list still writes the field with zero
        // elements. Each element is wrapped by asSdkSerializable so that
        // serializeCapacityAssignmentDocument writes it into this same serializer.
        input.capacityAssignments?.let { it0 -> listField(CAPACITYASSIGNMENTS_DESCRIPTOR) {
            for (el0 in it0) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeCapacityAssignmentDocument))
            }
        } }
        input.capacityReservationName?.let { field(CAPACITYRESERVATIONNAME_DESCRIPTOR, it) }
        // The struct must be closed before toHttpBody reads the bytes, or the body would hold an
        // unterminated CBOR map.
        endStruct()
    }
    return serializer.toHttpBody()
}
