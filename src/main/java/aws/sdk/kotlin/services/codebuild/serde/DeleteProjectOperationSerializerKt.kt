/*
 * Encodes a DeleteProjectRequest as a CBOR map, with the object and field descriptors supplying
 * the names written to the wire.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteProjectOperationBody(
    context: ExecutionContext,
    input: DeleteProjectRequest,
): HttpBody = CborSerializer().apply {
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the map; a name of "demo" yields a one-entry map keyed
        // "name".
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}.toHttpBody()

/**
 * Declared above OBJ_DESCRIPTOR because top-level properties initialize in file order, and the
 * object descriptor reads this value while it is being built.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteProjectRequest"))
    field(NAME_DESCRIPTOR)
}
