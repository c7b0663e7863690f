/*
 * Reads an UnprocessedQueryExecutionId from a CBOR map: known keys fill the builder, unknown ones
 * are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UnprocessedQueryExecutionId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * ErrorCode and ErrorMessage use the same key texts as the prepared-statement variant, but these
 * descriptors are file-private, separate objects.
 */
private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val QUERYEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UnprocessedQueryExecutionId"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(QUERYEXECUTIONID_DESCRIPTOR)
}

internal fun deserializeUnprocessedQueryExecutionIdDocument(deserializer: CborDeserializer): UnprocessedQueryExecutionId {
    val builder = UnprocessedQueryExecutionId.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // This is assigned like the other two strings. If the key repeats, the later value
                // overwrites the earlier one.
                QUERYEXECUTIONID_DESCRIPTOR.index -> builder.queryExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // No member is checked for presence here. What happens to unset members is left to
    // correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
