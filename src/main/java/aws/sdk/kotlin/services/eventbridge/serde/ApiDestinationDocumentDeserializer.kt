/*
 * Reads a CBOR-encoded ApiDestination structure into its model object. Each private descriptor
 * pairs a wire key with a serial kind, and OBJ_DESCRIPTOR registers them so the deserializer can
 * turn incoming keys into descriptor indexes. deserializeApiDestinationDocument walks the struct
 * once, copies every recognised field into an ApiDestination.Builder, and discards any other key.
 * It then calls correctErrors on the builder before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ApiDestination
import aws.sdk.kotlin.services.eventbridge.model.ApiDestinationHttpMethod
import aws.sdk.kotlin.services.eventbridge.model.ApiDestinationState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val APIDESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApiDestinationArn"))

private val APIDESTINATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ApiDestinationState"))

private val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HttpMethod"))

private val INVOCATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InvocationEndpoint"))

private val INVOCATIONRATELIMITPERSECOND_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InvocationRateLimitPerSecond"))

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * Only descriptors listed here can be matched by key during deserializeStruct. A descriptor that
 * is declared but not added cannot be recognised in the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ApiDestination"))
    field(APIDESTINATIONARN_DESCRIPTOR)
    field(APIDESTINATIONSTATE_DESCRIPTOR)
    field(CONNECTIONARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(HTTPMETHOD_DESCRIPTOR)
    field(INVOCATIONENDPOINT_DESCRIPTOR)
    field(INVOCATIONRATELIMITPERSECOND_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

public fun deserializeApiDestinationDocument(deserializer: CborDeserializer): ApiDestination {
    val builder = ApiDestination.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and each branch overwrites its builder property, so a
        // key that appears twice keeps its last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APIDESTINATIONARN_DESCRIPTOR.index -> builder.apiDestinationArn = deserializeString()
                // Both enum fields here, HttpMethod and ApiDestinationState, arrive as CBOR
                // strings and are mapped to their enum types with fromValue.
                APIDESTINATIONSTATE_DESCRIPTOR.index -> builder.apiDestinationState =
                    ApiDestinationState.fromValue(deserializeString())
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                // CreationTime and LastModifiedTime are both decoded as epoch-second timestamps,
                // so a stored value of 90 means 90 seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                HTTPMETHOD_DESCRIPTOR.index -> builder.httpMethod =
                    ApiDestinationHttpMethod.fromValue(deserializeString())
                INVOCATIONENDPOINT_DESCRIPTOR.index -> builder.invocationEndpoint = deserializeString()
                INVOCATIONRATELIMITPERSECOND_DESCRIPTOR.index -> builder.invocationRateLimitPerSecond = deserializeInt()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index marks the end of the struct and stops the loop. Any other index
                // that matches no branch goes to skipValue, which consumes that value so the next
                // key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the final
    // builder state, including fields the input never set.
    builder.correctErrors()
    return builder.build()
}
