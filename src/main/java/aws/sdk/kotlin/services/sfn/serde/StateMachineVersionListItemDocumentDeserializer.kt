/*
 * Decodes one StateMachineVersionListItem from a CborDeserializer the caller has already
 * positioned, so it can be invoked once per element of an enclosing collection. Fields are matched
 * by descriptor index, and unknown keys are skipped. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateMachineVersionListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))
private val STATEMACHINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineVersionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StateMachineVersionListItem"))
    field(CREATIONDATE_DESCRIPTOR)
    field(STATEMACHINEVERSIONARN_DESCRIPTOR)
}

internal fun deserializeStateMachineVersionListItemDocument(deserializer: CborDeserializer): StateMachineVersionListItem {
    val builder = StateMachineVersionListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The creation date is read as epoch seconds, so an encoded 1.5 yields an Instant
                // one and a half seconds after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATEMACHINEVERSIONARN_DESCRIPTOR.index -> builder.stateMachineVersionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs before build so that any adjustment the builder makes to the decoded values takes
    // effect in the item that is returned.
    builder.correctErrors()
    return builder.build()
}
