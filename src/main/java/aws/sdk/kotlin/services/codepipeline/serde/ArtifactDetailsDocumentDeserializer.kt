/*
 * Reads a CBOR map into an ArtifactDetails value. Each incoming key is matched to one of the two
 * integer descriptors by index, the builder is filled, and it is built once the map ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MAXIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumCount"))
private val MINIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("minimumCount"))
/**
 * These keys must match the ones serializeArtifactDetailsDocument writes, or those values come
 * back unset.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ArtifactDetails"))
    field(MAXIMUMCOUNT_DESCRIPTOR)
    field(MINIMUMCOUNT_DESCRIPTOR)
}

fun deserializeArtifactDetailsDocument(deserializer: CborDeserializer): ArtifactDetails {
    val builder = ArtifactDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and each pass handles one. A map holding only minimumCount
        // leaves maximumCount unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MAXIMUMCOUNT_DESCRIPTOR.index -> builder.maximumCount = deserializeInt()
                MINIMUMCOUNT_DESCRIPTOR.index -> builder.minimumCount = deserializeInt()
                // A null index means the map has no more keys. Unknown keys go to skipValue so the
                // reader stays aligned with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs before build, so any changes it makes to the builder are in place when build reads
    // it.
    builder.correctErrors()
    return builder.build()
}
