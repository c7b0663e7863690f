/*
 * Encodes a prepared-statement delete request as a CBOR map. The field descriptors give the map
 * keys and the object descriptor groups them under the request's name. The body function then
 * writes each present field through those descriptors and returns the encoded bytes as an HTTP
 * body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementName"))
private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("DeletePreparedStatementRequest"))
                    field(STATEMENTNAME_DESCRIPTOR)
        field(WORKGROUP_DESCRIPTOR)
        }
internal fun serializeDeletePreparedStatementOperationBody(context: ExecutionContext, input: DeletePreparedStatementRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // Null members are skipped rather than written, so a request with neither the
                // statement name nor the work group set yields a struct with no entries.
                input.statementName?.let { field(STATEMENTNAME_DESCRIPTOR, it) }
            input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
