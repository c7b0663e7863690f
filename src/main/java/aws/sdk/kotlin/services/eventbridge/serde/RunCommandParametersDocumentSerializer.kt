/*
 * Writes RunCommandParameters as a struct with a single list field. Each target is written as a
 * nested struct by serializeRunCommandTargetDocument.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RunCommandParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RUNCOMMANDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RunCommandTargets"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RunCommandParameters"))
    field(RUNCOMMANDTARGETS_DESCRIPTOR)
}

public fun serializeRunCommandParametersDocument(serializer: Serializer, input: RunCommandParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // listField is always written, so an empty target list produces an empty list rather than
        // omitting the key.
        listField(RUNCOMMANDTARGETS_DESCRIPTOR) {
            for (target in input.runCommandTargets) {
                // asSdkSerializable pairs each target with its serializer so the list writes it as
                // a nested struct, keeping the input order.
                serializeSdkSerializable(target.asSdkSerializable(::serializeRunCommandTargetDocument))
            }
        }
    }
}
