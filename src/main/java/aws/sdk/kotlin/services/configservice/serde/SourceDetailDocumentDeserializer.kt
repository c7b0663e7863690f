/*
 * Decodes a CBOR map into a SourceDetail, setting the builder property whose descriptor matches
 * each key. deserializeStruct uses OBJ_DESCRIPTOR to turn each key into a field index. The loop
 * keeps reading values until findNextFieldIndex returns null. Every field is an enum that arrives
 * as a string and is converted with its fromValue.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EventSource
import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.MessageType
import aws.sdk.kotlin.services.configservice.model.SourceDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EVENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EventSource"))
private val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaximumExecutionFrequency"))
private val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MessageType"))
/**
 * The CborSerialName strings are the wire keys. A key not registered here reaches the else branch
 * and is not set on the builder.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SourceDetail"))
        field(EVENTSOURCE_DESCRIPTOR)
        field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
    }
internal fun deserializeSourceDetailDocument(deserializer: CborDeserializer): SourceDetail {
    val builder = SourceDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Matching is by key, not position, so fields may arrive in any order, and a repeated
            // key overwrites the earlier value.
            when (findNextFieldIndex()) {
                EVENTSOURCE_DESCRIPTOR.index -> builder.eventSource = EventSource.fromValue(deserializeString())
                MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                MESSAGETYPE_DESCRIPTOR.index -> builder.messageType = MessageType.fromValue(deserializeString())
                // Null means the map has no more entries. skipValue consumes the value of an
                // unrecognized key so the next key can still be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, so build sees the builder only after that
    // call.
    builder.correctErrors()
    return builder.build()
}
