/*
 * Writes an ActionTypeExecutor as a struct, using the same key names and kinds that the matching
 * deserializer expects. type is always written, while configuration, policyStatementsTemplate and
 * jobTimeout are written only when they are non-null. Each write appends a named key, so the write
 * order here need not follow the descriptor order.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configuration"))

private val JOBTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("jobTimeout"))

private val POLICYSTATEMENTSTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("policyStatementsTemplate"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ActionTypeExecutor"))
    field(CONFIGURATION_DESCRIPTOR)
    field(JOBTIMEOUT_DESCRIPTOR)
    field(POLICYSTATEMENTSTEMPLATE_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * beginStruct opens the struct and endStruct closes it. Every field call must happen in the apply
 * block between the two.
 */
internal fun serializeActionTypeExecutorDocument(serializer: Serializer, input: ActionTypeExecutor) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The nested configuration is written by passing serializeExecutorConfigurationDocument as
        // the callback for that field's value.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeExecutorConfigurationDocument) }

        // Written unconditionally as its string value, which the deserializer turns back into an
        // ExecutorType.
        field(TYPE_DESCRIPTOR, input.type.value)

        input.policyStatementsTemplate?.let { field(POLICYSTATEMENTSTEMPLATE_DESCRIPTOR, it) }

        // A null jobTimeout produces no key at all, so a reader leaves builder.jobTimeout unset
        // instead of receiving an explicit value.
        input.jobTimeout?.let { field(JOBTIMEOUT_DESCRIPTOR, it) }
    }.endStruct()
}
