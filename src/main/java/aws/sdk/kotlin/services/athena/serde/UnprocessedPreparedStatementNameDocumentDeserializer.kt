/*
 * Reads an UnprocessedPreparedStatementName from a CBOR map: known keys fill the builder, unknown
 * ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UnprocessedPreparedStatementName
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * All three string fields are optional in the read. A map holding only StatementName sets that one
 * member and leaves the error members unassigned.
 */
private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UnprocessedPreparedStatementName"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(STATEMENTNAME_DESCRIPTOR)
}

internal fun deserializeUnprocessedPreparedStatementNameDocument(deserializer: CborDeserializer): UnprocessedPreparedStatementName {
    val builder = UnprocessedPreparedStatementName.Builder()
    // The loop ends only when findNextFieldIndex returns null at the end of the map. Every
    // unmatched key is skipped together with its whole value, so the next key read starts at the
    // right place.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                STATEMENTNAME_DESCRIPTOR.index -> builder.statementName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after all keys are read and before build, so build sees the corrected builder.
    builder.correctErrors()
    return builder.build()
}
