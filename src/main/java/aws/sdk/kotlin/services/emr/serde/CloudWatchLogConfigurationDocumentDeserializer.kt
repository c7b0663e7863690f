/*
 * Reads one CBOR struct into a CloudWatchLogConfiguration by filling its Builder field by field.
 * OBJ_DESCRIPTOR lists the known fields, and the loop matches each incoming field by its
 * descriptor index. Fields it does not know are skipped. LogTypes is read as a map from string
 * keys to lists of strings, and a null map value or a null list element raises
 * DeserializationException. After the struct ends, correctErrors runs on the builder and then
 * build produces the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CloudWatchLogConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))

private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))

private val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogGroupName"))

private val LOGSTREAMNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogStreamNamePrefix"))

private val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("LogTypes"))

/**
 * Used only to read the inner lists of the LogTypes map, so it is not registered on
 * OBJ_DESCRIPTOR.
 */
private val LOGTYPES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LogTypes_C0"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchLogConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(LOGGROUPNAME_DESCRIPTOR)
    field(LOGSTREAMNAMEPREFIX_DESCRIPTOR)
    field(LOGTYPES_DESCRIPTOR)
}

public fun deserializeCloudWatchLogConfigurationDocument(deserializer: CborDeserializer): CloudWatchLogConfiguration {
    val builder = CloudWatchLogConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the struct, which breaks the loop. For an
        // index that matches no descriptor, skipValue consumes the value so the reader stays
        // aligned with the next field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                LOGSTREAMNAMEPREFIX_DESCRIPTOR.index -> builder.logStreamNamePrefix = deserializeString()
                // Example: the input {"a": ["x", "y"], "b": []} yields the map a→[x, y], b→[] on
                // builder.logTypes.
                LOGTYPES_DESCRIPTOR.index -> builder.logTypes = deserializer.deserializeMap(LOGTYPES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A key whose value is null fails the whole read, so the map never holds a
                        // null list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'LogTypes'.")
                        val v0 = deserializer.deserializeList(LOGTYPES_C0_DESCRIPTOR) {
                            val col1 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // Null list elements are rejected in the same way, so each list
                                // contains only strings.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'LogTypes'.")
                                val el1 = deserializeString()
                                col1.add(el1)
                            }
                            col1
                        }
                        // If a key appears twice, the later list replaces the earlier one.
                        col0[key0] = v0
                    }
                    col0
                }
                null -> { break@loop }
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, so it sees the builder's final
    // state before build.
    builder.correctErrors()
    return builder.build()
}
