/*
 * Reads one SessionMappingSummary from a CBOR map by matching each key against the field
 * descriptors and storing the decoded value on a builder. The loop walks keys until none remain,
 * and only then is the builder corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.IdentityType
import aws.sdk.kotlin.services.emr.model.SessionMappingSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Marked as a timestamp so its branch reads it with deserializeInstant rather than as a plain
 * string.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val IDENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityId"))
private val IDENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityName"))
/**
 * An enum on the wire is still a string, which the branch below converts through
 * IdentityType.fromValue.
 */
private val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IdentityType"))
private val SESSIONPOLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionPolicyArn"))
private val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StudioId"))

/**
 * Only descriptors added here can have their index returned by findNextFieldIndex; any other key
 * falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionMappingSummary"))
    field(CREATIONTIME_DESCRIPTOR)
    field(IDENTITYID_DESCRIPTOR)
    field(IDENTITYNAME_DESCRIPTOR)
    field(IDENTITYTYPE_DESCRIPTOR)
    field(SESSIONPOLICYARN_DESCRIPTOR)
    field(STUDIOID_DESCRIPTOR)
}

internal fun deserializeSessionMappingSummaryDocument(deserializer: CborDeserializer): SessionMappingSummary {
    val builder = SessionMappingSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // In epoch-seconds form, a value of 90 becomes the instant 90 seconds after the
                // Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // If a key appears twice in the map, the later value overwrites the earlier one on
                // the builder.
                IDENTITYID_DESCRIPTOR.index -> builder.identityId = deserializeString()
                IDENTITYNAME_DESCRIPTOR.index -> builder.identityName = deserializeString()
                IDENTITYTYPE_DESCRIPTOR.index -> builder.identityType = deserializeString().let { IdentityType.fromValue(it) }
                SESSIONPOLICYARN_DESCRIPTOR.index -> builder.sessionPolicyArn = deserializeString()
                STUDIOID_DESCRIPTOR.index -> builder.studioId = deserializeString()
                // A null index means the map has no more keys; without this break the loop would
                // never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
return builder.build()
}
