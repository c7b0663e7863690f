/*
 * Writes a DockerServerStatus as a CBOR struct whose keys come from the "message" and "status"
 * descriptors. serializeDockerServerStatusDocument writes a field only when its property is
 * non-null, so an input with both properties null yields a struct with no fields.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DockerServerStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DockerServerStatus"))
    field(MESSAGE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun serializeDockerServerStatusDocument(serializer: Serializer, input: DockerServerStatus) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Status is written before message, and a null property is left out entirely rather than
        // written as null.
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
    }
}
