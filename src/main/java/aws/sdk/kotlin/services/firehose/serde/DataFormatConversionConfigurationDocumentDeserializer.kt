/*
 * Reads a DataFormatConversionConfiguration from a CBOR map; keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DataFormatConversionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * findNextFieldIndex reports a key that matches one of these descriptors through that descriptor's
 * index.
 */
private val OUTPUTFORMATCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputFormatConfiguration"))
private val SCHEMACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SchemaConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DataFormatConversionConfiguration"))
    field(OUTPUTFORMATCONFIGURATION_DESCRIPTOR)
    field(SCHEMACONFIGURATION_DESCRIPTOR)
}

/**
 * Reads keys until findNextFieldIndex returns null at the end of the map. Each known key is
 * decoded by its nested deserializer into the builder, and any other key's value is skipped so it
 * does not stop the read. A repeated key is decoded again and the later value replaces the earlier
 * one.
 */
internal fun deserializeDataFormatConversionConfigurationDocument(deserializer: CborDeserializer): DataFormatConversionConfiguration {
    val builder = DataFormatConversionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OUTPUTFORMATCONFIGURATION_DESCRIPTOR.index -> builder.outputFormatConfiguration = deserializeOutputFormatConfigurationDocument(deserializer)
                SCHEMACONFIGURATION_DESCRIPTOR.index -> builder.schemaConfiguration = deserializeSchemaConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so anything it fills in is already in place when the value
    // is built.
    builder.correctErrors()
    return builder.build()
}
