/*
 * Writes an AzureConnectorConfiguration as a CBOR map into a serializer that the caller supplies
 * and owns, so the map can sit inside a larger document. Producing the final body is left to the
 * caller.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AzureConnectorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeAzureConnectorConfigurationDocument(serializer: Serializer, input: AzureConnectorConfiguration) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Both fields are written without null checks, and the order differs from the descriptor
    // order; the reader matches fields by key, so order does not matter.
    struct.field(TENANTIDENTIFIER_DESCRIPTOR, input.tenantIdentifier)
    struct.field(CLIENTIDENTIFIER_DESCRIPTOR, input.clientIdentifier)
    // Closing the map here lets the caller go on writing the fields of the enclosing struct.
    struct.endStruct()
}

private val CLIENTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientIdentifier"))

private val TENANTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("tenantIdentifier"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AzureConnectorConfiguration"))
    field(CLIENTIDENTIFIER_DESCRIPTOR)
    field(TENANTIDENTIFIER_DESCRIPTOR)
}
