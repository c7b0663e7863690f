/*
 * Reads a MapStateStartedEventDetails whose descriptor lists no fields, so the builder is never
 * filled from the payload.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.MapStateStartedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MapStateStartedEventDetails"))
}

internal fun deserializeMapStateStartedEventDetailsDocument(deserializer: CborDeserializer): MapStateStartedEventDetails {
    val builder = MapStateStartedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Skipping each value until null consumes the whole map, so the caller's stream resumes
        // after it.
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
