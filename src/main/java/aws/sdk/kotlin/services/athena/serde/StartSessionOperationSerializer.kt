/*
 * Encodes a StartSessionRequest as the CBOR body of an HTTP request. Each top-level descriptor
 * pairs one request member with its CBOR key and serial kind, and OBJ_DESCRIPTOR gathers them
 * under the struct name. serializeStartSessionOperationBody walks the request in descriptor order
 * and writes each member that is set. Nested structs and list elements are handed to their own
 * document serializers.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.StartSessionRequest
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
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class StartSessionOperationSerializer : HttpSerializer.NonStreaming<StartSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StartSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/StartSession"
        builder.body = serializeStartSessionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val COPYWORKGROUPTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("CopyWorkGroupTags"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

/**
 * Marked as Struct because this member is written through serializeEngineConfigurationDocument
 * rather than as a scalar value.
 */
private val ENGINECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EngineConfiguration"))

private val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutionRole"))

private val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MonitoringConfiguration"))

private val NOTEBOOKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookVersion"))

private val SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SessionIdleTimeoutInMinutes"))

/**
 * Marked as List, so it is written through listField with one nested struct per tag, not through a
 * plain field call.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

/**
 * Lists every key the body may carry. Adding a request member means adding a descriptor here,
 * registering it in this block, and writing it in the serializer below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("StartSessionRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(COPYWORKGROUPTAGS_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENGINECONFIGURATION_DESCRIPTOR)
    field(EXECUTIONROLE_DESCRIPTOR)
    field(MONITORINGCONFIGURATION_DESCRIPTOR)
    field(NOTEBOOKVERSION_DESCRIPTOR)
    field(SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

internal fun serializeStartSessionOperationBody(context: ExecutionContext, input: StartSessionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A member that is null is skipped entirely, so it is left out of the encoded map rather
        // than written as a CBOR null.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.copyWorkGroupTags?.let { field(COPYWORKGROUPTAGS_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Nested structs are written by passing a serializer function reference, which encodes the
        // value as a map inside this field.
        input.engineConfiguration?.let { field(ENGINECONFIGURATION_DESCRIPTOR, it, ::serializeEngineConfigurationDocument) }
        input.executionRole?.let { field(EXECUTIONROLE_DESCRIPTOR, it) }
        input.monitoringConfiguration?.let { field(MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
        input.notebookVersion?.let { field(NOTEBOOKVERSION_DESCRIPTOR, it) }
        input.sessionIdleTimeoutInMinutes?.let { field(SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR, it) }
        // Only a null tags value is omitted. An empty list still reaches listField and is written
        // as an empty CBOR array.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                // asSdkSerializable wraps each Tag with serializeTagDocument, so every element is
                // encoded as its own nested struct.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        } }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    // Runs after serializeStruct returns, so the map is already closed when its bytes become the
    // body.
    return serializer.toHttpBody()
}
