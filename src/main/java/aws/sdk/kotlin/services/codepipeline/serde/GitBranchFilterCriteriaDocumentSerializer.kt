/*
 * Writes a GitBranchFilterCriteria as a CBOR-named struct, emitting each of its two optional
 * string lists under the names held by the field descriptors. The descriptors are built once at
 * file level and shared by every call; serializeStruct opens the struct from OBJ_DESCRIPTOR and
 * the field lambdas fill it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitBranchFilterCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("excludes"))
private val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("includes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitBranchFilterCriteria"))
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
}

public fun serializeGitBranchFilterCriteriaDocument(serializer: Serializer, input: GitBranchFilterCriteria) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, but an empty list is still written as an empty list
        // field; includes is written before excludes, whatever the descriptor order.
        if (input.includes != null) {
            listField(INCLUDES_DESCRIPTOR) {
                for (metaElement in input.includes!!) {
                    serializeString(metaElement)
                }
            }
        }
        if (input.excludes != null) {
            listField(EXCLUDES_DESCRIPTOR) {
                for (metaElement in input.excludes!!) {
                    serializeString(metaElement)
                }
            }
        }
    }
}
