/*
 * Encodes a ValidateStateMachineDefinitionRequest as a CBOR map for the request body. The
 * descriptors name each map key and its kind, and the object descriptor groups them for
 * serializeStruct. The finished bytes are returned as an HttpBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("definition"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("severity"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ValidateStateMachineDefinitionRequest"))
    field(DEFINITION_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(SEVERITY_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeValidateStateMachineDefinitionOperationBody(context: ExecutionContext, input: ValidateStateMachineDefinitionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so unset fields are left out of the map
        // entirely. A request with no fields set encodes as an empty map.
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // Enum properties are written as their value string rather than as the enum object itself.
        input.severity?.let { field(SEVERITY_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toHttpBody()
}
