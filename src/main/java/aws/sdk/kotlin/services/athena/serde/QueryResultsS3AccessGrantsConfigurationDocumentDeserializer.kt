/*
 * Reads a QueryResultsS3AccessGrantsConfiguration from a CBOR map: known keys fill the builder,
 * unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AuthenticationType
import aws.sdk.kotlin.services.athena.model.QueryResultsS3AccessGrantsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * AuthenticationType is declared with the Enum kind but travels as a string. The two flags are
 * CBOR booleans.
 */
private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
private val CREATEUSERLEVELPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("CreateUserLevelPrefix"))
private val ENABLES3ACCESSGRANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableS3AccessGrants"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryResultsS3AccessGrantsConfiguration"))
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(CREATEUSERLEVELPREFIX_DESCRIPTOR)
    field(ENABLES3ACCESSGRANTS_DESCRIPTOR)
}

/**
 * Reads from the caller's deserializer at its current position. The three members are read
 * independently, so any subset of the keys may be present.
 */
internal fun deserializeQueryResultsS3AccessGrantsConfigurationDocument(deserializer: CborDeserializer): QueryResultsS3AccessGrantsConfiguration {
    val builder = QueryResultsS3AccessGrantsConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The string becomes the enum through AuthenticationType.fromValue, matching the
                // string value that the serializer writes.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = AuthenticationType.fromValue(deserializeString())
                // A missing flag leaves the member null rather than false. Only a key present in
                // the map sets it, to either true or false.
                CREATEUSERLEVELPREFIX_DESCRIPTOR.index -> builder.createUserLevelPrefix = deserializeBoolean()
                ENABLES3ACCESSGRANTS_DESCRIPTOR.index -> builder.enableS3AccessGrants = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the loop has seen the end of the map, so it acts on all three members as read.
    builder.correctErrors()
    return builder.build()
}
