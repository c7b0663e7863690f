/*
 * Writes the CBOR body for a GetAutoManagementConfiguration request. The JvmName annotation sets
 * the name of the JVM class that holds this top-level function.
 */
@file:JvmName("GetAutoManagementConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetAutoManagementConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAutoManagementConfigurationOperationBody(context: ExecutionContext, input: GetAutoManagementConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    // The request has no members, so an empty struct is written.
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {
    }
    // toHttpBody turns the bytes written so far into the request body.
    return serializer.toHttpBody()
}
