/*
 * Reads a Scope from a CBOR map: each key that matches a field descriptor fills the builder, and
 * other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Scope
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes a Scope struct with three string members and two string lists. Plain strings are
 * assigned directly. Each list key opens a nested list on the same deserializer and collects
 * elements until hasNextElement turns false. A null list element raises a DeserializationException
 * instead of being dropped, so any list that is returned has no null entries.
 */
private val COMPLIANCERESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComplianceResourceId"))
private val COMPLIANCERESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ComplianceResourceTypes"))
private val SERVICEPRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ServicePrincipals"))
private val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKey"))
private val TAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Scope"))
    field(COMPLIANCERESOURCEID_DESCRIPTOR)
    field(COMPLIANCERESOURCETYPES_DESCRIPTOR)
    field(SERVICEPRINCIPALS_DESCRIPTOR)
    field(TAGKEY_DESCRIPTOR)
    field(TAGVALUE_DESCRIPTOR)
}

internal fun deserializeScopeDocument(deserializer: CborDeserializer): Scope {
    val builder = Scope.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMPLIANCERESOURCEID_DESCRIPTOR.index -> builder.complianceResourceId = deserializeString()
                // The lambda builds a fresh list for each occurrence of the key, so a repeated key
                // replaces the earlier list rather than appending to it.
                COMPLIANCERESOURCETYPES_DESCRIPTOR.index -> builder.complianceResourceTypes = deserializer.deserializeList(COMPLIANCERESOURCETYPES_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue is false when the next element is CBOR null. In that case
                        // the whole Scope decode is aborted with this message.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ComplianceResourceTypes'.")
                        col.add(deserializeString())
                    }
                    // An empty CBOR array yields an empty list, not null, so the field is still
                    // set when there are no elements.
                    col
                }
                // ServicePrincipals is read the same way as ComplianceResourceTypes, and its error
                // message names its own key.
                SERVICEPRINCIPALS_DESCRIPTOR.index -> builder.servicePrincipals = deserializer.deserializeList(SERVICEPRINCIPALS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ServicePrincipals'.")
                        col.add(deserializeString())
                    }
                    col
                }
                // tagKey and tagValue are read as independent strings, and nothing here pairs
                // them, so either one may be set on its own.
                TAGKEY_DESCRIPTOR.index -> builder.tagKey = deserializeString()
                TAGVALUE_DESCRIPTOR.index -> builder.tagValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the map leave their members unset, and correctErrors then runs on the
    // builder before build.
    builder.correctErrors()
    return builder.build()
}
