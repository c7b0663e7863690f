/*
 * Encodes FailureDetails as a CBOR map. Type and message are always written, and
 * externalExecutionId is included only when non-null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.FailureDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionId"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailureDetails"))
    field(EXTERNALEXECUTIONID_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeFailureDetailsDocument(serializer: Serializer, input: FailureDetails) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Entries are written in the order type, message, externalExecutionId, which differs from
        // the descriptor registration order; each entry is identified by its key name, not its
        // position.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(MESSAGE_DESCRIPTOR, input.message)
        // A null externalExecutionId leaves the key out instead of writing a null entry.
        input.externalExecutionId?.let { field(EXTERNALEXECUTIONID_DESCRIPTOR, it) }
    }
}
