/*
 * Encodes a StartPipelineExecutionRequest as a CBOR map and returns it as an HTTP body. The
 * JvmName gives these top-level functions a fixed JVM class name. The field descriptors at the
 * bottom name each CBOR key, and OBJ_DESCRIPTOR groups them for serializeStruct. Null fields are
 * left out, except the client request token. List elements are handed to per-element document
 * serializers.
 */
@file:JvmName("StartPipelineExecutionOperationSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StartPipelineExecutionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartPipelineExecutionOperationBody(context: ExecutionContext, input: StartPipelineExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the caller supplies a token, that exact value is written and the branch below is
        // skipped.
        input.clientRequestToken?.let {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, it)
        }
        // With no token on the input, a fresh one from the context's idempotency token provider is
        // written, so clientRequestToken is present in every body this function builds.
        if (input.clientRequestToken == null) {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }

        // Only null skips the key; an empty list is still written as an empty CBOR array.
        if (input.sourceRevisions != null) {
            listField(SOURCEREVISIONS_DESCRIPTOR) {
                for (el in input.sourceRevisions) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeSourceRevisionOverrideDocument))
                }
            }
        }

        if (input.variables != null) {
            listField(VARIABLES_DESCRIPTOR) {
                for (el in input.variables) {
                    // Each PipelineVariable is wrapped so serializePipelineVariableDocument writes
                    // it as a nested map inside the array.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializePipelineVariableDocument))
                }
            }
        }
    }
    // The body is taken only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientRequestToken"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val SOURCEREVISIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("sourceRevisions"))
private val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("variables"))
/**
 * OBJ_DESCRIPTOR carries the struct's CBOR name plus the four field descriptors used above.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartPipelineExecutionRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SOURCEREVISIONS_DESCRIPTOR)
    field(VARIABLES_DESCRIPTOR)
}
