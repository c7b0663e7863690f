/*
 * Encodes a CreateStudioSessionMappingRequest as a CBOR map for use as an HTTP request body. The
 * field descriptors pair each property with its wire key and serial kind, and the object
 * descriptor groups them under the request's name. The body function walks the request and writes
 * only the properties that are non-null, then turns the serializer's buffer into an HttpBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioSessionMappingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IDENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityId"))

private val IDENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityName"))

/**
 * IdentityType is an enum, so the body function writes its value string rather than the enum
 * object itself.
 */
private val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IdentityType"))

private val SESSIONPOLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionPolicyArn"))

private val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StudioId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateStudioSessionMappingRequest"))
    field(IDENTITYID_DESCRIPTOR)
    field(IDENTITYNAME_DESCRIPTOR)
    field(IDENTITYTYPE_DESCRIPTOR)
    field(SESSIONPOLICYARN_DESCRIPTOR)
    field(STUDIOID_DESCRIPTOR)
}

internal fun serializeCreateStudioSessionMappingOperationBody(context: ExecutionContext, input: CreateStudioSessionMappingRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped instead of being written as CBOR null, so a request with
        // every property null encodes as an empty map.
        input.identityId?.let { field(IDENTITYID_DESCRIPTOR, it) }
        input.identityName?.let { field(IDENTITYNAME_DESCRIPTOR, it) }
        input.identityType?.let { field(IDENTITYTYPE_DESCRIPTOR, it.value) }
        input.sessionPolicyArn?.let { field(SESSIONPOLICYARN_DESCRIPTOR, it) }
        input.studioId?.let { field(STUDIOID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
