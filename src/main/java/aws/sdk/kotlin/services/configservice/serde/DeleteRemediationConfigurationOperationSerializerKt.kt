/*
 * Encodes a DeleteRemediationConfigurationRequest as a CBOR map. The two string descriptors,
 * ConfigRuleName and ResourceType, are bound to OBJ_DESCRIPTOR. The body function writes whichever
 * properties are non-null, then wraps the encoded bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// 0: ConfigRuleName
private val CONFIGRULENAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

// 1: ResourceType
private val RESOURCETYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))

/**
 * The descriptor names the struct through its CborSerialName trait and lists the two fields in the
 * order their comments number them.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteRemediationConfigurationRequest"))
    field(CONFIGRULENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun serializeDeleteRemediationConfigurationOperationBody(context: ExecutionContext, input: DeleteRemediationConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null. For example, a request with only
        // configRuleName set encodes as a one-entry map with no ResourceType key.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
