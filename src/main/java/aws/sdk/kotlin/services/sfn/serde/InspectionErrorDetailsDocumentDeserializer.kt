/*
 * Reads a CBOR map into an InspectionErrorDetails, matching three integer fields through one
 * object descriptor and copying each into a builder. Other keys are skipped, and the loop ends
 * when the map does.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.InspectionErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * All three fields use the Integer kind, which is why the loop below reads them with
 * deserializeInt rather than deserializeString.
 */
private val CATCHINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("catchIndex"))
private val RETRYBACKOFFINTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("retryBackoffIntervalSeconds"))
private val RETRYINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("retryIndex"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InspectionErrorDetails"))
    field(CATCHINDEX_DESCRIPTOR)
    field(RETRYBACKOFFINTERVALSECONDS_DESCRIPTOR)
    field(RETRYINDEX_DESCRIPTOR)
}

public fun deserializeInspectionErrorDetailsDocument(deserializer: CborDeserializer): InspectionErrorDetails {
    val builder = InspectionErrorDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For {"retryIndex":2,"catchIndex":0}, retryIndex becomes 2 and catchIndex becomes 0,
            // while retryBackoffIntervalSeconds stays unset. A null from findNextFieldIndex marks
            // the end of the map and breaks the loop.
            when (findNextFieldIndex()) {
                CATCHINDEX_DESCRIPTOR.index -> builder.catchIndex = deserializeInt() 
                RETRYBACKOFFINTERVALSECONDS_DESCRIPTOR.index -> builder.retryBackoffIntervalSeconds = deserializeInt() 
                RETRYINDEX_DESCRIPTOR.index -> builder.retryIndex = deserializeInt() 
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
