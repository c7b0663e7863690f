/*
 * Encodes a RotateSecretRequest as a CBOR map for the RotateSecret call. Each descriptor names a
 * map key and its kind, and the object descriptor groups them. serializeRotateSecretOperationBody
 * writes only the non-null inputs, except for the client request token, which is always present.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.RotateSecretRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExternalSecretRotationMetadata"))
private val EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExternalSecretRotationRoleArn"))
private val ROTATEIMMEDIATELY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RotateImmediately"))
private val ROTATIONLAMBDAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RotationLambdaARN"))
/**
 * Marked Struct because its value is written as a nested map by
 * serializeRotationRulesTypeDocument, not as a scalar.
 */
private val ROTATIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RotationRules"))
private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RotateSecretRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR)
    field(EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR)
    field(ROTATEIMMEDIATELY_DESCRIPTOR)
    field(ROTATIONLAMBDAARN_DESCRIPTOR)
    field(ROTATIONRULES_DESCRIPTOR)
    field(SECRETID_DESCRIPTOR)
}

internal fun serializeRotateSecretOperationBody(context: ExecutionContext, input: RotateSecretRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the caller gives no token, one is generated from the context's
        // idempotencyTokenProvider. A request built with clientRequestToken = null therefore still
        // sends a ClientRequestToken key.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Writes a CBOR array. Each element is wrapped so
        // serializeExternalSecretRotationMetadataItemDocument encodes it as its own nested map.
        input.externalSecretRotationMetadata?.let {
            listField(EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR) {
                it.forEach { el ->
                    serializeSdkSerializable(el.asSdkSerializable(::serializeExternalSecretRotationMetadataItemDocument))
                }
            }
        }
        // Null properties are left out of the map entirely rather than written as null values.
        input.externalSecretRotationRoleArn?.let { field(EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR, it) }
        input.rotateImmediately?.let { field(ROTATEIMMEDIATELY_DESCRIPTOR, it) }
        input.rotationLambdaArn?.let { field(ROTATIONLAMBDAARN_DESCRIPTOR, it) }
        input.rotationRules?.let { field(ROTATIONRULES_DESCRIPTOR, it, ::serializeRotationRulesTypeDocument) }
        input.secretId?.let { field(SECRETID_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body that RotateSecretOperationSerializer
    // assigns.
    return serializer.toHttpBody()
}
