/*
 * Reads one SessionMetadata structure from a CBOR deserializer supplied by the caller and returns
 * it. The loop copies the SDKType string into a builder and skips every other key, so extra
 * entries never cause a failure.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SessionMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SDKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SDKType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SessionMetadata"))
        field(SDKTYPE_DESCRIPTOR)
}

public fun deserializeSessionMetadataDocument(deserializer: CborDeserializer): SessionMetadata {
    val builder = SessionMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which is the only exit from
        // this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SDKTYPE_DESCRIPTOR.index -> builder.sdkType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If SDKType never appears, the builder field stays unset when correctErrors and build run.
    return builder.correctErrors().build()
}
