/*
 * Encodes a DeleteNamedQuery request as a CBOR struct with a single NamedQueryId field.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAMEDQUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamedQueryId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteNamedQueryRequest"))
    field(NAMEDQUERYID_DESCRIPTOR)
}
/**
 * The context is read only for the token fallback below.
 */
internal fun serializeDeleteNamedQueryOperationBody(context: ExecutionContext, input: DeleteNamedQueryRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // NamedQueryId is always written. When the request leaves it null, a token from the
            // context's idempotencyTokenProvider takes its place, so even an empty request yields
            // a one-entry map.
            input.namedQueryId?.let { field(NAMEDQUERYID_DESCRIPTOR, it) } ?: field(NAMEDQUERYID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        return serializer.toHttpBody()
}
