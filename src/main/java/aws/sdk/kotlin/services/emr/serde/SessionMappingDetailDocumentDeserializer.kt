/*
 * Reads a CBOR-encoded SessionMappingDetail map into the model, filling a builder field by field
 * as keys arrive in any order. Each of the seven descriptors binds a CBOR key to an index in the
 * object descriptor, and the loop dispatches on that index. Timestamps are decoded as epoch
 * seconds, and the identity type is mapped from its string form to the IdentityType enum.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.IdentityType
import aws.sdk.kotlin.services.emr.model.SessionMappingDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val IDENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityId"))
private val IDENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityName"))
private val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IdentityType"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val SESSIONPOLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionPolicyArn"))
private val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StudioId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionMappingDetail"))
    field(CREATIONTIME_DESCRIPTOR)
    field(IDENTITYID_DESCRIPTOR)
    field(IDENTITYNAME_DESCRIPTOR)
    field(IDENTITYTYPE_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(SESSIONPOLICYARN_DESCRIPTOR)
    field(STUDIOID_DESCRIPTOR)
}

public fun deserializeSessionMappingDetailDocument(deserializer: CborDeserializer): SessionMappingDetail {
    val builder = SessionMappingDetail.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A field absent from the input leaves its builder property unset, since only keys
                // actually found trigger an assignment.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IDENTITYID_DESCRIPTOR.index -> builder.identityId = deserializeString()
                IDENTITYNAME_DESCRIPTOR.index -> builder.identityName = deserializeString()
                // The descriptor's kind is Enum, but the value is read with deserializeString and
                // then converted by IdentityType.fromValue.
                IDENTITYTYPE_DESCRIPTOR.index -> builder.identityType = deserializeString().let { IdentityType.fromValue(it) }
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SESSIONPOLICYARN_DESCRIPTOR.index -> builder.sessionPolicyArn = deserializeString()
                STUDIOID_DESCRIPTOR.index -> builder.studioId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after every key has been consumed and before build, so it sees the
        // complete set of fields that were read.
        builder.correctErrors()
        builder.build()
    }
}
