/*
 * Encodes a system-table-configuration delete request as a CBOR map with a single enum-kind field.
 * The descriptors fix the key and the struct name. The body function writes the table name only
 * when it is set and returns the encoded bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteSystemTableConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TableName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("DeleteSystemTableConfigurationRequest"))
                    field(TABLENAME_DESCRIPTOR)
        }
internal fun serializeDeleteSystemTableConfigurationOperationBody(context: ExecutionContext, input: DeleteSystemTableConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // The enum goes onto the wire through its value property, not as the enum object
                // itself; a null table name writes no entry at all.
                input.tableName?.let { field(TABLENAME_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
