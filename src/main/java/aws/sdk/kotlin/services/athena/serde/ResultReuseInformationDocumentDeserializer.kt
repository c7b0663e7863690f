/*
 * Reads a ResultReuseInformation from a CBOR map: known keys fill the builder, unknown ones are
 * skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultReuseInformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This is declared with the Boolean kind. The index match below is what sends the key to
 * deserializeBoolean.
 */
private val REUSEDPREVIOUSRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ReusedPreviousResult"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultReuseInformation"))
    field(REUSEDPREVIOUSRESULT_DESCRIPTOR)
}

internal fun deserializeResultReuseInformationDocument(deserializer: CborDeserializer): ResultReuseInformation {
    val builder = ResultReuseInformation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An absent key leaves the member unassigned, which differs from a false value
                // read from the payload. If the key repeats, the last value wins.
                REUSEDPREVIOUSRESULT_DESCRIPTOR.index -> builder.reusedPreviousResult = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once, after the end of the map, so its corrections see the final builder state.
    builder.correctErrors()
    return builder.build()
}
