/*
 * Encodes a PutRemediationConfigurationsRequest as a CBOR map and returns it as an HTTP body. The
 * object descriptor names the map and declares its single list field. serializeStruct opens the
 * map, the list is written inside it, and toHttpBody is called only after the struct block closes,
 * so the encoding is complete.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val REMEDIATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RemediationConfigurations"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PutRemediationConfigurationsRequest"))
    field(REMEDIATIONCONFIGURATIONS_DESCRIPTOR)
}

internal fun serializePutRemediationConfigurationsOperationBody(context: ExecutionContext, input: PutRemediationConfigurationsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, giving an empty map; an empty list still writes the
        // key with a zero-length array.
        if (input.remediationConfigurations != null) {
            listField(REMEDIATIONCONFIGURATIONS_DESCRIPTOR) {
                for (configuration in input.remediationConfigurations) {
                    // Each configuration is wrapped so that
                    // serializeRemediationConfigurationDocument writes it as a nested element,
                    // keeping list order.
                    serializeSdkSerializable(asSdkSerializable(configuration, ::serializeRemediationConfigurationDocument))
                }
            }
        }
    }
    return serializer.toHttpBody()
}
