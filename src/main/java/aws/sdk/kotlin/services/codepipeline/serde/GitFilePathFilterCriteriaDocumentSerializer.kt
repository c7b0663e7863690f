/*
 * Writes a GitFilePathFilterCriteria into a Serializer as a struct of two string lists. The CBOR
 * keys come from the descriptors declared above. Each list is written only when it is non-null,
 * with includes written before excludes.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitFilePathFilterCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("excludes"))
private val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("includes"))
/**
 * Field descriptors must be registered here so the struct writer knows their names and kinds.
 * Their order in this block does not set the order in which fields are written.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitFilePathFilterCriteria"))
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
}

internal fun serializeGitFilePathFilterCriteriaDocument(serializer: Serializer, input: GitFilePathFilterCriteria) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely. An empty list still writes the key with zero
        // elements, so the two cases stay distinct on the wire.
        input.includes?.let { input0 -> listField(INCLUDES_DESCRIPTOR) {
            for (element0 in input0) {
                serializeString(element0)
            }
        } }
        input.excludes?.let { input0 -> listField(EXCLUDES_DESCRIPTOR) {
            for (element0 in input0) {
                serializeString(element0)
            }
        } }
    }
}
