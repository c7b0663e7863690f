/*
 * Reads a Firehose model Serializer from CBOR by walking the struct's fields and matching each
 * field index against the descriptors. The two nested members are decoded by
 * deserializeOrcSerDeDocument and deserializeParquetSerDeDocument on the same deserializer, which
 * then stands after the nested value.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.Serializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ORCSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrcSerDe"))
private val PARQUETSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ParquetSerDe"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Serializer"))
    field(ORCSERDE_DESCRIPTOR)
    field(PARQUETSERDE_DESCRIPTOR)
}

internal fun deserializeSerializerDocument(deserializer: CborDeserializer): Serializer {
    val builder = Serializer.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null once no fields remain, which ends the loop; a key
            // matching neither descriptor is skipped so the next key is read in step, and a
            // repeated key overwrites the earlier value.
            when(findNextFieldIndex()) {
                ORCSERDE_DESCRIPTOR.index -> builder.orcSerDe = deserializeOrcSerDeDocument(deserializer)
                PARQUETSERDE_DESCRIPTOR.index -> builder.parquetSerDe = deserializeParquetSerDeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members never seen stay unset on the builder; correctErrors runs after the loop, so it sees
    // the final state.
    return builder.apply { correctErrors() }.build()
}
