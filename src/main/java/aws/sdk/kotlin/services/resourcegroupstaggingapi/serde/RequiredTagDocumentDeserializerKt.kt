/*
 * Reads one RequiredTag from a CBOR stream positioned at its struct. Each key is matched to a
 * descriptor index: the two list members are collected into Kotlin lists element by element,
 * ResourceType is read as a string, and unknown keys are skipped. The deserializer is shared with
 * the caller, so after return it sits past this struct. The builder goes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.RequiredTag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLOUDFORMATIONRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CloudFormationResourceTypes"))

private val REPORTINGTAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReportingTagKeys"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequiredTag"))
    field(CLOUDFORMATIONRESOURCETYPES_DESCRIPTOR)
    field(REPORTINGTAGKEYS_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

fun deserializeRequiredTagDocument(deserializer: CborDeserializer): RequiredTag {
    val builder = RequiredTag.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // buildList collects the strings decoded by the inner list loop. If the key
                // appears twice, the later list replaces the earlier one through this assignment.
                CLOUDFORMATIONRESOURCETYPES_DESCRIPTOR.index -> builder.cloudFormationResourceTypes = buildList {
                    deserializer.deserializeList(CLOUDFORMATIONRESOURCETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the list is treated as a malformed response
                            // and aborts decoding with DeserializationException, rather than being
                            // dropped or stored.
                            val col0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'CloudFormationResourceTypes'.")
                            add(col0)
                        }
                    }
                }
                REPORTINGTAGKEYS_DESCRIPTOR.index -> builder.reportingTagKeys = buildList {
                    deserializer.deserializeList(REPORTINGTAGKEYS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val col0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ReportingTagKeys'.")
                            add(col0)
                        }
                    }
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // Null from findNextFieldIndex marks the end of the struct. Members whose keys
                // never appeared stay unset in the builder until correctErrors runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
