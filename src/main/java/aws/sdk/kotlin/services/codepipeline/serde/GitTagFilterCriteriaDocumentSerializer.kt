/*
 * Encodes GitTagFilterCriteria as a CBOR map in which includes and excludes are arrays of strings.
 * Each array is written only when its list is non-null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitTagFilterCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("excludes"))
private val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("includes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitTagFilterCriteria"))
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
}

internal fun serializeGitTagFilterCriteriaDocument(serializer: Serializer, input: GitTagFilterCriteria) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // listField opens an array under the key, and the loop writes each string in list order;
        // an empty list still yields an empty array, whereas null omits the key entirely.
        input.includes?.let { listField(INCLUDES_DESCRIPTOR) {
            for (el0 in it) serializeString(el0)
        } }
        input.excludes?.let { listField(EXCLUDES_DESCRIPTOR) {
            for (el0 in it) serializeString(el0)
        } }
    }
}
