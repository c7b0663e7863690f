/*
 * Encodes a ListBuildsForProjectRequest as a CBOR map of its three optional fields, which the
 * request serializer uses as the HTTP body. Each field is written under the CBOR name given in its
 * descriptor.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))

private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListBuildsForProjectRequest"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

internal fun serializeListBuildsForProjectOperationBody(context: ExecutionContext, input: ListBuildsForProjectRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map entirely. A request with only projectName set
        // therefore encodes as a one-entry map, and an all-null request encodes as an empty map.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.projectName?.let { field(PROJECTNAME_DESCRIPTOR, it) }
        // The enum is written through its value string, so the wire sees the service's spelling
        // and not the Kotlin constant name.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
