/*
 * Encodes a PutConfigRuleRequest as a CBOR struct for the request body. Field descriptors name
 * each member and the object descriptor groups them. The body function writes only the members
 * that are non-null and hands each nested ConfigRule and Tag to its own document serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConfigRule"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutConfigRuleRequest"))
    field(CONFIGRULE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializePutConfigRuleOperationBody(context: ExecutionContext, input: PutConfigRuleRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null configRule is left out of the struct entirely rather than written as a null
        // value.
        input.configRule?.let { field(CONFIGRULE_DESCRIPTOR, it, Serializer::serializeConfigRuleDocument) }

        if (input.tags != null) {
            // Tags become a CBOR list with one serialized Tag per element, in input order. An
            // empty list still writes an empty array, while null writes nothing.
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toHttpBody()
}
