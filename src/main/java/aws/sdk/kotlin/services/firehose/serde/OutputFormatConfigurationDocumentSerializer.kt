/*
 * Writes an OutputFormatConfiguration as a CBOR struct whose one field, Serializer, is produced by
 * serializeSerializerDocument. Its descriptors match those in the deserializer file by name and
 * kind.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.OutputFormatConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val SERIALIZER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Serializer"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("OutputFormatConfiguration"))
    field(SERIALIZER_DESCRIPTOR)
}

public fun serializeOutputFormatConfigurationDocument(serializer: Serializer, input: OutputFormatConfiguration): Unit = with(serializer) {
    val objI = beginStruct(OBJ_DESCRIPTOR)
    // A null serializer is left out rather than written as null, so an unset value yields an empty
    // struct that decodes back to an unset field.
    input.serializer?.let { objI.field(SERIALIZER_DESCRIPTOR, it, Serializer::serializeSerializerDocument) }
    objI.endStruct()
}
