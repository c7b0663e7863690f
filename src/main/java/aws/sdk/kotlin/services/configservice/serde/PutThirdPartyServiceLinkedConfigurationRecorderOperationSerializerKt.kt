/*
 * Writes the request's fields into a CBOR map for the operation serializer. Each optional field is
 * emitted only when it is non-null. The scope configuration and the tags are handed to their own
 * document serializers, and the finished bytes are returned as an HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutThirdPartyServiceLinkedConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONNECTORARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectorArn"))

private val SCOPECONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ScopeConfiguration"))

private val SERVICEPRINCIPAL_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServicePrincipal"))

private val TAGS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * Groups the four field descriptors under the request's serial name; serializeStruct below uses
 * this descriptor to open and close the CBOR map.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PutThirdPartyServiceLinkedConfigurationRecorderRequest"))
    field(CONNECTORARN_DESCRIPTOR)
    field(SCOPECONFIGURATION_DESCRIPTOR)
    field(SERVICEPRINCIPAL_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializePutThirdPartyServiceLinkedConfigurationRecorderOperationBody(context: ExecutionContext, input: PutThirdPartyServiceLinkedConfigurationRecorderRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null, so a request with all four fields
        // null serializes to an empty map.
        input.connectorArn?.let { field(CONNECTORARN_DESCRIPTOR, it) }
        input.scopeConfiguration?.let { field(SCOPECONFIGURATION_DESCRIPTOR, it, ::serializeScopeConfigurationDocument) }
        input.servicePrincipal?.let { field(SERVICEPRINCIPAL_DESCRIPTOR, it) }
        // Tags become a CBOR array, and each element is wrapped so that serializeTagDocument
        // writes it. For example, two tags give a two-element array in list order.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el1 in it) {
                    serializeSdkSerializable(el1.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // toHttpBody runs only after serializeStruct has closed the map, so the body always holds the
    // complete struct.
    return serializer.toHttpBody()
}
