/*
 * Reads a CBOR map into a CatalogConfiguration by looping over its fields and assigning each
 * recognized one on the builder before correctErrors and build. The field descriptors carry the
 * CBOR key names CatalogARN and WarehouseLocation. OBJ_DESCRIPTOR registers them so the struct
 * deserializer can report matching indexes.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.CatalogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeCatalogConfigurationDocument(deserializer: CborDeserializer): CatalogConfiguration =
    with(CatalogConfiguration.Builder()) {
        // Shadows the parameter, and the returned struct deserializer tracks the position within
        // this map.
        val deserializer = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        loop@ while (true) {
            when (deserializer.findNextFieldIndex()) {
                CATALOGARN_DESCRIPTOR.index -> catalogArn = deserializer.deserializeString()
                WAREHOUSELOCATION_DESCRIPTOR.index -> warehouseLocation = deserializer.deserializeString()
                // Stops at the end of the map, and any other key is skipped.
                null -> break@loop
                else -> deserializer.skipValue()
            }
        }
        correctErrors()
        this.build()
    }

private val CATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CatalogARN"))
private val WAREHOUSELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WarehouseLocation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("CatalogConfiguration"))
    field(CATALOGARN_DESCRIPTOR)
    field(WAREHOUSELOCATION_DESCRIPTOR)
}
