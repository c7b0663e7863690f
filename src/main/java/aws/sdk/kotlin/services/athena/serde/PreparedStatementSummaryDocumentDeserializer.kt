/*
 * Decodes a CBOR map into a PreparedStatementSummary in the same way as the full statement reader,
 * but only LastModifiedTime and StatementName are known. Every other key is skipped, so a map
 * carrying a full prepared statement also reads as a summary.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.PreparedStatementSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PreparedStatementSummary"))
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(STATEMENTNAME_DESCRIPTOR)
}

@kotlin.jvm.JvmName("deserializePreparedStatementSummaryDocument")
internal fun deserializePreparedStatementSummaryDocument(deserializer: CborDeserializer): PreparedStatementSummary {
    val builder = PreparedStatementSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read in epoch-seconds format.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATEMENTNAME_DESCRIPTOR.index -> builder.statementName = deserializeString()
                // Null marks the end of the map and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
