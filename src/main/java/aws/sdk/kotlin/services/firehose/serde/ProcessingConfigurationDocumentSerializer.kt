/*
 * Encodes a ProcessingConfiguration as a CBOR struct, writing Enabled and Processors only when
 * they are set, with each processor encoded by serializeProcessorDocument.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val PROCESSORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Processors"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProcessingConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(PROCESSORS_DESCRIPTOR)
}

internal fun serializeProcessingConfigurationDocument(serializer: Serializer, input: ProcessingConfiguration) {
    val namedObjSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null enabled omits the key rather than writing a CBOR null, whereas false is still
    // written.
    input.enabled?.let { inputVal ->
        namedObjSerializer.field(ENABLED_DESCRIPTOR, inputVal)
    }
    // Entries are written in list order, and the matching deserializer appends them in read order,
    // so processor order survives a round trip.
    input.processors?.let { listVal ->
        namedObjSerializer.listField(PROCESSORS_DESCRIPTOR) {
            for (entry in listVal) {
                serializeSdkSerializable(asSdkSerializable(entry, ::serializeProcessorDocument))
            }
        }
    }
    // Closing the struct must come after every optional field, including the list, has been
    // written.
    namedObjSerializer.endStruct()
}
