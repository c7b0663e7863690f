/*
 * Reads a Service from CBOR. Each field descriptor is registered in OBJ_DESCRIPTOR.
 * deserializeServiceDocument then repeatedly asks which field comes next and dispatches on that
 * descriptor's index to fill a Service.Builder. Nested structs are passed to their own document
 * deserializers with the same deserializer, so each one consumes its nested value in place before
 * the loop goes on. Once the struct ends, the builder runs correctErrors and then builds the
 * result.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Service
import aws.sdk.kotlin.services.servicediscovery.model.ServiceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a wire kind with its exact CBOR key. A key in the input that matches none
 * of them falls to the else branch below.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
/**
 * Read as epoch seconds, so a value of 90 becomes the instant 90 seconds after the Unix epoch.
 */
private val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreateDate"))
private val CREATEDBYACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedByAccount"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatorRequestId"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val DNSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DnsConfig"))
private val HEALTHCHECKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HealthCheckConfig"))
private val HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HealthCheckCustomConfig"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InstanceCount"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamespaceId"))
private val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceOwner"))
/**
 * Declared as an enum kind, but the value is read as a string and mapped through
 * ServiceType.fromValue.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Service"))

    field(ARN_DESCRIPTOR)
    field(CREATEDATE_DESCRIPTOR)
    field(CREATEDBYACCOUNT_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(DNSCONFIG_DESCRIPTOR)
    field(HEALTHCHECKCONFIG_DESCRIPTOR)
    field(HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INSTANCECOUNT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NAMESPACEID_DESCRIPTOR)
    field(RESOURCEOWNER_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeServiceDocument(deserializer: CborDeserializer): Service {
    val builder = Service.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. A key that appears twice is assigned twice, so its last
        // value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBYACCOUNT_DESCRIPTOR.index -> builder.createdByAccount = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The outer deserializer is passed in rather than the struct-scoped reader, so the
                // nested reader starts at the current value and finishes it before the next field
                // is looked up.
                DNSCONFIG_DESCRIPTOR.index -> builder.dnsConfig = deserializeDnsConfigDocument(deserializer)
                HEALTHCHECKCONFIG_DESCRIPTOR.index -> builder.healthCheckConfig = deserializeHealthCheckConfigDocument(deserializer)
                HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR.index -> builder.healthCheckCustomConfig = deserializeHealthCheckCustomConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // InstanceCount is read as an Int.
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACEID_DESCRIPTOR.index -> builder.namespaceId = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ServiceType.fromValue(deserializeString())
                // A null index means the struct has no more fields, which ends the loop. An empty
                // map therefore leaves every builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been read, so it sees every field that was present, and
    // before build creates the Service.
    builder.correctErrors()
    return builder.build()
}
