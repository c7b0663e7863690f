/*
 * Encodes a ListTagsForDeliveryStreamRequest as a CBOR map for the request body, with one field
 * descriptor per property that gives its key and kind.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamName"))

private val EXCLUSIVESTARTTAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExclusiveStartTagKey"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

/**
 * The serializer takes the CBOR key for each value it writes from these descriptors.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListTagsForDeliveryStreamRequest"))
    field(DELIVERYSTREAMNAME_DESCRIPTOR)
    field(EXCLUSIVESTARTTAGKEY_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
}

/**
 * Only non-null properties are written, so a request with every property null becomes an empty
 * map, and a name with a limit of 10 but no start key becomes a map of two entries.
 */
internal fun serializeListTagsForDeliveryStreamOperationBody(context: ExecutionContext, input: ListTagsForDeliveryStreamRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
        input.exclusiveStartTagKey?.let { field(EXCLUSIVESTARTTAGKEY_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
