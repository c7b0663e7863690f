/*
 * Turns a RegisterInstanceRequest into an HTTP POST to a fixed operation path whose body is a CBOR
 * struct. serialize sets the method and path, hands body encoding to
 * serializeRegisterInstanceOperationBody, and then adds the Content-Type header. The field
 * descriptors give each CBOR key name and are registered on OBJ_DESCRIPTOR, which the body writer
 * opens the struct with. CreatorRequestId is written on every call, taken from the request or else
 * from the context's idempotency token provider.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal class RegisterInstanceOperationSerializer : HttpSerializer.NonStreaming<RegisterInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/RegisterInstance"
        builder.body = serializeRegisterInstanceOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and only adds
        // application/cbor when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Attributes"))

private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatorRequestId"))

private val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceId"))

private val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RegisterInstanceRequest"))

    
    field(ATTRIBUTES_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(INSTANCEID_DESCRIPTOR)
    field(SERVICEID_DESCRIPTOR)
}

private fun serializeRegisterInstanceOperationBody(context: ExecutionContext, input: RegisterInstanceRequest): HttpBody {
    val serializer = CborSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)

    // A null attributes map writes no Attributes key, while an empty map still writes an
    // Attributes field holding no entries.
    input.attributes?.let {
            objSerializer.mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in input.attributes!!) {
                    entry(key, value)
                }
            }
        }
    // Unlike the other fields, CreatorRequestId is never omitted. When the request has none, a
    // token from context.idempotencyTokenProvider is written in its place, so the body always
    // carries this key.
    if (input.creatorRequestId != null) objSerializer.field(CREATORREQUESTID_DESCRIPTOR, input.creatorRequestId!!) else objSerializer.field(CREATORREQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    // A null instanceId or serviceId is left out of the struct rather than encoded as a null
    // value.
    input.instanceId?.let {
            objSerializer.field(INSTANCEID_DESCRIPTOR, it)
        }
    input.serviceId?.let { objSerializer.field(SERVICEID_DESCRIPTOR, it) }

    // The struct must be closed with endStruct before toHttpBody reads the encoded bytes out of
    // the serializer.
    objSerializer.endStruct()
    return serializer.toHttpBody()
}
