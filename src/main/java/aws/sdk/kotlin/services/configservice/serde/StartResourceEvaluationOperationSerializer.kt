/*
 * Encodes a StartResourceEvaluationRequest as one CBOR struct and returns it as an HTTP request
 * body. The body function opens the struct described by OBJ_DESCRIPTOR, writes each non-null
 * request member under its CBOR name, closes the struct, and only then turns the serializer's
 * bytes into the body. The nested EvaluationContext and ResourceDetails structs are written by the
 * document serializers passed in as function references.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartResourceEvaluationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

private fun serializeStartResourceEvaluationOperationBody(context: ExecutionContext, input: StartResourceEvaluationRequest): HttpBody {
    val serializer = CborSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null member is left out of the struct entirely, so a request with every member null
    // encodes as an empty struct.
    input.clientToken?.let { objSerializer.field(CLIENTTOKEN_DESCRIPTOR, it) }
    input.evaluationContext?.let { objSerializer.field(EVALUATIONCONTEXT_DESCRIPTOR, it, ::serializeEvaluationContextDocument) }
    // The enum is written as its string value, not its ordinal.
    input.evaluationMode?.let { objSerializer.field(EVALUATIONMODE_DESCRIPTOR, it.value) }
    input.evaluationTimeout?.let { objSerializer.field(EVALUATIONTIMEOUT_DESCRIPTOR, it) }
    input.resourceDetails?.let { objSerializer.field(RESOURCEDETAILS_DESCRIPTOR, it, Serializer::serializeResourceDetailsDocument) }
    // The struct must be closed before toHttpBody reads the serializer, or the body would hold an
    // unterminated struct.
    objSerializer.endStruct()
    return serializer.toHttpBody()
}

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientToken"))

private val EVALUATIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationContext"))

private val EVALUATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EvaluationMode"))

private val EVALUATIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EvaluationTimeout"))

private val RESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceDetails"))

/**
 * File-level vals initialize in the order they are written, so the field descriptors must stay
 * above this builder that references them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartResourceEvaluationRequest"))
    field(CLIENTTOKEN_DESCRIPTOR)
    field(EVALUATIONCONTEXT_DESCRIPTOR)
    field(EVALUATIONMODE_DESCRIPTOR)
    field(EVALUATIONTIMEOUT_DESCRIPTOR)
    field(RESOURCEDETAILS_DESCRIPTOR)
}
