/*
 * Builds the HTTP request for StartRemediationExecution: a POST to a fixed, pre-encoded operation
 * path, with the body from serializeStartRemediationExecutionOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class StartRemediationExecutionOperationSerializer : HttpSerializer.NonStreaming<StartRemediationExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartRemediationExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path selects the operation, not the verb. The verb is POST here, as for
            // StartConfigurationRecorder.
            path.encoded = "/service/StarlingDoveService/operation/StartRemediationExecution"
        }

        builder.body = serializeStartRemediationExecutionOperationBody(context, input)
        // Content-Type is filled in as CBOR only if no earlier step has set it, because setMissing
        // keeps an existing value.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
private val RESOURCEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceKeys"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartRemediationExecutionRequest"))
    field(CONFIGRULENAME_DESCRIPTOR)
    field(RESOURCEKEYS_DESCRIPTOR)
}

internal fun serializeStartRemediationExecutionOperationBody(context: ExecutionContext, input: StartRemediationExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        input.resourceKeys?.let { listField(RESOURCEKEYS_DESCRIPTOR) { for (el in it) serializeSdkSerializable(asSdkSerializable(el, ::serializeResourceKeyDocument)) } }
    }
    return serializer.toHttpBody()
}
