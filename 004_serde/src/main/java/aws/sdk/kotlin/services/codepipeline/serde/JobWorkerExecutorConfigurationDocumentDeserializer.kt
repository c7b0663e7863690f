package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.JobWorkerExecutorConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val POLLINGACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pollingAccounts"))

private val POLLINGSERVICEPRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pollingServicePrincipals"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobWorkerExecutorConfiguration"))
    field(POLLINGACCOUNTS_DESCRIPTOR)
    field(POLLINGSERVICEPRINCIPALS_DESCRIPTOR)
}

fun deserializeJobWorkerExecutorConfigurationDocument(deserializer: CborDeserializer): JobWorkerExecutorConfiguration {
    val builder = JobWorkerExecutorConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLLINGACCOUNTS_DESCRIPTOR.index -> builder.pollingAccounts = deserializer.deserializeList(POLLINGACCOUNTS_DESCRIPTOR) {
                    // An empty list yields an empty list. If the field is absent, the property is
                    // never assigned here.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected and fails the whole response rather than
                        // being dropped. This keeps the list free of nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'pollingAccounts'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                // Same rules as pollingAccounts: elements keep their order, and a null element
                // throws.
                POLLINGSERVICEPRINCIPALS_DESCRIPTOR.index -> builder.pollingServicePrincipals = deserializer.deserializeList(POLLINGSERVICEPRINCIPALS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'pollingServicePrincipals'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                // A null index means the struct has ended. Unknown fields are skipped, so new keys
                // never break older readers.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
