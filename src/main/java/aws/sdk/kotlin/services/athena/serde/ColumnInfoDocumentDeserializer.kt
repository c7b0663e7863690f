/*
 * Decodes one CBOR-encoded ColumnInfo structure into a ColumnInfo model. The private field
 * descriptors map each CBOR key to a serial kind, and OBJ_DESCRIPTOR groups them so that
 * deserializeStruct can turn each key it meets into a field index. deserializeColumnInfoDocument
 * loops over those indices, copies each value into a ColumnInfo.Builder, and then builds the
 * result.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ColumnInfo
import aws.sdk.kotlin.services.athena.model.ColumnNullable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor's index, which the when in deserializeColumnInfoDocument compares against, comes
 * from the order in which it is registered in OBJ_DESCRIPTOR.
 */
private val CASESENSITIVE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Boolean,
    CborSerialName("CaseSensitive")
)

private val CATALOGNAME_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("CatalogName")
)

private val LABEL_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Label")
)

private val NAME_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Name")
)

/**
 * The kind is Enum, but the value arrives as a CBOR string and is turned into a ColumnNullable
 * when it is read.
 */
private val NULLABLE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("Nullable")
)

private val PRECISION_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Integer,
    CborSerialName("Precision")
)

private val SCALE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Integer,
    CborSerialName("Scale")
)

private val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("SchemaName")
)

private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("TableName")
)

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Type")
)

/**
 * Registers all ten fields, so findNextFieldIndex can resolve any of these keys. A key that is not
 * registered here goes to the else branch and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ColumnInfo"))
    field(CASESENSITIVE_DESCRIPTOR)
    field(CATALOGNAME_DESCRIPTOR)
    field(LABEL_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NULLABLE_DESCRIPTOR)
    field(PRECISION_DESCRIPTOR)
    field(SCALE_DESCRIPTOR)
    field(SCHEMANAME_DESCRIPTOR)
    field(TABLENAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun deserializeColumnInfoDocument(deserializer: CborDeserializer): ColumnInfo {
    val builder = ColumnInfo.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields can arrive in any order and any number of them may be absent. The loop ends only
        // when findNextFieldIndex returns null, which means the struct has no more fields.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CASESENSITIVE_DESCRIPTOR.index -> builder.caseSensitive = deserializeBoolean()
                CATALOGNAME_DESCRIPTOR.index -> builder.catalogName = deserializeString()
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // ColumnNullable.fromValue maps the raw string to the enum, so an unexpected
                // string is still handled by the model type rather than here.
                NULLABLE_DESCRIPTOR.index -> builder.nullable = ColumnNullable.fromValue(deserializeString())
                PRECISION_DESCRIPTOR.index -> builder.precision = deserializeInt()
                SCALE_DESCRIPTOR.index -> builder.scale = deserializeInt()
                SCHEMANAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole struct has been read, so the builder's correction step sees every
    // field that was present before build creates the result.
    builder.correctErrors()
    return builder.build()
}
