/*
 * Reads an EMR session S3 logging configuration from a CBOR struct into a
 * SessionS3LoggingConfiguration. The private descriptors name each wire field, and OBJ_DESCRIPTOR
 * groups them so the struct reader can report which field comes next. The function loops over
 * fields in whatever order they arrive and fills a builder. It builds the nested LogTypes map of
 * string lists by hand before calling build().
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionS3LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))

private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))

private val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("LogTypes"))
/**
 * Describes the inner list held under each LogTypes map key. It is not registered in
 * OBJ_DESCRIPTOR because it never appears as a top-level field.
 */
private val LOGTYPES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LogTypes_C0"))

private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("SessionS3LoggingConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(LOGTYPES_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
}


@kotlin.Suppress("LongMethod", "ComplexCondition")
public fun deserializeSessionS3LoggingConfigurationDocument(deserializer: CborDeserializer): SessionS3LoggingConfiguration {
    val builder = SessionS3LoggingConfiguration.Builder()

    // The loop ends only when findNextFieldIndex returns null, meaning the struct has no more
    // fields.
    val fields = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (fields.findNextFieldIndex()) {
            ENABLED_DESCRIPTOR.index -> builder.enabled = fields.deserializeBoolean()
            ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = fields.deserializeString()
            LOGTYPES_DESCRIPTOR.index -> {
                // The map and its lists are read through the outer deserializer, not through
                // fields, because they are nested containers rather than scalar values.
                val entries = deserializer.deserializeMap(LOGTYPES_DESCRIPTOR)
                val col1 = mutableMapOf<String, List<String>>()
                while (entries.hasNextEntry()) {
                    val key0 = entries.key()
                    // A key with no value is rejected rather than stored with an empty list, so
                    // every key in the result maps to a real list.
                    if (!entries.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'LogTypes'.")
                    }
                    val elements = deserializer.deserializeList(LOGTYPES_C0_DESCRIPTOR)
                    val col2 = mutableListOf<String>()
                    while (elements.hasNextElement()) {
                        // A null list element aborts the whole read. An empty list is accepted, so
                        // {"a": []} yields "a" mapped to an empty list.
                        if (!elements.nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'LogTypes'.")
                        }
                        val el2 = elements.deserializeString()
                        col2.add(el2)
                    }
                    // A repeated key overwrites the earlier entry. For example, {"a": ["x"], "a":
                    // ["y","z"]} ends with "a" mapped to ["y","z"].
                    col1[key0] = col2
                }
                builder.logTypes = col1
            }
            LOGURI_DESCRIPTOR.index -> builder.logUri = fields.deserializeString()
            // Any unrecognised field index is skipped instead of failing, so extra fields in a
            // response do not break parsing.
            null -> break@loop
            else -> fields.skipValue()
        }
    }

    builder.correctErrors()
    return builder.build()
}
