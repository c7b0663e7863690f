/*
 * Reads a MapRunStartedEventDetails from a CBOR map, taking the mapRunArn string and skipping
 * every other key.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.MapRunStartedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MAPRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mapRunArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MapRunStartedEventDetails"))
    field(MAPRUNARN_DESCRIPTOR)
}

internal fun deserializeMapRunStartedEventDetailsDocument(deserializer: CborDeserializer): MapRunStartedEventDetails {
    val builder = MapRunStartedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Given a map with mapRunArn and one unrelated key, the first branch stores the string,
        // the unrelated key goes to skipValue so reading moves on to the next key, and null ends
        // the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAPRUNARN_DESCRIPTOR.index -> builder.mapRunArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
