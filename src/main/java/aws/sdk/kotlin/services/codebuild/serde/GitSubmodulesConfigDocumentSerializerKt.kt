/*
 * Writes a GitSubmodulesConfig as a CBOR struct with its single fetchSubmodules boolean, keyed by
 * the descriptor's serial name.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.GitSubmodulesConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FETCHSUBMODULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("fetchSubmodules"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("GitSubmodulesConfig"))
        field(FETCHSUBMODULES_DESCRIPTOR)
    }

/**
 * Writes into the serializer it is given and creates none of its own, so the struct lands wherever
 * the caller is writing.
 */
internal fun serializeGitSubmodulesConfigDocument(serializer: Serializer, input: GitSubmodulesConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written without a null check, unlike the optional request fields.
        field(FETCHSUBMODULES_DESCRIPTOR, input.fetchSubmodules)
    }
}
