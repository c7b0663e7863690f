/*
 * Writes a SupportedProductConfig as a struct through the Serializer the caller passes in. Each
 * descriptor gives a field its wire name and kind.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SupportedProductConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("SupportedProductConfig"))
    field(ARGS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun serializeSupportedProductConfigDocument(serializer: Serializer, input: SupportedProductConfig) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Name is written before Args, whatever order the descriptor lists them in. A null name or a
    // null args list leaves that field out entirely, while an empty list is written as an empty
    // list.
    input.name?.let { objStruct.field(NAME_DESCRIPTOR, it) }
    input.args?.let { objStruct.listField(ARGS_DESCRIPTOR) {
        for (i in it) { serializeString(i) }
    } }
    objStruct.endStruct()
}
