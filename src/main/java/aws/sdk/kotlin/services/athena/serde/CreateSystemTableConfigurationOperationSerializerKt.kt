/*
 * Encodes a CreateSystemTableConfigurationRequest as a CBOR map. Four field descriptors registered
 * in one object descriptor name the keys. The body function writes each set field and omits null
 * optional ones. ClientRequestToken is always written, taken from the context's idempotency token
 * provider when the caller left it null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateSystemTableConfigurationRequest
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

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyArn"))

/**
 * Enum kind: the enum's string value is what gets written.
 */
private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TableName"))

/**
 * Each list element is written as a nested struct by serializeTagDocument.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateSystemTableConfigurationRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(KMSKEYARN_DESCRIPTOR)
    field(TABLENAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * Besides the input, this reads only the idempotency token provider from the context.
 */
internal fun serializeCreateSystemTableConfigurationOperationBody(context: ExecutionContext, input: CreateSystemTableConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both branches write the key, so the token is present in every request body.
        if (input.clientRequestToken != null) {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken)
        } else {
            // No token supplied by the caller: generate an idempotency token
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // A null KmsKeyArn leaves the key out of the map entirely.
        input.kmsKeyArn?.let {field(KMSKEYARN_DESCRIPTOR, it)}
        input.tableName?.let {field(TABLENAME_DESCRIPTOR, it.value)}
        // A null tags list omits the key, while an empty list still writes the Tags key.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped so serializeTagDocument writes its own fields inside the
                    // list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // The bytes collected by the serializer become the request body.
    return serializer.toHttpBody()
}
