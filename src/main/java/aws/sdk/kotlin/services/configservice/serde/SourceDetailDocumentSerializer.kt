/*
 * Writes a SourceDetail as a CBOR struct under the same wire keys its deserializer matches. Each
 * enum is emitted as its string value. A null property is left out entirely rather than written as
 * null, so reading it back leaves that property unset.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.SourceDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EventSource"))
private val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaximumExecutionFrequency"))
private val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MessageType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SourceDetail"))
        field(EVENTSOURCE_DESCRIPTOR)
        field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
    }
internal fun Serializer.serializeSourceDetailDocument(input: SourceDetail) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // These writes do not follow the order the fields are registered in OBJ_DESCRIPTOR. The
        // deserializer matches by key, so this order has no effect on reading.
        input.eventSource?.let { field(EVENTSOURCE_DESCRIPTOR, it.value) }
        input.messageType?.let { field(MESSAGETYPE_DESCRIPTOR, it.value) }
        input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
    }
}
