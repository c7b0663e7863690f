/*
 * Reads a RemediationException from a CBOR struct. The descriptors map wire names to field
 * indices, and a loop asks the deserializer for each next known field and stores its value in a
 * builder. After the struct ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

/**
 * ExpirationTime is read as an Instant in epoch-seconds format.
 */
private val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ExpirationTime"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemediationException"))
    field(CONFIGRULENAME_DESCRIPTOR)
    field(EXPIRATIONTIME_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

public fun deserializeRemediationExceptionDocument(deserializer: CborDeserializer): RemediationException {
    val builder = RemediationException.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of a matching descriptor, or null when the
            // struct has no more fields. Any other result is an unknown key, and skipValue
            // discards its value so that the value is not misread as the next key. A repeated key
            // overwrites the earlier value in the builder.
            when (findNextFieldIndex()) {
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that never appear in the input keep their builder defaults, and correctErrors runs on
    // the builder only after the whole struct has been consumed.
    builder.correctErrors()
    return builder.build()
}
