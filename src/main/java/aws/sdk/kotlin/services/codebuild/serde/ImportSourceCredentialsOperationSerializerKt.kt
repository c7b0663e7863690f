/*
 * Encodes an ImportSourceCredentialsRequest as a CBOR map. Each of the five descriptors pairs a
 * request property with its key name and kind, and OBJ_DESCRIPTOR groups them.
 * serializeImportSourceCredentialsOperationBody writes one entry for each property that is set,
 * then returns the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("authType"))

private val SERVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("serverType"))

private val SHOULDOVERWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("shouldOverwrite"))

private val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("token"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("username"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportSourceCredentialsRequest"))
    field(AUTHTYPE_DESCRIPTOR)
    field(SERVERTYPE_DESCRIPTOR)
    field(SHOULDOVERWRITE_DESCRIPTOR)
    field(TOKEN_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

internal fun serializeImportSourceCredentialsOperationBody(context: ExecutionContext, input: ImportSourceCredentialsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map rather than written as null. For example, a
        // request with only token and serverType set produces a two-entry map. Enum properties are
        // written through their value property.
        input.authType?.let { field(AUTHTYPE_DESCRIPTOR, it.value) }
        input.serverType?.let { field(SERVERTYPE_DESCRIPTOR, it.value) }
        input.shouldOverwrite?.let { field(SHOULDOVERWRITE_DESCRIPTOR, it) }
        input.token?.let { field(TOKEN_DESCRIPTOR, it) }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
