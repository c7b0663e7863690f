/*
 * Reads a CBOR-encoded InputTransformer structure into the model by copying each field it
 * recognises into a builder, one field at a time. The descriptors below link each serial name to a
 * field index. The loop then dispatches on whichever index the deserializer reports next. Fields
 * it does not recognise are skipped, so extra data in the payload does not stop the read.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InputTransformer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INPUTPATHSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("InputPathsMap"))
private val INPUTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputTemplate"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InputTransformer"))
    field(INPUTPATHSMAP_DESCRIPTOR)
    field(INPUTTEMPLATE_DESCRIPTOR)
}

public fun deserializeInputTransformerDocument(deserializer: CborDeserializer): InputTransformer {
    val builder = InputTransformer.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every map entry must have a value, so a key with no value throws instead of
                // storing null. When a key appears twice, the later value overwrites the earlier
                // one in col0.
                INPUTPATHSMAP_DESCRIPTOR.index -> builder.inputPathsMap = deserializer.deserializeMap(INPUTPATHSMAP_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'InputPathsMap'.") else deserializeString()
                        col0[key0] = value0
                    }
                    col0
                }
                INPUTTEMPLATE_DESCRIPTOR.index -> builder.inputTemplate = deserializeString()
                // A null index means the struct has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
