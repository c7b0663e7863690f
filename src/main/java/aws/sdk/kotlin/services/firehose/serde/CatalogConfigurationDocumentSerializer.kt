/*
 * Writes a CatalogConfiguration as a CBOR map whose keys match those its deserializer reads.
 * beginStruct and endStruct bracket the field writes.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.CatalogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeCatalogConfigurationDocument(serializer: Serializer, input: CatalogConfiguration): Unit = with(serializer) {
    val serializer = this.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are left out rather than written, so a configuration with neither set
    // produces an empty map. endStruct must still follow to close it.
    input.catalogArn?.let { serializer.field(CATALOGARN_DESCRIPTOR, it) }
    input.warehouseLocation?.let { serializer.field(WAREHOUSELOCATION_DESCRIPTOR, it) }
    serializer.endStruct()
}

private val CATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CatalogARN"))
private val WAREHOUSELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WarehouseLocation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("CatalogConfiguration"))
    field(CATALOGARN_DESCRIPTOR)
    field(WAREHOUSELOCATION_DESCRIPTOR)
}
