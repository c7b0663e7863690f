/*
 * Builds the HTTP request for PutRetentionConfiguration as a POST to a fixed operation path with a
 * CBOR body. serialize sets the method and path, then calls
 * serializePutRetentionConfigurationOperationBody to encode the request. The body is a struct that
 * holds only RetentionPeriodInDays.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationRequest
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

class PutRetentionConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutRetentionConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutRetentionConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutRetentionConfiguration"
        builder.body = serializePutRetentionConfigurationOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val RETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionPeriodInDays"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutRetentionConfigurationRequest"))
    field(RETENTIONPERIODINDAYS_DESCRIPTOR)
}

private fun serializePutRetentionConfigurationOperationBody(context: ExecutionContext, input: PutRetentionConfigurationRequest): HttpBody =
    CborSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // A null retentionPeriodInDays writes no field, so the body is an empty struct rather
            // than a null value. A value such as 30 is written as an integer under the
            // RetentionPeriodInDays key.
            input.retentionPeriodInDays?.let { field(RETENTIONPERIODINDAYS_DESCRIPTOR, it) }
        }
    }.toHttpBody()
