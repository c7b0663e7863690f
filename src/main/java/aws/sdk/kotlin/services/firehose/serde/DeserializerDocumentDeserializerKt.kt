/*
 * Reads a Deserializer struct from CBOR. Each of its two members is a nested struct decoded by its
 * own document function, and either, both or neither may be present. The builder is finished with
 * correctErrors before build.
 */
@file:JvmName("DeserializerDocumentDeserializerKt")

package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeDeserializerDocument(deserializer: CborDeserializer): Deserializer {
    val builder = Deserializer.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The same deserializer is passed on, so each nested reader consumes its struct from
            // the current stream position; keys not listed in OBJ_DESCRIPTOR are skipped, and null
            // marks the end of the struct.
            when (findNextFieldIndex()) {
                HIVEJSONSERDE_DESCRIPTOR.index -> builder.hiveJsonSerDe = deserializeHiveJsonSerDeDocument(deserializer)

                OPENXJSONSERDE_DESCRIPTOR.index -> builder.openXJsonSerDe = deserializeOpenXJsonSerDeDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.apply { correctErrors() }.build()
}

private val HIVEJSONSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HiveJsonSerDe"))

private val OPENXJSONSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OpenXJsonSerDe"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Deserializer"))
    field(HIVEJSONSERDE_DESCRIPTOR)
    field(OPENXJSONSERDE_DESCRIPTOR)
}
