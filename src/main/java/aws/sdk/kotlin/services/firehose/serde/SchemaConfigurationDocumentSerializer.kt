/*
 * Writes a SchemaConfiguration as a CBOR struct using the same keys and kinds that the matching
 * deserializer reads. Each of the six string properties is emitted only when it is non-null, so an
 * absent value produces no key at all.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SchemaConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CatalogId"))

private val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatabaseName"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TableName"))

private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SchemaConfiguration"))
    field(CATALOGID_DESCRIPTOR)
    field(DATABASENAME_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(TABLENAME_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
}

/**
 * Fields are written in the order listed here, which differs from the registration order in
 * OBJ_DESCRIPTOR. The deserializer dispatches by key, so reading the struct back does not depend
 * on this order.
 */
internal fun serializeSchemaConfigurationDocument(serializer: Serializer, input: SchemaConfiguration): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        input.region?.let { field(REGION_DESCRIPTOR, it) }
        input.versionId?.let { field(VERSIONID_DESCRIPTOR, it) }
    }
}
