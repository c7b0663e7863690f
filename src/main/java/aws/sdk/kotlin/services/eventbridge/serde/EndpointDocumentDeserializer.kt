/*
 * Reads one CBOR map into an Endpoint model. The field descriptors tie wire names to indices, and
 * the object descriptor lists which of those indices findNextFieldIndex can report. The loop keeps
 * asking for the next known field and assigns each value to the builder. It skips values it does
 * not recognise and stops when no fields remain. Nested structs and EventBuses list elements are
 * handed to other document deserializers that consume from the same deserializer, so the read
 * position moves forward through one stream. Once the map is finished, correctErrors is called on
 * the builder before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Endpoint
import aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus
import aws.sdk.kotlin.services.eventbridge.model.EndpointState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR key with its serial kind, and the kind decides which read call the
 * loop uses for that field.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val ENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EndpointId"))

private val ENDPOINTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EndpointUrl"))

private val EVENTBUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventBuses"))

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val REPLICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReplicationConfig"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))

private val ROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RoutingConfig"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

/**
 * Only fields registered here can be matched by findNextFieldIndex; any other key in the map is
 * reported as unknown and skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Endpoint"))
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENDPOINTID_DESCRIPTOR)
    field(ENDPOINTURL_DESCRIPTOR)
    field(EVENTBUSES_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REPLICATIONCONFIG_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(ROUTINGCONFIG_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

fun deserializeEndpointDocument(deserializer: CborDeserializer): Endpoint {
    val builder = Endpoint.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labeled loop lets the null case leave the while loop instead of only the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
            ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
            // The timestamp is read as a count of seconds since the epoch, so a value of 90
            // becomes an Instant 90 seconds after it.
            CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
            ENDPOINTID_DESCRIPTOR.index -> builder.endpointId = deserializeString()
            ENDPOINTURL_DESCRIPTOR.index -> builder.endpointUrl = deserializeString()
            // The list is read through the outer deserializer so that the element calls inside
            // share the same stream position.
            EVENTBUSES_DESCRIPTOR.index -> builder.eventBuses = deserializer.deserializeList(EVENTBUSES_DESCRIPTOR) {
                val col0 = mutableListOf<EndpointEventBus>()
                while (hasNextElement()) {
                    // An explicit null element aborts the whole read with DeserializationException
                    // instead of being dropped or kept as null.
                    val el0 = if (nextHasValue()) { deserializeEndpointEventBusDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'EventBuses'.")
                    col0.add(el0)
                }
                col0
            }
            LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            REPLICATIONCONFIG_DESCRIPTOR.index -> builder.replicationConfig = deserializeReplicationConfigDocument(deserializer)
            ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
            ROUTINGCONFIG_DESCRIPTOR.index -> builder.routingConfig = deserializeRoutingConfigDocument(deserializer)
            // The enum is sent as a string, and EndpointState.fromValue turns it into the model
            // type.
            STATE_DESCRIPTOR.index -> builder.state = EndpointState.fromValue(deserializeString())
            STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                // A null index means the map has no more entries, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the builder's final values before
    // build creates the Endpoint.
    builder.correctErrors()
    return builder.build()
}
