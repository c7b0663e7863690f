/*
 * Reads one PartnerEventSourceAccount structure from a CBOR stream into the model's builder and
 * returns the built model. Registering the four field descriptors in OBJ_DESCRIPTOR gives each the
 * index that the read loop compares against findNextFieldIndex. The loop fills the matching
 * builder property, skips values it does not recognise, and stops when no field remains.
 * builder.correctErrors() is then called before build().
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Account"))
/**
 * Both timestamps are decoded as EPOCH_SECONDS, so a stored value of 1700000000 becomes the
 * Instant that many seconds after the epoch.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ExpirationTime"))
/**
 * Declared as Enum but read as a plain string, which EventSourceState.fromValue maps to the model
 * enum.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PartnerEventSourceAccount"))
    field(ACCOUNT_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(EXPIRATIONTIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

internal fun deserializePartnerEventSourceAccountDocument(deserializer: CborDeserializer): aws.sdk.kotlin.services.eventbridge.model.PartnerEventSourceAccount = with(deserializer) {
    val builder = aws.sdk.kotlin.services.eventbridge.model.PartnerEventSourceAccount.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order or not at all; a field that never appears leaves its
        // builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNT_DESCRIPTOR.index -> builder.account = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = aws.sdk.kotlin.services.eventbridge.model.EventSourceState.fromValue(deserializeString())
                // A null index means the struct has no more fields, and this break is the only
                // exit from the loop. Unknown indexes fall to skipValue, which consumes the value
                // so the next field is read from the right position.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    builder.build()
}
