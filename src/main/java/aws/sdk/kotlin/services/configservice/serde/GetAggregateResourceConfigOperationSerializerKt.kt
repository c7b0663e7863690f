/*
 * Encodes a GetAggregateResourceConfigRequest as a CBOR map for the request body. The aggregator
 * name is written as a string, and the resource identifier is written through its own nested
 * document serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))

private val RESOURCEIDENTIFIER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceIdentifier"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("GetAggregateResourceConfigRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(RESOURCEIDENTIFIER_DESCRIPTOR)
}

internal fun serializeGetAggregateResourceConfigOperationBody(context: ExecutionContext, input: GetAggregateResourceConfigRequest): HttpBody {
    val serializer = CborSerializer()
    val rootDescriptor = OBJ_DESCRIPTOR

    serializer.serializeStruct(rootDescriptor) {
        // Null members are left out of the map rather than written as null, so a request with both
        // members unset encodes as an empty map.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        // The function reference writes the identifier's own fields inside this nested struct
        // entry.
        input.resourceIdentifier?.let { field(RESOURCEIDENTIFIER_DESCRIPTOR, it, ::serializeAggregateResourceIdentifierDocument) }
    }

    return serializer.toHttpBody()
}
