/*
 * Encodes a CreateNotebookRequest as a CBOR map for the request body. Each field descriptor names
 * one key and marks its value as a string. The object descriptor groups these fields under the
 * request's struct name. The body function then walks the request against these descriptors and
 * writes one entry for each non-null property.
 */
@file:JvmName("CreateNotebookOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CREATENOTEBOOKREQUEST_CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val CREATENOTEBOOKREQUEST_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val CREATENOTEBOOKREQUEST_WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

private val CREATENOTEBOOKREQUEST_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateNotebookRequest"))
        field(CREATENOTEBOOKREQUEST_CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(CREATENOTEBOOKREQUEST_NAME_DESCRIPTOR)
        field(CREATENOTEBOOKREQUEST_WORKGROUP_DESCRIPTOR)
}
    

    /**
     * A property is written only when it is non-null, so a request with every property null
     * becomes an empty map with no null-valued keys. Keys are written in the order
     * ClientRequestToken, Name, WorkGroup.
     */
    internal fun serializeCreateNotebookOperationBody(context: ExecutionContext, input: CreateNotebookRequest): HttpBody {
        val serializer = CborSerializer()

        
serializer.beginStruct(CREATENOTEBOOKREQUEST_DESCRIPTOR).apply {
    input.clientRequestToken?.let { field(CREATENOTEBOOKREQUEST_CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
    input.name?.let { field(CREATENOTEBOOKREQUEST_NAME_DESCRIPTOR, it) }
    input.workGroup?.let { field(CREATENOTEBOOKREQUEST_WORKGROUP_DESCRIPTOR, it) }
    // endStruct must close the map before toHttpBody reads the serializer's bytes.
    endStruct()
}

        return serializer.toHttpBody()
    }
