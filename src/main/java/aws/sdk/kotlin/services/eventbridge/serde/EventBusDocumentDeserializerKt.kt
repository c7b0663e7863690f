/*
 * Decodes an EventBus from a CBOR map into its builder. Seven descriptors give the keys and their
 * kinds, and OBJ_DESCRIPTOR registers them. The loop branches on the index that findNextFieldIndex
 * returns, reading the strings directly and the two timestamps as epoch seconds. Keys it doesn't
 * know are skipped, so extra fields do not stop the read.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
/**
 * The Timestamp kind pairs with the epoch-seconds read in the loop, and both times use that
 * format.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ManagedBy"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Policy"))

/**
 * The loop compares against these descriptors' indices, so every field it reads must be registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("EventBus"))
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(MANAGEDBY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(POLICY_DESCRIPTOR)
}

internal fun deserializeEventBusDocument(deserializer: CborDeserializer): EventBus {
    val builder = EventBus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MANAGEDBY_DESCRIPTOR.index -> builder.managedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                // A null index means no entries are left, and this is the only way out. Every
                // other branch must consume its value, or the next lookup would not move forward.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once, after every key present has been read and before build.
    builder.correctErrors()
    return builder.build()
}
