/*
 * Reads one StateMachineAliasListItem from a CBOR map that the caller's deserializer is positioned
 * at, and returns the built item. The descriptors pair each map key with its serial kind.
 * OBJ_DESCRIPTOR lets findNextFieldIndex turn each key into one of those descriptors' indices, and
 * the loop then routes the key's value to the matching builder property.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateMachineAliasListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))
private val STATEMACHINEALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineAliasArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StateMachineAliasListItem"))
    field(CREATIONDATE_DESCRIPTOR)
    field(STATEMACHINEALIASARN_DESCRIPTOR)
}

public fun deserializeStateMachineAliasListItemDocument(deserializer: CborDeserializer): StateMachineAliasListItem {
    val builder = StateMachineAliasListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // creationDate is decoded as epoch seconds, so a stored value of 90 becomes the
                // instant 90 seconds after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATEMACHINEALIASARN_DESCRIPTOR.index -> builder.stateMachineAliasArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs only after the map is exhausted and before build, so it sees every field the
        // payload supplied.
        builder.correctErrors()
    }
    return builder.build()
}
