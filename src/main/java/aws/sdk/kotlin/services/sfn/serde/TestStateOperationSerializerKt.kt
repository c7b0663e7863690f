/*
 * Encodes a TestStateRequest as one CBOR map used as the request body. Each descriptor names one
 * wire key, and OBJ_DESCRIPTOR groups them under the struct's name.
 * serializeTestStateOperationBody writes a key only for non-null properties, so unset fields are
 * absent rather than encoded as null. The nested mock and stateConfiguration values are delegated
 * to their own document serializers.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TestStateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

private val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("context"))

private val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("definition"))

private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))

private val INSPECTIONLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("inspectionLevel"))

private val MOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mock"))

private val REVEALSECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("revealSecrets"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))

private val STATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("stateConfiguration"))

private val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateName"))

private val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("variables"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestStateRequest"))
    field(CONTEXT_DESCRIPTOR)
    field(DEFINITION_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(INSPECTIONLEVEL_DESCRIPTOR)
    field(MOCK_DESCRIPTOR)
    field(REVEALSECRETS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(STATECONFIGURATION_DESCRIPTOR)
    field(STATENAME_DESCRIPTOR)
    field(VARIABLES_DESCRIPTOR)
}

internal fun serializeTestStateOperationBody(context: ExecutionContext, input: TestStateRequest): HttpBody {
    val serializer = CborSerializer()

    // beginStruct opens the map and endStruct closes it, and the field calls in between add
    // entries in call order. A request with every property null therefore encodes as an empty map.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.context?.let { field(CONTEXT_DESCRIPTOR, it) }
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it) }
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        // The enum is sent as its raw string value rather than its Kotlin constant.
        input.inspectionLevel?.let { field(INSPECTIONLEVEL_DESCRIPTOR, it.value) }
        // Nested structs pass a serializer function reference, which writes the inner map inside
        // this entry.
        input.mock?.let { field(MOCK_DESCRIPTOR, it, ::serializeMockInputDocument) }
        // Only null is skipped, so an explicit false is still sent, which is distinct from leaving
        // revealSecrets unset.
        input.revealSecrets?.let { field(REVEALSECRETS_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.stateConfiguration?.let { field(STATECONFIGURATION_DESCRIPTOR, it, ::serializeTestStateConfigurationDocument) }
        input.stateName?.let { field(STATENAME_DESCRIPTOR, it) }
        input.variables?.let { field(VARIABLES_DESCRIPTOR, it) }
    }.endStruct()
    // The bytes collected by the serializer after the struct is closed become the request body.
    return serializer.toHttpBody()
}
