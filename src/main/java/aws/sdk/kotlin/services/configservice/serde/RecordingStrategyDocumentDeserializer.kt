/*
 * Decodes a RecordingStrategy, whose only recognised field is useOnly, from a CBOR struct. The
 * loop reads keys until the struct ends and converts useOnly from its string form into a
 * RecordingStrategyType. Every other key is skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingStrategy
import aws.sdk.kotlin.services.configservice.model.RecordingStrategyType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val USEONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("useOnly"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecordingStrategy"))
        field(USEONLY_DESCRIPTOR)
    }
internal fun deserializeRecordingStrategyDocument(deserializer: CborDeserializer): RecordingStrategy {
    val builder = RecordingStrategy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If useOnly appears more than once, each occurrence overwrites the last, so the
                // final one wins.
                USEONLY_DESCRIPTOR.index -> builder.useOnly = RecordingStrategyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even when useOnly never arrived, before build produces the
    // RecordingStrategy.
    builder.correctErrors()
    return builder.build()
}
