/*
 * Encodes a StartNotebookExecutionRequest as a CBOR request body. The top-level descriptors pair
 * each request property with its CBOR key and serial kind, and OBJ_DESCRIPTOR groups them under
 * the request's struct name. The single function walks the request in a fixed order and writes
 * only the properties that are set. Nested structs and tag elements are written by separate
 * document serializer functions passed in as references.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StartNotebookExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

/**
 * The string in each CborSerialName is the key that appears in the encoded map, so changing it
 * changes the payload the service receives.
 */
private val EDITORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EditorId"))

private val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EnvironmentVariables"))

private val EXECUTIONENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExecutionEngine"))

private val NOTEBOOKEXECUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookExecutionName"))

private val NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookInstanceSecurityGroupId"))

private val NOTEBOOKPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookParams"))

private val NOTEBOOKS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NotebookS3Location"))

private val OUTPUTNOTEBOOKFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OutputNotebookFormat"))

private val OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputNotebookS3Location"))

private val RELATIVEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RelativePath"))

private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceRole"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * Every descriptor that the function writes is registered here, so a new property needs both a
 * descriptor and a field entry.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartNotebookExecutionRequest"))
    field(EDITORID_DESCRIPTOR)
    field(ENVIRONMENTVARIABLES_DESCRIPTOR)
    field(EXECUTIONENGINE_DESCRIPTOR)
    field(NOTEBOOKEXECUTIONNAME_DESCRIPTOR)
    field(NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR)
    field(NOTEBOOKPARAMS_DESCRIPTOR)
    field(NOTEBOOKS3LOCATION_DESCRIPTOR)
    field(OUTPUTNOTEBOOKFORMAT_DESCRIPTOR)
    field(OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR)
    field(RELATIVEPATH_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeStartNotebookExecutionOperationBody(context: ExecutionContext, input: StartNotebookExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    // beginStruct opens the top-level map, and the endStruct call at the end of this block closes
    // it, so the two calls must stay paired.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is skipped by ?.let, so an unset value adds no key at all. For example,
        // a request with only editorId set encodes as a one-entry map.
        input.editorId?.let { field(EDITORID_DESCRIPTOR, it) }
        // Only null is skipped, so an empty map still writes the key with zero entries.
        input.environmentVariables?.let { mapField(ENVIRONMENTVARIABLES_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
        input.executionEngine?.let { field(EXECUTIONENGINE_DESCRIPTOR, it, ::serializeExecutionEngineConfigDocument) }
        input.notebookExecutionName?.let { field(NOTEBOOKEXECUTIONNAME_DESCRIPTOR, it) }
        input.notebookInstanceSecurityGroupId?.let { field(NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR, it) }
        input.notebookParams?.let { field(NOTEBOOKPARAMS_DESCRIPTOR, it) }
        input.notebookS3Location?.let { field(NOTEBOOKS3LOCATION_DESCRIPTOR, it, ::serializeNotebookS3LocationFromInputDocument) }
        // The enum is written as its value string, not as an ordinal.
        input.outputNotebookFormat?.let { field(OUTPUTNOTEBOOKFORMAT_DESCRIPTOR, it.value) }
        input.outputNotebookS3Location?.let { field(OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR, it, ::serializeOutputNotebookS3LocationFromInputDocument) }
        input.relativePath?.let { field(RELATIVEPATH_DESCRIPTOR, it) }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        // Tags keep their list order, and each element is wrapped with serializeTagDocument. An
        // empty list still writes an empty array.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        }
        }
        endStruct()
    }
    // The bytes written between beginStruct and endStruct become the returned body.
    return serializer.toHttpBody()
}

internal class StartNotebookExecutionOperationSerializer : HttpSerializer.NonStreaming<StartNotebookExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartNotebookExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/StartNotebookExecution"
        builder.body = serializeStartNotebookExecutionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
