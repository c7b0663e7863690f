/*
 * Writes an InputTransformer as a structure, using the same serial names and descriptors that the
 * matching deserializer reads, so the fields line up when the value is read back.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InputTransformer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INPUTPATHSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("InputPathsMap"))
private val INPUTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputTemplate"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InputTransformer"))
    field(INPUTPATHSMAP_DESCRIPTOR)
    field(INPUTTEMPLATE_DESCRIPTOR)
}

public fun serializeInputTransformerDocument(serializer: Serializer, input: InputTransformer) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The map field is written only when inputPathsMap is non-null. Its entries are emitted in
        // the map's own iteration order.
        input.inputPathsMap?.let { mapField(INPUTPATHSMAP_DESCRIPTOR) {
            for ((key0, value0) in it) {
                entry(key0, value0)
            }
        } }
        // Unlike the map above, inputTemplate is handed to field with no null check here.
        field(INPUTTEMPLATE_DESCRIPTOR, input.inputTemplate)
    }
}
