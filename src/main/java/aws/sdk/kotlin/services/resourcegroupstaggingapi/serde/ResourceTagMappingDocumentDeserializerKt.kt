/*
 * Reads one ResourceTagMapping from a shared CBOR stream. ComplianceDetails is delegated to
 * deserializeComplianceDetailsDocument, ResourceARN is read as a string, and Tags is decoded
 * element by element with deserializeTagDocument, each nested reader advancing the same
 * deserializer. Unknown keys are skipped, and the builder is passed through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceTagMapping
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMPLIANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComplianceDetails"))

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceARN"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceTagMapping"))
    field(COMPLIANCEDETAILS_DESCRIPTOR)
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

fun deserializeResourceTagMappingDocument(deserializer: CborDeserializer): ResourceTagMapping {
    val builder = ResourceTagMapping.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole ComplianceDetails struct from the same
                // deserializer, leaving it at the next key of this mapping.
                COMPLIANCEDETAILS_DESCRIPTOR.index -> builder.complianceDetails = deserializeComplianceDetailsDocument(deserializer)
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = buildList {
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Each non-null element is a Tag struct decoded in place. A null entry
                            // fails the whole response with DeserializationException.
                            val col0 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            add(col0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every member set from the payload.
    builder.correctErrors()
    return builder.build()
}
