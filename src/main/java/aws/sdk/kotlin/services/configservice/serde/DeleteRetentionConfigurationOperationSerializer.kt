/*
 * Encodes a DeleteRetentionConfigurationRequest as a CBOR struct for the HTTP body, using a
 * descriptor table that maps its one field to a CBOR key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteRetentionConfigurationOperationBody(context: ExecutionContext, input: DeleteRetentionConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the struct instead of being written as a CBOR null, so an
        // unset request encodes a struct with no fields.
        input.retentionConfigurationName?.let { field(RETENTIONCONFIGURATIONNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

/**
 * Must stay above OBJ_DESCRIPTOR, because top-level properties initialize in source order and
 * OBJ_DESCRIPTOR reads this value when it is built.
 */
private val RETENTIONCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RetentionConfigurationName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteRetentionConfigurationRequest"))
    field(RETENTIONCONFIGURATIONNAME_DESCRIPTOR)
}

internal class DeleteRetentionConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteRetentionConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRetentionConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteRetentionConfiguration"
        builder.body = serializeDeleteRetentionConfigurationOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
