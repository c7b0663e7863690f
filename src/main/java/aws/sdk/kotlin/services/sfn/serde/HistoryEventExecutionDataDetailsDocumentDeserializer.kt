/*
 * Turns a CBOR map into a HistoryEventExecutionDataDetails holding the one boolean read under the
 * key "truncated". The object descriptor registers that field so findNextFieldIndex can match it,
 * and the loop reads keys until the map ends, then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.HistoryEventExecutionDataDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("truncated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HistoryEventExecutionDataDetails"))
    field(TRUNCATED_DESCRIPTOR)
}

internal fun deserializeHistoryEventExecutionDataDetailsDocument(deserializer: CborDeserializer): HistoryEventExecutionDataDetails = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = HistoryEventExecutionDataDetails.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
            // Null means no keys remain; any key other than truncated is consumed by skipValue so
            // the next read starts at the following key.
            null -> break@loop
            else -> skipValue()
        }
    }

    builder.correctErrors()
    builder.build()
}
