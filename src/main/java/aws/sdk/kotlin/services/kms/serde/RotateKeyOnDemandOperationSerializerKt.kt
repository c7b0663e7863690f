/*
 * Encodes a RotateKeyOnDemandRequest as a CBOR struct for the request body, using descriptors that
 * name the struct and its single KeyId field.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.RotateKeyOnDemandRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RotateKeyOnDemandRequest"))
    field(KEYID_DESCRIPTOR)
}

internal fun serializeRotateKeyOnDemandOperationBody(context: ExecutionContext, input: RotateKeyOnDemandRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null keyId is left out of the struct entirely rather than written as a null value,
            // so a request without a key ID serializes as an empty struct.
            input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        }
        return serializer.toHttpBody()
}
