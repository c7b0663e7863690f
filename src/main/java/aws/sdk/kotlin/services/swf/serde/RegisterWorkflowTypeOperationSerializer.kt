/*
 * Turns a RegisterWorkflowTypeRequest into a CBOR-encoded HTTP POST to the fixed
 * RegisterWorkflowType operation path. serializeRegisterWorkflowTypeOperationBody builds the body,
 * and this class sets the method, path and content type around it.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
class RegisterWorkflowTypeOperationSerializer : HttpSerializer.NonStreaming<RegisterWorkflowTypeRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterWorkflowTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RegisterWorkflowType"

        builder.body = serializeRegisterWorkflowTypeOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a RegisterWorkflowTypeRequest as a CBOR map and returns it as an HTTP request body. Each
 * top-level descriptor pairs a wire key with its serial kind, and OBJ_DESCRIPTOR groups them under
 * the request's struct name. serializeRegisterWorkflowTypeOperationBody opens one struct on a
 * fresh CborSerializer and writes each non-null property through its descriptor. It hands the
 * nested task list to serializeTaskListDocument and converts the buffer to a body only at the end.
 */
/**
 * Enum kind: the body function writes the enum's string form, taken from defaultChildPolicy.value.
 */
private val DEFAULTCHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("defaultChildPolicy"))

private val DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultExecutionStartToCloseTimeout"))

private val DEFAULTLAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultLambdaRole"))

/**
 * Struct kind marks a nested map, which serializeTaskListDocument fills instead of a plain value
 * write.
 */
private val DEFAULTTASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("defaultTaskList"))

private val DEFAULTTASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskPriority"))

private val DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskStartToCloseTimeout"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

/**
 * Lists every field the struct may carry; the body function writes them in this same alphabetical
 * order, each only when set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RegisterWorkflowTypeRequest"))
    field(DEFAULTCHILDPOLICY_DESCRIPTOR)
    field(DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(DEFAULTLAMBDAROLE_DESCRIPTOR)
    field(DEFAULTTASKLIST_DESCRIPTOR)
    field(DEFAULTTASKPRIORITY_DESCRIPTOR)
    field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

/**
 * context is never read, so the result depends only on input; a request with every property null
 * still yields an empty CBOR map.
 */
internal fun serializeRegisterWorkflowTypeOperationBody(context: ExecutionContext, input: RegisterWorkflowTypeRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so no key is written rather than a CBOR null; every
        // field below follows this pattern.
        if (input.defaultChildPolicy != null) {
            field(DEFAULTCHILDPOLICY_DESCRIPTOR, input.defaultChildPolicy.value)
        }

        if (input.defaultExecutionStartToCloseTimeout != null) {
            field(DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR, input.defaultExecutionStartToCloseTimeout)
        }

        if (input.defaultLambdaRole != null) {
            field(DEFAULTLAMBDAROLE_DESCRIPTOR, input.defaultLambdaRole)
        }

        if (input.defaultTaskList != null) {
            // The function reference lets the serializer open a nested map for the task list and
            // have serializeTaskListDocument fill it.
            field(DEFAULTTASKLIST_DESCRIPTOR, input.defaultTaskList, ::serializeTaskListDocument)
        }

        if (input.defaultTaskPriority != null) {
            field(DEFAULTTASKPRIORITY_DESCRIPTOR, input.defaultTaskPriority)
        }

        if (input.defaultTaskStartToCloseTimeout != null) {
            field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR, input.defaultTaskStartToCloseTimeout)
        }

        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, input.description)
        }

        if (input.domain != null) {
            field(DOMAIN_DESCRIPTOR, input.domain)
        }

        if (input.name != null) {
            field(NAME_DESCRIPTOR, input.name)
        }

        if (input.version != null) {
            field(VERSION_DESCRIPTOR, input.version)
        }

    }

    // Runs after serializeStruct returns, so the map is closed before its bytes become the body.
    return serializer.toHttpBody()
}
