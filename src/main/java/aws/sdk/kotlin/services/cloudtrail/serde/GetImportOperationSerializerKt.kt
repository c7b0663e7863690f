/*
 * Encodes a GetImportRequest as a CBOR struct whose only field is ImportId. The resulting HttpBody
 * is what GetImportOperationSerializer puts on the POST request. The JvmName annotation fixes the
 * name of the JVM class that holds these top-level declarations.
 */
@file:JvmName("GetImportOperationSerializerKt")

package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GetImportRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IMPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImportId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetImportRequest"))
    field(IMPORTID_DESCRIPTOR)
}

internal fun serializeGetImportOperationBody(context: ExecutionContext, input: GetImportRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // A null importId is left out entirely rather than written as null, so a request without
        // one produces a struct with no fields.
        input.importId?.let { field(IMPORTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
