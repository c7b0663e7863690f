/*
 * Encodes a DeliverConfigSnapshotRequest into a CBOR struct for the request body. The object
 * descriptor lists the single deliveryChannelName field under the struct's serial name, and the
 * function writes the input against it through one serializer, then turns the result into an
 * HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val DELIVERYCHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("deliveryChannelName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeliverConfigSnapshotRequest"))
    field(DELIVERYCHANNELNAME_DESCRIPTOR)
}
internal fun serializeDeliverConfigSnapshotOperationBody(context: ExecutionContext, input: DeliverConfigSnapshotRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // When deliveryChannelName is null the field is not written at all, so the body is an
            // empty CBOR struct rather than one that holds a null.
            input.deliveryChannelName?.let{ field(DELIVERYCHANNELNAME_DESCRIPTOR, it) }
    
    }.endStruct()
    return serializer.toHttpBody()
}
