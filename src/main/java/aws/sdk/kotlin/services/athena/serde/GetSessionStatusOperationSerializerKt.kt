/*
 * Encodes a GetSessionStatusRequest as a CBOR map for the request body, with SessionId as its only
 * key.
 */
@file:JvmName("GetSessionStatusOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetSessionStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GetSessionStatusOperationSerializerKt_SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))

private val GetSessionStatusOperationSerializerKt_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetSessionStatusRequest"))
    field(GetSessionStatusOperationSerializerKt_SESSIONID_DESCRIPTOR)
}

/**
 * A null sessionId writes no field at all, so the struct is sent with no keys rather than with a
 * null value. toHttpBody is called only after the struct block closes, once the map is complete.
 */
internal fun serializeGetSessionStatusOperationBody(context: ExecutionContext, input: GetSessionStatusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(GetSessionStatusOperationSerializerKt_OBJ_DESCRIPTOR) {
        input.sessionId?.let { field(GetSessionStatusOperationSerializerKt_SESSIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
