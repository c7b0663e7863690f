/*
 * Builds the HTTP request for the MemoryDB UpdateACL call. serialize fixes the method and
 * operation path, encodes the request as a CBOR body and adds a CBOR Content-Type only if none is
 * set. The body is a CBOR struct keyed by the names in the three field descriptors, and null
 * inputs are left out entirely rather than written as null.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateAclRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateACLOperationSerializer : HttpSerializer.NonStreaming<UpdateAclRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAclRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/AmazonMemoryDB/operation/UpdateACL"
            body = serializeUpdateACLOperationBody(context, input)
            // setMissing keeps any Content-Type already placed on the builder.
            headers.setMissing("Content-Type", "application/cbor")
        }
}

private val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ACLName"))

private val USERNAMESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserNamesToAdd"))

private val USERNAMESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserNamesToRemove"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateAclRequest"))
    field(ACLNAME_DESCRIPTOR)
    field(USERNAMESTOADD_DESCRIPTOR)
    field(USERNAMESTOREMOVE_DESCRIPTOR)
}

private fun serializeUpdateACLOperationBody(context: ExecutionContext, input: UpdateAclRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ACLName is written only when aclName is non-null.
        input.aclName?.also { field(ACLNAME_DESCRIPTOR, it) }
        // A null list omits the key, while an empty list still writes it with no items;
        // listOf("a", "b") writes UserNamesToAdd as two strings in that order.
        if (input.userNamesToAdd != null) {
            listField(USERNAMESTOADD_DESCRIPTOR) {
                for (item in input.userNamesToAdd) {
                    serializeString(item)
                }
            }
        }
        // Same rule as UserNamesToAdd: the key is present only for a non-null list, with items in
        // list order.
        if (input.userNamesToRemove != null) {
            listField(USERNAMESTOREMOVE_DESCRIPTOR) {
                for (item in input.userNamesToRemove) {
                    serializeString(item)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
