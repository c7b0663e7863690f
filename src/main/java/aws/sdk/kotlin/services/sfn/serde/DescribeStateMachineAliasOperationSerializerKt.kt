/*
 * Encodes a DescribeStateMachineAliasRequest as a one-entry CBOR map for the body that
 * DescribeStateMachineAliasOperationSerializer sends. The object descriptor names the struct and
 * lists its only field, stateMachineAliasArn.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STATEMACHINEALIASARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineAliasArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeStateMachineAliasRequest"))
    field(STATEMACHINEALIASARN_DESCRIPTOR)
}

internal fun serializeDescribeStateMachineAliasOperationBody(
    context: ExecutionContext,
    input: DescribeStateMachineAliasRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When stateMachineAliasArn is null, the key is left out and an empty map is written;
        // nothing here checks that the field is present.
        input.stateMachineAliasArn?.let { field(STATEMACHINEALIASARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
