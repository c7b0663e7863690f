/*
 * Writes a HiveJsonSerDe as a structure whose only key is the TimestampFormats list, named by the
 * descriptors below; the steps run in a fixed order: beginStruct, the optional list, then
 * endStruct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.HiveJsonSerDe
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TIMESTAMPFORMATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TimestampFormats"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HiveJsonSerDe"))
    field(TIMESTAMPFORMATS_DESCRIPTOR)
}

fun serializeHiveJsonSerDeDocument(serializer: Serializer, input: HiveJsonSerDe) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list leaves out the key entirely, but an empty list still writes the key with an
    // empty list, because listField runs even when the loop has nothing to write.
    input.timestampFormats?.let { objStruct.listField(TIMESTAMPFORMATS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
    return objStruct.endStruct()
}
