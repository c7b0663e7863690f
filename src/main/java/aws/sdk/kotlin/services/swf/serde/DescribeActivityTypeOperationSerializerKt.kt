/*
 * Encodes a DescribeActivityTypeRequest as a CBOR map for the request body. The map is keyed by
 * the serial names in the descriptors below, and the object descriptor groups the two fields under
 * the request's name.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Operation shape serializers
private val ACTIVITYTYPE_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("activityType"))
private val DOMAIN_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("domain"))
private val OBJ_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("DescribeActivityTypeRequest"))
    field(ACTIVITYTYPE_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
}
internal fun serializeDescribeActivityTypeOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.swf.model.DescribeActivityTypeRequest): aws.smithy.kotlin.runtime.http.HttpBody {
    val serializer = aws.smithy.kotlin.runtime.serde.cbor.CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the map, so a request with neither member set yields an
        // empty map. activityType is a nested struct written by serializeActivityTypeDocument,
        // while domain is written as a plain string.
        input.activityType?.let { field(ACTIVITYTYPE_DESCRIPTOR, it) { s, v -> serializeActivityTypeDocument(s, v) } }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
    }
    // Converts the bytes the serializer has collected into the HTTP body, after serializeStruct
    // has closed the map.
    return serializer.toHttpBody()
}
