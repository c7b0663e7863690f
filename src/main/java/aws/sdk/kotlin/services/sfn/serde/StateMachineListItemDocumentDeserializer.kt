/*
 * Reads one StateMachineListItem from a CBOR map at the deserializer's current position and
 * returns the built item. The four field descriptors give each key its serial kind, and
 * OBJ_DESCRIPTOR lets findNextFieldIndex map those keys to the indices the loop dispatches on.
 * Each recognized value is written straight into a single builder. Keys outside the four are
 * skipped, so extra data in the map does not stop decoding.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateMachineListItem
import aws.sdk.kotlin.services.sfn.model.StateMachineType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineArn"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StateMachineListItem"))
    field(CREATIONDATE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATEMACHINEARN_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun deserializeStateMachineListItemDocument(deserializer: CborDeserializer): StateMachineListItem {
    val builder = StateMachineListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop reads one key per pass until findNextFieldIndex returns null at the end of
            // the map. Keys may arrive in any order, and a repeated key overwrites the value
            // stored before it.
            when (findNextFieldIndex()) {
                // creationDate is decoded as epoch seconds, so a stored value of 90 becomes the
                // instant 90 seconds after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATEMACHINEARN_DESCRIPTOR.index -> builder.stateMachineArn = deserializeString()
                // Although TYPE_DESCRIPTOR is declared as an Enum, the value is read from the wire
                // as a plain string and only then converted with StateMachineType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { StateMachineType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
        // This is called after the loop finishes and before build, so it sees every field that was
        // present in the payload.
        builder.correctErrors()
    }
    return builder.build()
}
