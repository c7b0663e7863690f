/*
 * Writes an S3LoggingConfiguration as a CBOR struct whose only field is the LogTypeUploadPolicy
 * map. This mirrors the descriptor layout the deserializer reads.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.S3LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LOGTYPEUPLOADPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("LogTypeUploadPolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("S3LoggingConfiguration"))
    field(LOGTYPEUPLOADPOLICY_DESCRIPTOR)
}

public fun Serializer.serializeS3LoggingConfigurationDocument(input: S3LoggingConfiguration) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null policy omits the field entirely, while an empty map is still written as an empty
        // map field.
        if (input.logTypeUploadPolicy != null) {
            mapField(LOGTYPEUPLOADPOLICY_DESCRIPTOR) {
                for ((key, value) in input.logTypeUploadPolicy) {
                    // Enum keys and values are written by their string value, the same form the
                    // deserializer turns back into enums with fromValue.
                    entry(key.value, value.value)
                }
            }
        }
    }
}
