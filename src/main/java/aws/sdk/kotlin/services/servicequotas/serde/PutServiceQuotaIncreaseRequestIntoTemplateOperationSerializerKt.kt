/*
 * Encodes a quota increase template request as a CBOR map. Four field descriptors give each field
 * its wire kind and key name, and the object descriptor groups them under the request's name. The
 * body function walks the input, writes one entry for each field that is set, and then turns the
 * serializer's bytes into the HTTP body that the operation serializer attaches.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.PutServiceQuotaIncreaseRequestIntoTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))

/**
 * DesiredValue has the Double kind, so even a whole number such as 50 is written as a
 * floating-point value.
 */
private val DESIREDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("DesiredValue"))

private val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaCode"))

private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))

/**
 * serializeStruct is given this object descriptor to open the map, and every field written inside
 * that block is one of the four registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutServiceQuotaIncreaseRequestIntoTemplateRequest"))
    field(AWSREGION_DESCRIPTOR)
    field(DESIREDVALUE_DESCRIPTOR)
    field(QUOTACODE_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
}

internal fun serializePutServiceQuotaIncreaseRequestIntoTemplateOperationBody(
    context: ExecutionContext,
    input: PutServiceQuotaIncreaseRequestIntoTemplateRequest,
): HttpBody {
    val serializer = CborSerializer()
    // A null field is skipped rather than written as CBOR null, so a request with only QuotaCode
    // set produces a one-entry map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
        input.desiredValue?.let { field(DESIREDVALUE_DESCRIPTOR, it) }
        input.quotaCode?.let { field(QUOTACODE_DESCRIPTOR, it) }
        input.serviceCode?.let { field(SERVICECODE_DESCRIPTOR, it) }
    }
    // The body is taken after serializeStruct returns, when the map is complete.
    return serializer.toHttpBody()
}
