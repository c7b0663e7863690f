/*
 * Encodes a GetKeyLastUsageRequest as a CBOR map with a single KeyId string field.
 * KEYID_DESCRIPTOR describes that field and OBJ_DESCRIPTOR groups it, and the serializer's buffer
 * is returned as an HTTP body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyLastUsageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

// Declared after the field descriptor so it is initialized before being registered here.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetKeyLastUsageRequest"))
    field(KEYID_DESCRIPTOR)
}

internal fun serializeGetKeyLastUsageOperationBody(context: ExecutionContext, input: GetKeyLastUsageRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyId is simply omitted, leaving a struct with no entries, and nothing here
        // checks that a key ID was supplied.
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
