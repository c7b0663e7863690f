/*
 * Encodes a DeletePendingAggregationRequestRequest as a CBOR map for the request body. Two string
 * field descriptors are registered in OBJ_DESCRIPTOR. The body function writes each non-null
 * property under its serial name, then turns the serializer's bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// 0: RequesterAccountId
private val REQUESTERACCOUNTID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("RequesterAccountId"))

// 1: RequesterAwsRegion
private val REQUESTERAWSREGION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("RequesterAwsRegion"))

/**
 * The struct is named by its CborSerialName trait, and the field calls list both descriptors in
 * the order their comments number them, 0 then 1.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeletePendingAggregationRequestRequest"))
    field(REQUESTERACCOUNTID_DESCRIPTOR)
    field(REQUESTERAWSREGION_DESCRIPTOR)
}

internal fun serializeDeletePendingAggregationRequestOperationBody(context: ExecutionContext, input: DeletePendingAggregationRequestRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as a null entry, so a request with both
        // properties null encodes as an empty map.
        input.requesterAccountId?.let { field(REQUESTERACCOUNTID_DESCRIPTOR, it) }
        input.requesterAwsRegion?.let { field(REQUESTERAWSREGION_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
