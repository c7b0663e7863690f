/*
 * Writes a DataFormatConversionConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DataFormatConversionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These keys are the same strings the deserializer matches, so a value written here reads back
 * into the same builder members.
 */
private val OUTPUTFORMATCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputFormatConfiguration"))
private val SCHEMACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SchemaConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DataFormatConversionConfiguration"))
    field(OUTPUTFORMATCONFIGURATION_DESCRIPTOR)
    field(SCHEMACONFIGURATION_DESCRIPTOR)
}

/**
 * An instance with both members null becomes an empty map, which the deserializer reads back with
 * both members unset.
 */
internal fun serializeDataFormatConversionConfigurationDocument(serializer: Serializer, input: DataFormatConversionConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nested member goes to its own document serializer, which writes a nested map under
        // this key.
        input.outputFormatConfiguration?.let { field(OUTPUTFORMATCONFIGURATION_DESCRIPTOR, it, ::serializeOutputFormatConfigurationDocument) }
        input.schemaConfiguration?.let { field(SCHEMACONFIGURATION_DESCRIPTOR, it, ::serializeSchemaConfigurationDocument) }
    }
}
