/*
 * Decodes a CBOR map into a Source, handing the nested CustomPolicyDetails struct and each
 * SourceDetails element to their own document deserializers. Those helpers read from the same
 * deserializer, so each one consumes its nested value in place and the outer loop resumes at the
 * next key. Owner is read as a string and mapped through fromValue, and SourceIdentifier stays a
 * plain string. Unknown keys are skipped, and the loop stops when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Owner
import aws.sdk.kotlin.services.configservice.model.Source
import aws.sdk.kotlin.services.configservice.model.SourceDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CUSTOMPOLICYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomPolicyDetails"))
private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Owner"))
private val SOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SourceDetails"))
private val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceIdentifier"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Source"))
        field(CUSTOMPOLICYDETAILS_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(SOURCEDETAILS_DESCRIPTOR)
        field(SOURCEIDENTIFIER_DESCRIPTOR)
    }
internal fun deserializeSourceDocument(deserializer: CborDeserializer): Source {
    val builder = Source.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads the entire inner map before returning, which leaves the
                // stream positioned at this struct's next key.
                CUSTOMPOLICYDETAILS_DESCRIPTOR.index -> builder.customPolicyDetails = deserializeCustomPolicyDetailsDocument(deserializer)
                OWNER_DESCRIPTOR.index -> builder.owner = Owner.fromValue(deserializeString())
                // A fresh list is filled and assigned only after every element decodes. A repeated
                // SourceDetails key therefore replaces the earlier list rather than appending to
                // it. An empty list yields an empty, non-null property.
                SOURCEDETAILS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SourceDetail>()
                    deserializer.deserializeList(SOURCEDETAILS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole response with
                            // DeserializationException, so the resulting list never contains
                            // nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'SourceDetails'.")
                            }
                            val el0 = deserializeSourceDetailDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.sourceDetails = col0
                }
                // SourceIdentifier is taken as the raw string with no conversion or validation
                // here.
                SOURCEIDENTIFIER_DESCRIPTOR.index -> builder.sourceIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
