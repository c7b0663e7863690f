/*
 * Writes a DeleteUserRequest into a CBOR map keyed "UserName", with the descriptors naming the
 * struct and its single field.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteUserRequest"))
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeDeleteUserOperationBody(context: ExecutionContext, input: DeleteUserRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With userName null, nothing is written and the map is sent without the key.
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    
    // toHttpBody wraps the bytes written so far, so it must run after serializeStruct has closed
    // the map.
    return serializer.toHttpBody()
}
