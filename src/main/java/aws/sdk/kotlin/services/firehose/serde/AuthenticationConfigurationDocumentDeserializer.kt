/*
 * Reads a CBOR map into an AuthenticationConfiguration through its builder. OBJ_DESCRIPTOR
 * registers the two field descriptors so deserializeStruct can map each CBOR key to a descriptor
 * index, which the loop matches, so keys may arrive in any order.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AuthenticationConfiguration
import aws.sdk.kotlin.services.firehose.model.Connectivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeAuthenticationConfigurationDocument(deserializer: CborDeserializer): AuthenticationConfiguration =
    with(AuthenticationConfiguration.Builder()) {
        // Shadows the parameter, so every read below goes through the struct-level deserializer
        // for this map.
        val deserializer = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        loop@ while (true) {
            when (deserializer.findNextFieldIndex()) {
                // On the wire this is a plain string, and Connectivity.fromValue turns it into the
                // enum.
                CONNECTIVITY_DESCRIPTOR.index -> connectivity = deserializer.deserializeString()
                    .let { Connectivity.fromValue(it) }
                ROLEARN_DESCRIPTOR.index -> roleArn = deserializer.deserializeString()
                // Null marks the end of the map, and keys with no descriptor fall to the else
                // branch and are skipped.
                null -> break@loop
                else -> deserializer.skipValue()
            }
        }
        correctErrors()
        this.build()
    }

private val CONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Connectivity"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("AuthenticationConfiguration"))
    field(CONNECTIVITY_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}
