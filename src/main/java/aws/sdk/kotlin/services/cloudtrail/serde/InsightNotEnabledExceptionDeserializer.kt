/*
 * Fills in the message of an InsightNotEnabledException from the raw bytes of an error response.
 * This function wraps the payload in its own CborDeserializer. It writes into a builder the caller
 * passes in and returns nothing, so building the exception is left to the caller.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.InsightNotEnabledException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InsightNotEnabledException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInsightNotEnabledExceptionError(builder: InsightNotEnabledException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Any key other than Message is skipped, and a payload with no Message leaves
                // builder.message unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
