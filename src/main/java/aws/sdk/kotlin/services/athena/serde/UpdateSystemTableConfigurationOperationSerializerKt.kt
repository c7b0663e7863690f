/*
 * Encodes an UpdateSystemTableConfigurationRequest as a CBOR map holding KmsKeyArn and TableName.
 * The body function opens a struct with OBJ_DESCRIPTOR, writes only the non-null properties and
 * closes the struct before turning the bytes into the request body.
 */
@file:JvmName("UpdateSystemTableConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateSystemTableConfigurationRequest
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

@OptIn(ExperimentalApi::class)
private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyArn"))

@OptIn(ExperimentalApi::class)
private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TableName"))

@OptIn(ExperimentalApi::class)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateSystemTableConfigurationRequest"))
    field(KMSKEYARN_DESCRIPTOR)
    field(TABLENAME_DESCRIPTOR)
}

@OptIn(ExperimentalApi::class)
internal fun serializeUpdateSystemTableConfigurationOperationBody(context: ExecutionContext, input: UpdateSystemTableConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.kmsKeyArn?.let { struct.field(KMSKEYARN_DESCRIPTOR, it) }
    // it.value is the enum's wire string. Together with the null check above, a request with only
    // tableName set yields a one-entry map.
    input.tableName?.let { struct.field(TABLENAME_DESCRIPTOR, it.value) }
    struct.endStruct()
    return serializer.toHttpBody()
}
