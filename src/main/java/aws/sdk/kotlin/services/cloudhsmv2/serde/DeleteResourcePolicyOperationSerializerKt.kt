/*
 * Encodes a DeleteResourcePolicyRequest as a CBOR struct and returns it as an HTTP body. The
 * object descriptor names the struct and declares its single ResourceArn string field, which the
 * body function writes between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DeleteResourcePolicyRequest"))
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeDeleteResourcePolicyOperationBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    // Field writes must happen between beginStruct and endStruct so that they land inside this
    // struct.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null resourceArn is skipped, so the struct is encoded with no entries.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
