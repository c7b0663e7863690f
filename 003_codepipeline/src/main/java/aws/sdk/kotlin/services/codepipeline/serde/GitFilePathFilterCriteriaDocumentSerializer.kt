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

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitFilePathFilterCriteria"))
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
}

/**
 * Writes only non-null fields. A null list is left out of the output, but an empty list is still
 * written as an empty list.
 */
internal fun Serializer.serializeGitFilePathFilterCriteriaDocument(input: GitFilePathFilterCriteria) {
        serializeStruct(OBJ_DESCRIPTOR) {
            // Fields are written in call order, includes before excludes, whatever order
            // OBJ_DESCRIPTOR registers them in.
            input.includes?.let { listField(INCLUDES_DESCRIPTOR) {
            for (element0 in it) {
                serializeString(element0)
            }
        } }
            input.excludes?.let { listField(EXCLUDES_DESCRIPTOR) {
            for (element0 in it) {
                serializeString(element0)
            }
        } }
        }
    }
