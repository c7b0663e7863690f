/*
 * Encodes an UpdateProjectVisibilityRequest as a CBOR map for the request body. Each non-null
 * request property becomes one field under its CborSerialName, so null properties are left out of
 * the map instead of being written as null. The enum is written as its value string. The finished
 * bytes are wrapped as an HttpBody that UpdateProjectVisibilityOperationSerializer puts on the
 * request.
 */
@file:JvmName("UpdateProjectVisibilityOperationSerializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectArn"))

private val PROJECTVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("projectVisibility"))

private val RESOURCEACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceAccessRole"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateProjectVisibilityRequest"))
    field(PROJECTARN_DESCRIPTOR)
    field(PROJECTVISIBILITY_DESCRIPTOR)
    field(RESOURCEACCESSROLE_DESCRIPTOR)
}

internal fun serializeUpdateProjectVisibilityOperationBody(context: ExecutionContext, input: UpdateProjectVisibilityRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        // The enum goes on the wire as its value string, the same form the reply reader turns back
        // with ProjectVisibilityType.fromValue.
        input.projectVisibility?.let { field(PROJECTVISIBILITY_DESCRIPTOR, it.value) }
        input.resourceAccessRole?.let { field(RESOURCEACCESSROLE_DESCRIPTOR, it) }
    }
    // Called after serializeStruct closes the map, so the body holds the complete encoded
    // structure.
    return serializer.toHttpBody()
}
