/*
 * Encodes the PutBlockPublicAccessConfiguration request as a CBOR map with a single
 * BlockPublicAccessConfiguration key, as described by OBJ_DESCRIPTOR, and returns it as an
 * HttpBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BlockPublicAccessConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutBlockPublicAccessConfigurationRequest"))
    field(BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR)
}

/**
 * A new CborSerializer is made for each call, so no encoding state is shared between requests.
 */
internal fun serializePutBlockPublicAccessConfigurationOperationBody(context: ExecutionContext, input: PutBlockPublicAccessConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the configuration is null, the struct is written with no entries, so the body is an
        // empty CBOR map. Otherwise serializeBlockPublicAccessConfigurationDocument writes the nested
        // struct.
        input.blockPublicAccessConfiguration?.let { field(BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR, it, ::serializeBlockPublicAccessConfigurationDocument); }
    }
    return serializer.toHttpBody()
}
