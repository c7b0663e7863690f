/*
 * Encodes an UpdateStateMachineAliasRequest as a CBOR map. Descriptors name each key and its kind.
 * When present, description and stateMachineAliasArn are written as plain strings and
 * routingConfiguration as a CBOR array, and the finished buffer is then returned as the body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.UpdateStateMachineAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val ROUTINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("routingConfiguration"))
private val STATEMACHINEALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineAliasArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateStateMachineAliasRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(ROUTINGCONFIGURATION_DESCRIPTOR)
    field(STATEMACHINEALIASARN_DESCRIPTOR)
}

internal fun serializeUpdateStateMachineAliasOperationBody(context: ExecutionContext, input: UpdateStateMachineAliasRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A null routingConfiguration leaves out the key entirely, while an empty list still
        // writes the key with an empty array.
        input.routingConfiguration?.let { list ->
            listField(ROUTINGCONFIGURATION_DESCRIPTOR) {
                for (el0 in list) {
                    // Each item is encoded through serializeRoutingConfigurationListItemDocument,
                    // adapted by asSdkSerializable. The array therefore holds one encoded entry
                    // per item, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRoutingConfigurationListItemDocument))
                }
            }
        }
        input.stateMachineAliasArn?.let { field(STATEMACHINEALIASARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
