/*
 * Reads a RedshiftDataParameters struct from CBOR into its builder. Seven descriptors tie wire
 * keys to field indexes, and a loop dispatches on each key it finds. Scalar fields are read
 * directly, while Sqls is read as a nested list of strings. Unrecognized keys are skipped, and the
 * loop stops when the struct ends, after which the builder is finalized.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RedshiftDataParameters
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Database"))
private val DBUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DbUser"))
private val SECRETMANAGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretManagerArn"))
private val SQL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Sql"))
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

fun deserializeRedshiftDataParametersDocument(deserializer: CborDeserializer): RedshiftDataParameters {
    val builder = RedshiftDataParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                DATABASE_DESCRIPTOR.index -> builder.database = deserializeString()
                DBUSER_DESCRIPTOR.index -> builder.dbUser = deserializeString()
                SECRETMANAGERARN_DESCRIPTOR.index -> builder.secretManagerArn = deserializeString()
                SQL_DESCRIPTOR.index -> builder.sql = deserializeString()
                // A fresh list is built for each Sqls key, so a second occurrence replaces the
                // first rather than appending to it. An empty array yields an empty list, not
                // null.
                SQLS_DESCRIPTOR.index -> builder.sqls = deserializer.deserializeList(SQLS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are rejected rather than dropped. For Sqls ["a", null],
                        // the first element is added and the second throws, which aborts the whole
                        // deserialization.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Sqls'.")
                        col0.add(el0)
                    }
                    col0
                }
                STATEMENTNAME_DESCRIPTOR.index -> builder.statementName = deserializeString()
                // WithEvent is the only field that is not a string, and it is read as a CBOR
                // boolean.
                WITHEVENT_DESCRIPTOR.index -> builder.withEvent = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the loop exits, so it acts on the complete set of fields read above.
    builder.correctErrors()
    return builder.build()
}
