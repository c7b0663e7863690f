/*
 * Reads an S3LoggingConfiguration from CBOR: a struct walk finds the one known field,
 * LogTypeUploadPolicy, and decodes it as a map of LogType keys to LogUploadPolicyValue values.
 * Unknown fields are skipped, and the loop ends when no fields remain.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.LogType
import aws.sdk.kotlin.services.emr.model.LogUploadPolicyValue
import aws.sdk.kotlin.services.emr.model.S3LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap

/**
 * Field index used in the dispatch below, and the key name matched against the incoming CBOR map.
 */
private val LOGTYPEUPLOADPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("LogTypeUploadPolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("S3LoggingConfiguration"))
    field(LOGTYPEUPLOADPOLICY_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
public fun deserializeS3LoggingConfigurationDocument(deserializer: CborDeserializer): S3LoggingConfiguration {
    val builder = S3LoggingConfiguration.Builder()
    val deserializerObj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // Fields are matched by index, not position, so they may arrive in any order; a null index
        // means the struct is exhausted.
        when (deserializerObj.findNextFieldIndex()) {
            // The nested map is read from the same underlying deserializer, so the whole map is
            // consumed before the struct loop asks for its next field.
            LOGTYPEUPLOADPOLICY_DESCRIPTOR.index -> builder.logTypeUploadPolicy = buildMap {
                deserializer.deserializeMap(LOGTYPEUPLOADPOLICY_DESCRIPTOR) {
                    while (hasNextEntry()) {
                        val k0 = LogType.fromValue(key())
                        // A key paired with a null value aborts the whole read with an exception
                        // instead of storing a missing entry.
                        val v0 = if (nextHasValue()) LogUploadPolicyValue.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'LogTypeUploadPolicy'.")
                        put(k0, v0)
                    }
                }
            }
            null -> break@loop
            else -> deserializerObj.skipValue()
        }
    }
    return builder.correctErrors().build()
}
