/*
 * Reads a PendingAggregationRequest from a CborDeserializer that the caller supplies, so it can
 * run as one nested value inside a larger document. Two string fields are matched by descriptor
 * index and any other key is skipped. The builder is then corrected and built into the model.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PendingAggregationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val REQUESTERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RequesterAccountId"))
private val REQUESTERAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RequesterAwsRegion"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PendingAggregationRequest"))
    field(REQUESTERACCOUNTID_DESCRIPTOR)
    field(REQUESTERAWSREGION_DESCRIPTOR)
}

/**
 * This takes a deserializer rather than raw bytes, so it reads only this struct and leaves the
 * shared stream ready for whatever value the caller reads next.
 */
fun deserializePendingAggregationRequestDocument(deserializer: CborDeserializer): PendingAggregationRequest {
    val builder = PendingAggregationRequest.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REQUESTERACCOUNTID_DESCRIPTOR.index -> builder.requesterAccountId = deserializeString()
                REQUESTERAWSREGION_DESCRIPTOR.index -> builder.requesterAwsRegion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole map has been read, so it sees the final builder state
    // just before build.
    builder.correctErrors()
    return builder.build()
}
