/*
 * Decodes a CBOR map into an ActivitySucceededEventDetails: output is read as a plain string,
 * while outputDetails is a nested struct decoded by the shared history-event data deserializer.
 * Keys not in OBJ_DESCRIPTOR are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivitySucceededEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("output"))
private val OUTPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputDetails"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivitySucceededEventDetails"))
    field(OUTPUT_DESCRIPTOR)
    field(OUTPUTDETAILS_DESCRIPTOR)
}

internal fun deserializeActivitySucceededEventDetailsDocument(deserializer: CborDeserializer): ActivitySucceededEventDetails {
    val builder = ActivitySucceededEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                // The nested call receives the same deserializer, so it reads the inner map from
                // the current position and must leave the stream at the next key of this outer map
                // for the loop to continue.
                OUTPUTDETAILS_DESCRIPTOR.index -> builder.outputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
