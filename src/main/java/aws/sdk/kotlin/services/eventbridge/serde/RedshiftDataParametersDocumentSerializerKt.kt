/*
 * Writes a RedshiftDataParameters value as a struct through any Serializer, using field
 * descriptors that pair each property with its serial kind and CBOR wire name. The object
 * descriptor groups these descriptors under one struct name.
 * serializeRedshiftDataParametersDocument walks the input and writes the optional properties only
 * when they are set, and writes the statement list as a nested list.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RedshiftDataParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Database"))
private val DBUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DbUser"))
private val SECRETMANAGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretManagerArn"))
private val SQL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Sql"))
/**
 * Sqls is declared as a list kind, so it is written as a list of elements rather than as a single
 * value.
 */
private val SQLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Sqls"))
private val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementName"))
private val WITHEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("WithEvent"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RedshiftDataParameters"))
    field(DATABASE_DESCRIPTOR)
    field(DBUSER_DESCRIPTOR)
    field(SECRETMANAGERARN_DESCRIPTOR)
    field(SQL_DESCRIPTOR)
    field(SQLS_DESCRIPTOR)
    field(STATEMENTNAME_DESCRIPTOR)
    field(WITHEVENT_DESCRIPTOR)
}

fun serializeRedshiftDataParametersDocument(serializer: Serializer, input: RedshiftDataParameters): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null optional property is skipped entirely, so no key is written for it rather than an
        // explicit null.
        input.secretManagerArn?.let { field(SECRETMANAGERARN_DESCRIPTOR, it) }
        // database and withEvent are written on every call without a null check, unlike the
        // optional properties around them.
        field(DATABASE_DESCRIPTOR, input.database)
        input.dbUser?.let { field(DBUSER_DESCRIPTOR, it) }
        input.sql?.let { field(SQL_DESCRIPTOR, it) }
        input.statementName?.let { field(STATEMENTNAME_DESCRIPTOR, it) }
        field(WITHEVENT_DESCRIPTOR, input.withEvent)
        // A null sqls writes no key at all, while an empty list still writes an empty list entry;
        // each element is written as a plain string.
        if (input.sqls != null) {
            listField(SQLS_DESCRIPTOR) {
                input.sqls.forEach { element ->
                    serializeString(element)
                }
            }
        }
    }
}
