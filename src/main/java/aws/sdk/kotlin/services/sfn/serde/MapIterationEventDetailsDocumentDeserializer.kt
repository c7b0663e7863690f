/*
 * Reads a CBOR-encoded MapIterationEventDetails struct, an integer index and a string name, into
 * its builder and returns the built object. Keys are resolved against OBJ_DESCRIPTOR, unknown keys
 * are skipped, and fields missing from the input are left unset on the builder.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.MapIterationEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("index"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MapIterationEventDetails"))
    field(INDEX_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

public fun deserializeMapIterationEventDetailsDocument(deserializer: CborDeserializer): MapIterationEventDetails {
        val builder = MapIterationEventDetails.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop ends when findNextFieldIndex returns null; the two fields may arrive in
            // either order because each is matched by its descriptor index.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // correctErrors is applied before build, as in the other document deserializers.
        return builder.correctErrors().build()
    }
