/*
 * Encodes an UpdateKeyDescriptionRequest as a CBOR struct with two optional string fields,
 * Description and KeyId. It follows the same descriptor-and-struct pattern as the other operation
 * body serializers. Each field is written only when it is non-null.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateKeyDescriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateKeyDescriptionRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
}

/**
 * The context is unused. If both description and keyId are null, the result is an empty CBOR map.
 */
internal fun serializeUpdateKeyDescriptionOperationBody(context: ExecutionContext, input: UpdateKeyDescriptionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
