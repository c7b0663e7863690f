/*
 * Writes the minimum and maximum artifact counts as a CBOR map through a Serializer passed in
 * rather than one it creates.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumCount"))
private val MINIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("minimumCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeArtifactDetails"))
    field(MAXIMUMCOUNT_DESCRIPTOR)
    field(MINIMUMCOUNT_DESCRIPTOR)
}

internal fun serializeActionTypeArtifactDetailsDocument(serializer: Serializer, input: ActionTypeArtifactDetails) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both counts are written without a null check, so every encoded map has both keys. The
        // call order differs from the registration order, which the matching deserializer
        // tolerates because it accepts keys in any order.
        field(MINIMUMCOUNT_DESCRIPTOR, input.minimumCount)
        field(MAXIMUMCOUNT_DESCRIPTOR, input.maximumCount)
    }
}
