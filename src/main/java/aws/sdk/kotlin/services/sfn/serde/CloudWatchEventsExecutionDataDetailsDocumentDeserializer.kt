/*
 * Reads a CBOR CloudWatchEventsExecutionDataDetails map into the model. A builder is filled as the
 * keys are walked, and only the boolean included key is kept. Every other key is skipped until the
 * struct has no more fields.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CloudWatchEventsExecutionDataDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The included value must be encoded as a CBOR boolean, because it is read with
 * deserializeBoolean.
 */
private val INCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("included"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchEventsExecutionDataDetails"))
    field(INCLUDED_DESCRIPTOR)
}

fun deserializeCloudWatchEventsExecutionDataDetailsDocument(deserializer: CborDeserializer): CloudWatchEventsExecutionDataDetails {
    val builder = CloudWatchEventsExecutionDataDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INCLUDED_DESCRIPTOR.index -> builder.included = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the map has no included key, the builder is built without that value ever being assigned.
    return builder.correctErrors().build()
}
