/*
 * Reads one CBOR-encoded map into a Connection. It repeatedly asks the deserializer for the next
 * known field, decodes that field's value into the builder, and finishes with correctErrors() then
 * build(). The field descriptors below are registered in OBJ_DESCRIPTOR, which is how
 * findNextFieldIndex maps a CBOR key name to the index each when branch compares against.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Connection
import aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthorizationType
import aws.sdk.kotlin.services.eventbridge.model.ConnectionState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeConnectionDocument(deserializer: CborDeserializer): Connection {
    val builder = Connection.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map. Keys that
        // match no descriptor fall to else, where skipValue consumes their value so the next read
        // starts at the following key. A key seen twice overwrites the builder field, so the last
        // value wins.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                // Enum fields arrive as plain CBOR strings and are converted to the model enum
                // through fromValue.
                AUTHORIZATIONTYPE_DESCRIPTOR.index -> builder.authorizationType = ConnectionAuthorizationType.fromValue(deserializeString())
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                CONNECTIONSTATE_DESCRIPTOR.index -> builder.connectionState = ConnectionState.fromValue(deserializeString())
                // All three timestamp fields are read with TimestampFormat.EPOCH_SECONDS, so they
                // must stay consistent with how the sender encodes them.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTAUTHORIZEDTIME_DESCRIPTOR.index -> builder.lastAuthorizedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the input stay unset on the builder, and correctErrors() is applied
    // before build() on every path out of this function.
    return builder.correctErrors().build()
}

private val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthorizationType"))

private val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))

private val CONNECTIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectionState"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val LASTAUTHORIZEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAuthorizedTime"))

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

/**
 * A field descriptor must be listed here for findNextFieldIndex to recognise its key. A descriptor
 * left out would have its key land in the skipValue branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Connection"))
    field(AUTHORIZATIONTYPE_DESCRIPTOR)
    field(CONNECTIONARN_DESCRIPTOR)
    field(CONNECTIONSTATE_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTAUTHORIZEDTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}
