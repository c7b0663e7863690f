/*
 * Decodes a CBOR map into an ActivityScheduledEventDetails through its builder. Each key is looked
 * up among the field descriptors registered in OBJ_DESCRIPTOR, and the matching branch decodes the
 * value as the kind its descriptor declares; inputDetails is handed to the shared history-event
 * data deserializer on the same stream.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityScheduledEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val HEARTBEATINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("heartbeatInSeconds"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val INPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputDetails"))
private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resource"))
private val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("timeoutInSeconds"))

/**
 * Top-level initializers run in file order, so the field descriptors above must be declared before
 * this block registers them; the loop below compares against the index each registered descriptor
 * carries.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityScheduledEventDetails"))
    field(HEARTBEATINSECONDS_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(INPUTDETAILS_DESCRIPTOR)
    field(RESOURCE_DESCRIPTOR)
    field(TIMEOUTINSECONDS_DESCRIPTOR)
}

internal fun deserializeActivityScheduledEventDetailsDocument(deserializer: CborDeserializer): ActivityScheduledEventDetails {
    val builder = ActivityScheduledEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key: null means the map has no more entries, and a key not
        // registered in OBJ_DESCRIPTOR is skipped along with its value so the next read starts at
        // the following key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEARTBEATINSECONDS_DESCRIPTOR.index -> builder.heartbeatInSeconds = deserializeLong()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                INPUTDETAILS_DESCRIPTOR.index -> builder.inputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                TIMEOUTINSECONDS_DESCRIPTOR.index -> builder.timeoutInSeconds = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
