/*
 * Encodes a DeregisterOrganizationDelegatedAdminRequest as a CBOR struct for an HTTP body. The
 * object descriptor lists the one field descriptor, and the body function writes the struct
 * through that descriptor, emitting the account id only when it is set.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DeregisterOrganizationDelegatedAdminRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeregisterOrganizationDelegatedAdminOperationSerializer : HttpSerializer.NonStreaming<DeregisterOrganizationDelegatedAdminRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterOrganizationDelegatedAdminRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/DeregisterOrganizationDelegatedAdmin"
        builder.body = serializeDeregisterOrganizationDelegatedAdminOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The key under which the delegated admin account id is written in the CBOR map.
 */
private val DELEGATEDADMINACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DelegatedAdminAccountId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeregisterOrganizationDelegatedAdminRequest"))
    field(DELEGATEDADMINACCOUNTID_DESCRIPTOR)
}

internal fun serializeDeregisterOrganizationDelegatedAdminOperationBody(context: ExecutionContext, input: DeregisterOrganizationDelegatedAdminRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null account id writes no key at all, so a request without it encodes as an empty
        // struct rather than a null entry.
        input.delegatedAdminAccountId?.let { field(DELEGATEDADMINACCOUNTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
