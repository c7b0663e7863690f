/*
 * Writes a Processor as a CBOR struct, using the same key names that deserializeProcessorDocument
 * reads, so the two must change together. Type is always written, and Parameters only when it is
 * non-null. Each list element is passed to serializeProcessorParameterDocument.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.Processor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Parameters"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Processor"))
    field(PARAMETERS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeProcessorDocument(serializer: Serializer, input: Processor): Unit = with(serializer) {
    beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(TYPE_DESCRIPTOR, input.type.value)
            // A null parameters list leaves out the Parameters key entirely, while an empty list
            // still writes an empty Parameters array.
            input.parameters?.let {
                listField(PARAMETERS_DESCRIPTOR) {
                    for (parameter in it) {
                        serializeSdkSerializable(asSdkSerializable(parameter, ::serializeProcessorParameterDocument))
                    }
                }
            }
        }
        .endStruct()
}
