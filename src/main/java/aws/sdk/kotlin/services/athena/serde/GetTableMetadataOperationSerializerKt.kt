/*
 * Encodes a GetTableMetadataRequest as a CBOR map. The four field descriptors give each member its
 * wire key and kind, and the object descriptor groups them under the request's name. The body
 * function writes each present member through its descriptor and returns the bytes as an HTTP
 * body.
 */
@file:JvmName("GetTableMetadataOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetTableMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CATALOGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CatalogName"))

private val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatabaseName"))

private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TableName"))

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetTableMetadataRequest"))
    field(CATALOGNAME_DESCRIPTOR)
    field(DATABASENAME_DESCRIPTOR)
    field(TABLENAME_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

internal fun serializeGetTableMetadataOperationBody(context: ExecutionContext, input: GetTableMetadataRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null. For example, a request with only
        // TableName set produces a one-entry map. Absent members are omitted rather than sent as
        // null.
        input.catalogName?.let { field(CATALOGNAME_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
