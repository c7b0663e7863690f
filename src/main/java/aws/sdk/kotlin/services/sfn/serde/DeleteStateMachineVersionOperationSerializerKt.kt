/*
 * Encodes a DeleteStateMachineVersionRequest as a CBOR HTTP body. A static object descriptor names
 * the struct and its single field, and serializeDeleteStateMachineVersionOperationBody writes the
 * request's value against that descriptor before turning the serializer's output into the body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DeleteStateMachineVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STATEMACHINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineVersionArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteStateMachineVersionRequest"))
    field(STATEMACHINEVERSIONARN_DESCRIPTOR)
}

internal fun serializeDeleteStateMachineVersionOperationBody(context: ExecutionContext, input: DeleteStateMachineVersionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stateMachineVersionArn is left out of the map rather than written as a CBOR null,
        // so a request without it serializes with no entries.
        input.stateMachineVersionArn?.let { field(STATEMACHINEVERSIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
