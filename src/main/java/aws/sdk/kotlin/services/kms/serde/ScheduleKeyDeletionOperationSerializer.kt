/*
 * Builds the HTTP request for ScheduleKeyDeletion: a POST to the operation's path with the request's
 * set members as a CBOR map.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ScheduleKeyDeletionRequest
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

internal class ScheduleKeyDeletionOperationSerializer : HttpSerializer.NonStreaming<ScheduleKeyDeletionRequest> {
    /**
     * The context is only passed on to the body function, which does not read it, so the request
     * depends on input alone.
     */
    override fun serialize(context: ExecutionContext, input: ScheduleKeyDeletionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so it is used as written; the last segment
        // names the operation.
        builder.url.path.encoded = "/service/TrentService/operation/ScheduleKeyDeletion"
        builder.body = serializeScheduleKeyDeletionOperationBody(context, input)
        // setMissing leaves any Content-Type already present in place; on this freshly created
        // builder it adds application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
/**
 * PendingWindowInDays is declared with the Integer kind, so a value of 7 is written as the CBOR
 * integer 7.
 */
private val PENDINGWINDOWINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PendingWindowInDays"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScheduleKeyDeletionRequest"))
    field(KEYID_DESCRIPTOR)
    field(PENDINGWINDOWINDAYS_DESCRIPTOR)
}

/**
 * Null members are omitted from the map, so a request with only keyId set writes a one-entry map
 * and one with neither set writes an empty map; toHttpBody turns the finished bytes into the
 * request body.
 */
internal fun serializeScheduleKeyDeletionOperationBody(context: ExecutionContext, input: ScheduleKeyDeletionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        input.pendingWindowInDays?.let { field(PENDINGWINDOWINDAYS_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
