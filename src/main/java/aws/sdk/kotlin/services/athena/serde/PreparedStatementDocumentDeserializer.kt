/*
 * Reads a CBOR map into a PreparedStatement by matching each key against the field descriptors in
 * OBJ_DESCRIPTOR and copying the decoded value onto a builder. The descriptors are file-level
 * values, so they are built once and shared by every call. Keys that match no descriptor are
 * skipped, so unknown members do not fail the read. The builder is finished only after the map has
 * been read to its end.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.PreparedStatement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val QUERYSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryStatement"))
private val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementName"))
private val WORKGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroupName"))
/**
 * field() registers each descriptor with the object, so findNextFieldIndex can map a CBOR key to
 * the index that the when branches below compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PreparedStatement"))
    field(DESCRIPTION_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(QUERYSTATEMENT_DESCRIPTOR)
    field(STATEMENTNAME_DESCRIPTOR)
    field(WORKGROUPNAME_DESCRIPTOR)
}

@kotlin.jvm.JvmName("deserializePreparedStatementDocument")
internal fun deserializePreparedStatementDocument(deserializer: CborDeserializer): PreparedStatement {
    val builder = PreparedStatement.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // LastModifiedTime is decoded in epoch-seconds timestamp format rather than as a
                // date string.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                QUERYSTATEMENT_DESCRIPTOR.index -> builder.queryStatement = deserializeString()
                STATEMENTNAME_DESCRIPTOR.index -> builder.statementName = deserializeString()
                WORKGROUPNAME_DESCRIPTOR.index -> builder.workGroupName = deserializeString()
                // findNextFieldIndex yields null once no keys remain, and this is the only exit
                // from the loop; an empty map breaks at once and leaves every field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
