/*
 * Decodes a PartnerEventSource structure from CBOR, reading its Arn and Name strings into the
 * model builder. The loop dispatches on the field index the deserializer reports for each entry.
 * It ends when findNextFieldIndex returns null, and any field outside the two descriptors is
 * skipped. The builder is corrected and built only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * The descriptors must be added here for their index values to match what findNextFieldIndex
 * reports.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PartnerEventSource"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun deserializePartnerEventSourceDocument(deserializer: CborDeserializer): aws.sdk.kotlin.services.eventbridge.model.PartnerEventSource = with(deserializer) {
    val builder = aws.sdk.kotlin.services.eventbridge.model.PartnerEventSource.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // End of struct: leave the loop; both properties stay unset if the stream held
                // neither field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the complete builder, after every field has been assigned.
    builder.correctErrors()
    builder.build()
}
