/*
 * Encodes a GetRequestedServiceQuotaChangeRequest as a CBOR struct whose only possible field is
 * RequestId, and returns it as an HttpBody for the operation serializer.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptor's name, RequestId, is the key written into the CBOR map, so it must match the
 * name the service expects.
 */
private val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RequestId"))
/**
 * OBJ_DESCRIPTOR is private to this file, so it does not clash with the same-named value in the
 * deserializer file.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetRequestedServiceQuotaChangeRequest"))
    field(REQUESTID_DESCRIPTOR)
}

internal fun serializeGetRequestedServiceQuotaChangeOperationBody(context: ExecutionContext, input: GetRequestedServiceQuotaChangeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When requestId is null, the field is left out entirely and the body is an empty struct;
        // no null value is written.
        input.requestId?.let { field(REQUESTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
