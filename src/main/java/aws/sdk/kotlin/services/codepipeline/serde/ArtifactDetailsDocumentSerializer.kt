/*
 * Writes an ArtifactDetails value as a map with the integer keys minimumCount and maximumCount.
 * The descriptors mirror the deserializer's, so the same names round-trip.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumCount"))
private val MINIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("minimumCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ArtifactDetails"))
    field(MAXIMUMCOUNT_DESCRIPTOR)
    field(MINIMUMCOUNT_DESCRIPTOR)
}

fun serializeArtifactDetailsDocument(serializer: Serializer, input: ArtifactDetails) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The write order is minimumCount and then maximumCount, the reverse of the descriptor
        // list. A reader that matches by key, like deserializeArtifactDetailsDocument, does not
        // depend on that order.
        field(MINIMUMCOUNT_DESCRIPTOR, input.minimumCount)
        field(MAXIMUMCOUNT_DESCRIPTOR, input.maximumCount)
    }
}
