/*
 * Writes a Deserializer model as a CBOR struct named "Deserializer" whose only members are its two
 * optional nested SerDe structs, each written by its own document serializer.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val HIVEJSONSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HiveJsonSerDe"))

private val OPENXJSONSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OpenXJsonSerDe"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Deserializer"))
    field(HIVEJSONSERDE_DESCRIPTOR)
    field(OPENXJSONSERDE_DESCRIPTOR)
}

internal fun serializeDeserializerDocument(serializer: Serializer, input: Deserializer) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A member that is null is left out, so a Deserializer with neither member set is written as
    // an empty struct; OpenX goes out before Hive, the reverse of the order in which the
    // descriptor lists them.
    input.openXJsonSerDe?.let { objSerializer.field(OPENXJSONSERDE_DESCRIPTOR, it, ::serializeOpenXJsonSerDeDocument) }
    input.hiveJsonSerDe?.let { objSerializer.field(HIVEJSONSERDE_DESCRIPTOR, it, ::serializeHiveJsonSerDeDocument) }
    objSerializer.endStruct()
}
