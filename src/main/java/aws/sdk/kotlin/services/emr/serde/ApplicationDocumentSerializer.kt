/*
 * Writes an Application as a CBOR struct. The descriptors give each field its wire name and kind.
 * The function opens the struct with the object descriptor, writes only the fields that are
 * non-null, and closes it with endStruct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Application
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("AdditionalInfo"))
private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))
/**
 * Groups the four field descriptors under the struct name Application, and beginStruct takes this
 * descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Application"))
    field(ADDITIONALINFO_DESCRIPTOR)
    field(ARGS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

fun serializeApplicationDocument(serializer: Serializer, input: Application) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.name?.let { objSerializer.field(NAME_DESCRIPTOR, it) }
    input.version?.let { objSerializer.field(VERSION_DESCRIPTOR, it) }
    // Only a null Args is left out. An empty list is still written as an empty Args list.
    if (input.args != null) {
        objSerializer.listField(ARGS_DESCRIPTOR) {
            for (el0 in input.args) {
                serializeString(el0)
            }
        }
    }
    if (input.additionalInfo != null) {
        objSerializer.mapField(ADDITIONALINFO_DESCRIPTOR) {
            // Entries are written in the map's own iteration order, and an empty map still
            // produces an empty AdditionalInfo field.
            for ((key0, value1) in input.additionalInfo) {
                entry(key0, value1)
            }
        }
    }
    objSerializer.endStruct()
}
