/*
 * Encodes a DeleteAclRequest as a CBOR map for the DeleteACL request body, with ACLName as its
 * only possible key.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteAclRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ACLName"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteAclRequest"))
        field(ACLNAME_DESCRIPTOR)
    }

internal fun serializeDeleteACLOperationBody(context: ExecutionContext, input: DeleteAclRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null aclName writes no ACLName key at all, so the map leaves the key out instead of
        // storing a null.
        input.aclName?.let { field(ACLNAME_DESCRIPTOR, it) }
    }
    // The body is taken only after serializeStruct returns, once the map is closed.
    return serializer.toHttpBody()
}
