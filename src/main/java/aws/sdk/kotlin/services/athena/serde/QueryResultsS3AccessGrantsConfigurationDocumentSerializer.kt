/*
 * Writes a QueryResultsS3AccessGrantsConfiguration as a CBOR map, leaving out the members that are
 * null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryResultsS3AccessGrantsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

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
 * Writes into the caller's serializer, so the map lands wherever the caller has it open, such as
 * under a parent's field. It returns nothing.
 */
internal fun serializeQueryResultsS3AccessGrantsConfigurationDocument(serializer: Serializer, input: QueryResultsS3AccessGrantsConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value property, the same string the deserializer passes
        // to AuthenticationType.fromValue, so a written value reads back as the same enum.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        // A false flag is non-null and is still written. Only null is left out, so false and
        // absent stay distinct on the wire.
        input.createUserLevelPrefix?.let { field(CREATEUSERLEVELPREFIX_DESCRIPTOR, it) }
        input.enableS3AccessGrants?.let { field(ENABLES3ACCESSGRANTS_DESCRIPTOR, it) }
    }
}
